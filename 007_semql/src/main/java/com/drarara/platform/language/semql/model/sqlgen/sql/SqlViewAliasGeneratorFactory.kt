/*
 * Creates alias generators that give each SemQL view name a SQL alias string for one generated
 * query.
 */
package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.platform.language.semql.model.model.SemQLView

interface SqlViewAliasGeneratorFactory {

    fun createSqlViewAliasGenerator(): SqlViewAliasGenerator

    interface SqlViewAliasGenerator {

        fun generateAlias(viewName: SemQLView.Name): String
    }
}
