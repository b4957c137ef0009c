package com.drarara.platform.language.semql.model.sqlgen

interface SemQLModelSqlSelectFactory {
    /**
     * Builds a [String] representing a SQL SELECT from a [SemQLSelect].
     * @param semQLSelect the object representing a semQL select.
     * @return the corresponding SQL SELECT [String].
     */
    fun buildSqlSelectFromSemQL(semQLSelect: SemQLSelect): String
}
