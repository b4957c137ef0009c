/*
 * Lists the join kinds available to a generated from clause.
 */
package com.drarara.platform.language.semql.model.sqlgen.sql

enum class FromClauseJoinType {
    INNER, LEFT_OUTER
}
