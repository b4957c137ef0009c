/*
 * Parses SemQL expressions and conditions against one view of a model and turns any parse errors
 * into an exception. Each public call builds a new parser whose attribute provider is bound to the
 * model and the given view. It then runs the matching parse method and passes the result through a
 * shared check that returns it unchanged or throws.
 */
package com.drarara.platform.language.semql.model.sqlgen

import com.drarara.platform.language.semql.model.attrprovider.SemQLModelAttrExpressionProvider
import com.drarara.platform.language.semql.model.model.SemQLModel
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.parsing.ParsingResult
import com.drarara.platform.language.semql.parsing.SemQLParser
import com.drarara.platform.language.semql.parsing.ast.ICondition
import com.drarara.platform.language.semql.parsing.ast.IExpression
import com.drarara.platform.language.semql.parsing.ast.LanguageElement
import com.drarara.platform.language.semql.sqlgen.InvalidSemQLException

/**
 * Wraps a [SemQLParser] that resolves attributes against a [SemQLModel] view.
 */
class SemQLModelSemQLParser(private val semQLModel: SemQLModel) {
    /**
     * Parses expression and checks its validity
     */
    @Throws(InvalidSemQLException::class)
    fun parseExpression(view: SemQLView.Name, expression: String): ParsingResult<IExpression> {
        // A fresh parser is built per call because its attribute provider is tied to the view
        // passed in.
        return createParser(view)
            .parseExpression(expression)
            .validateResult(view)
    }

    /**
     * Parses condition and checks its validity
     */
    @Throws(InvalidSemQLException::class)
    fun parseCondition(view: SemQLView.Name, condition: String): ParsingResult<ICondition> {
        return createParser(view)
            .parseCondition(condition)
            .validateResult(view)
    }

    /**
     * Both parse paths share this check, which builds its message from the result's parsedText and
     * elementType.
     */
    @Throws(InvalidSemQLException::class)
    private fun <T : LanguageElement> ParsingResult<T>.validateResult(viewName: SemQLView.Name): ParsingResult<T> =
        if (hasErrors()) {
            // The failing result itself is passed to the exception along with the message.
            throw InvalidSemQLException(
                "[$parsedText] is not a valid ${
                    elementType
                } for View [$viewName].", this
            )
        } else {
            this
        }

    private fun createParser(view: SemQLView.Name): SemQLParser = SemQLParser(
        SemQLModelAttrExpressionProvider(
            semQLModel,
            view
        ),
        null
    )
}
