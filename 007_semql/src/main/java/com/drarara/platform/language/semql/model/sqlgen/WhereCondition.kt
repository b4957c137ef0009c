/*
 * Wraps SemQL condition text, rejecting blank input and printing it unchanged.
 */
package com.drarara.platform.language.semql.model.sqlgen

data class WhereCondition(val semQL: String) {
    init {
        require(semQL.isNotBlank())
    }

    override fun toString() = semQL
}
