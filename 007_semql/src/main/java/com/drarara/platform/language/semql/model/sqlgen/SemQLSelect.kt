/*
 * Describes a SemQL select on a view, with a required expression list, an optional where condition
 * and an ordered list of sort criteria. Instances are made through the Builder, which is started
 * by on(view) or toBuilder(). Each builder overload wraps its arguments and passes them to one
 * setter. build() checks that the required parts are present.
 */
package com.drarara.platform.language.semql.model.sqlgen

import com.drarara.platform.language.semql.model.model.SemQLView

data class SemQLSelect(
    val view: SemQLView.Name,
    val expressionList: SelectExpressionList,
    val whereCondition: WhereCondition? = null,
    val orderByCriteria: List<OrderByCriterion> = emptyList()
) {

    /**
     * Copies every field into a new Builder, so a variant can be made without changing this
     * instance.
     */
    fun toBuilder(): Builder =
        Builder(
            view = view,
            expressionList = expressionList,
            whereCondition = whereCondition,
            orderByCriteria = orderByCriteria
        )

    /**
     * Setters return the builder itself via apply, so calls chain; view and expression list stay
     * null until set or passed in.
     */
    class Builder @JvmOverloads constructor(
        private var view: SemQLView.Name? = null,
        private var expressionList: SelectExpressionList? = null,
        private var whereCondition: WhereCondition? = null,
        private var orderByCriteria: List<OrderByCriterion> = emptyList()
    ) {

        fun view(view: SemQLView.Name) = apply { this.view = view }

        fun expressionList(expressionList: SelectExpressionList) =
            apply { this.expressionList = expressionList }

        fun expressionList(vararg expressionList: SelectExpression) =
            expressionList(SelectExpressionList(expressionList.toList()))

        // The first element of each pair becomes the map key, so a repeated first value keeps only
        // its last pair.
        fun expressionList(vararg expressionWithAliasPairs: Pair<String, String>) =
            expressionList(
                SelectExpressionList.fromExpressionsWithAliasMap(expressionWithAliasPairs.toList().toMap())
            )

        fun expressionList(vararg unaliasedExpressions: String) =
            expressionList(SelectExpressionList.fromUnaliasedExpressions(unaliasedExpressions.toList()))

        fun whereCondition(whereCondition: WhereCondition) =
            apply { this.whereCondition = whereCondition }

        fun whereCondition(whereCondition: String) =
            whereCondition(WhereCondition(whereCondition))

        fun orderByCriteria(orderByCriteria: List<OrderByCriterion>) =
            apply { this.orderByCriteria = orderByCriteria }

        fun orderByCriteria(vararg orderByCriteria: OrderByCriterion) =
            orderByCriteria(orderByCriteria.toList())

        // View and expression list are mandatory; the rest falls back to the constructor defaults.
        fun build(): SemQLSelect {
            // Missing either part throws IllegalStateException with the given message.
            val view = checkNotNull(view) { "view must be not null" }
            val expressionList = checkNotNull(expressionList) { "expressionList must be not null" }
            return SemQLSelect(view, expressionList, whereCondition, orderByCriteria)
        }
    }

    companion object {
        fun on(view: SemQLView.Name) = Builder(view = view)
    }
}
