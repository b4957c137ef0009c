package com.drarara.platform.language.semql.model.sqlgen

/**
 * Simple data container for holding one SemQL expression in a SQL select
 * with an eventual [alias].
 * @property semQL The string SemQL expression, must not be blank.
 * @property alias The optional alias, must not be blank when given.
 */
data class SelectExpression(
    val semQL: String,
    val alias: String? = null
) {
    init {
        require(semQL.isNotBlank())
        require(alias == null || alias.isNotBlank())
    }
}
