/*
 * Wraps another select factory so that computed attributes are replaced before any SQL is built.
 * Each expression, the optional where condition and each order-by criterion go through the
 * rewriter together with the select's view. The rebuilt select is then handed to the delegate,
 * which produces the SQL string.
 */
package com.drarara.platform.language.semql.model.sqlgen.rewrite

import com.drarara.platform.language.semql.model.sqlgen.SemQLModelSqlSelectFactory
import com.drarara.platform.language.semql.model.sqlgen.SemQLSelect
import com.drarara.platform.language.semql.model.sqlgen.WhereCondition

/**
 * Decorator for [SemQLModelSqlSelectFactory]; used to add computed attributes rewriting.
 * When [buildSqlSelectFromSemQL] is called, the select is rewritten and then delegated to [delegate]
 */
class RewriteComputedAttributeSemQLModelSqlSelectFactory(
    private val rewriter: SemQLModelComputedAttributesRewriter,
    private val delegate: SemQLModelSqlSelectFactory
) : SemQLModelSqlSelectFactory {
    override fun buildSqlSelectFromSemQL(semQLSelect: SemQLSelect): String {
        // A new select is built instead of changing the input. The view stays the same, and only
        // the SemQL text of each part is replaced.
        val rewroteSelect = SemQLSelect(
            view = semQLSelect.view,
            expressionList = semQLSelect.expressionList.copy(
                expressions = semQLSelect.expressionList.expressions.map { expression ->
                    expression.copy(
                        semQL = rewriter.rewriteExpression(
                            semQLSelect.view,
                            expression.semQL
                        )
                    )
                }
            ),
            whereCondition = semQLSelect.whereCondition?.let {
                // A missing where condition stays null. A present one is parsed as a condition,
                // not as an expression.
                WhereCondition(rewriter.rewriteCondition(semQLSelect.view, it.semQL))
            },
            orderByCriteria = semQLSelect.orderByCriteria.map { criterion ->
                criterion.copy(semQL = rewriter.rewriteExpression(semQLSelect.view, criterion.semQL))
            }
        )
        return delegate.buildSqlSelectFromSemQL(rewroteSelect)
    }
}
