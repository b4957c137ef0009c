package com.drarara.platform.language.semql.model.sqlgen

/**
 * Simple list wrapper. The list of arbitrary size containing [SelectExpression].
 * @property expressions the non-empty list of [SelectExpression]
 * @property distinct indicates whether we must `select DISTINCT` in the rendered created SQL target
 * query.
 */
data class SelectExpressionList(
    val expressions: List<SelectExpression>,
    val distinct: Boolean = false
) {
    init {
        require(expressions.isNotEmpty())
    }

    companion object {
        /**
         * Creates a [SelectExpressionList] from a map of expressions:aliases.
         */
        fun fromExpressionsWithAliasMap(
            expressionsToSelectWithAliasMap: Map<String, String>,
            distinct: Boolean = false
        ): SelectExpressionList {
            return SelectExpressionList(
                expressionsToSelectWithAliasMap.map { SelectExpression(it.key, it.value) },
                distinct
            )
        }

        /**
         * Creates a [SelectExpressionList] from a simple list of expressions for which
         * we don't care having an explicit alias in the select clause.
         */
        fun fromUnaliasedExpressions(
            semQLExpressions: Collection<String>,
            distinct: Boolean = false
        ): SelectExpressionList {
            return SelectExpressionList(
                semQLExpressions.map { SelectExpression(it) },
                distinct
            )
        }

    }

}
