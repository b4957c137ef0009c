package com.drarara.platform.language.semql.model.sqlgen.rewrite

import com.drarara.platform.language.semql.model.attrprovider.SemQLModelAttributeExpression.ModelAttribute
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.model.sqlgen.SemQLModelSemQLParser
import com.drarara.platform.language.semql.model.sqlmapping.ComputedAttributesRewrites
import com.drarara.platform.language.semql.parsing.ParsingResult
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr
import com.drarara.platform.language.semql.parsing.ast.LanguageElement
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression
import com.drarara.platform.language.semql.rewrite.DefaultSemQLSymbolRewriteCallbck
import com.drarara.platform.language.semql.rewrite.PrefixingWithViewPathRewriteCallback
import com.drarara.platform.language.semql.rewrite.SemQLRewriteUtil

/**
 * Rewriter whose sole purpose is to rewrite all attributes that are linked to computed expressions.
 */
class SemQLModelComputedAttributesRewriter(
    private val dataModelAttributesRewrites: Map<SemQLView.Name, ComputedAttributesRewrites>,
    private val dataModelParser: SemQLModelSemQLParser
) {

    fun rewriteExpression(view: SemQLView.Name, expression: String): String =
        rewrite(dataModelParser.parseExpression(view, expression))

    fun rewriteCondition(view: SemQLView.Name, condition: String): String =
        rewrite(dataModelParser.parseCondition(view, condition))

    private fun rewrite(parsedExpression: ParsingResult<out LanguageElement>): String {
        return SemQLRewriteUtil.rewriteSemQL(parsedExpression, attributeRewriteCallback)
    }

    /**
     * Custom rewrite callback we use to rewrite calculated attributes.
     */
    private val attributeRewriteCallback = object : DefaultSemQLSymbolRewriteCallbck() {

        override fun rewriteAttribute(
            attributeExpr: AttributeSpecExpr,
            semqlAttr: SemQLAttributeExpression?
        ): String {
            if (semqlAttr is ModelAttribute) {
                val rewrites: ComputedAttributesRewrites =
                    dataModelAttributesRewrites.getValue(semqlAttr.viewName)
                if (rewrites.hasRewriteExpression(semqlAttr.semQLAttributeQualifiedName)) {
                    return rewriteAttribute(
                        semqlAttr,
                        rewrites.getRewriteExpression(semqlAttr.semQLAttributeQualifiedName)
                    )
                }
            }
            return super.rewriteAttribute(attributeExpr, semqlAttr)
        }

        /**
         * Rewrite a calculated attribute
         * @param semQLAttr the semQLAttr to rewrite
         * @param rewriteExpression the rewrite expression
         * @return the rewritten attribute
         */
        private fun rewriteAttribute(semQLAttr: ModelAttribute, rewriteExpression: String): String {
            val pathToView = semQLAttr.pathToView
            return if (pathToView.isNotEmpty()) {
                //Found a rewrite with a path.
                //We parse the rewrite expression and prefix all attributes with the path to the view.

                val parsedRewriteExpression =
                    dataModelParser.parseExpression(semQLAttr.viewName, rewriteExpression)
                SemQLRewriteUtil.rewriteSemQL(
                    parsedRewriteExpression,
                    PrefixingWithViewPathRewriteCallback("$pathToView.")
                )!!
            } else {
                //No path, we can use the rewrite as is
                rewriteExpression
            }
        }
    }

}
