package com.drarara.platform.language.semql.model.sqlgen

/**
 * Simple data container for holding the SemQL expression associated with a criteria
 * and a boolean that represents a `ascending` (`true`) or `descending` sort order.
 * @property semQL the SemQL expression to sort on.
 * @property ascending the boolean indicating whether the result is sorted ascending (`true`) or descending (`false`) based on
 * the `orderBy` criterion.
 */
data class OrderByCriterion(
    val semQL: String,
    val ascending: Boolean = true
)
