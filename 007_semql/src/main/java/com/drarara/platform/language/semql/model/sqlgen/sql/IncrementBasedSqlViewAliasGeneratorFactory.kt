package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.model.sqlgen.sql.SqlViewAliasGeneratorFactory.SqlViewAliasGenerator

/**
 * [SqlViewAliasGeneratorFactory] that uses increments to generate view names.
 */
class IncrementBasedSqlViewAliasGeneratorFactory : SqlViewAliasGeneratorFactory {

    /**
     * Implementation of [SqlViewAliasGenerator] that increments a counter.
     */
    private class IncrementBasedSqlViewAliasGenerator : SqlViewAliasGenerator {

        /**
         * Counter for the aliases that have been generated until now by this generator
         */
        private var generatedAliasCount: Int = 0

        override fun generateAlias(viewName: SemQLView.Name) =
            "V${++generatedAliasCount}"
    }

    override fun createSqlViewAliasGenerator(): SqlViewAliasGenerator {
        return IncrementBasedSqlViewAliasGenerator()
    }
}
