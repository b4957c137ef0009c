package com.drarara.platform.language.semql.model.sqlgen.sql

/**
 * Models a nesting in the SQL statement (Inner join or sub select).
 * @property parentView the parent view
 * @property nestingPath the nesting path from the parent view
 * @property nestingWhereClause the additional where clause for the sub select or the join on clause in the case of a generated join (in the parent clause)
 */
data class Nesting(
    val parentView: SqlGenView,
    val nestingPath: NestingPath,
    val nestingWhereClause: String?
)
