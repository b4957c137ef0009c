package com.drarara.platform.language.semql.type

import com.google.common.collect.ImmutableSet
import com.drarara.platform.language.semql.parsing.ParsingResult
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr
import com.drarara.platform.language.semql.parsing.ast.FunctionExpr
import com.drarara.platform.language.semql.parsing.ast.ICaseExpr
import com.drarara.platform.language.semql.parsing.ast.IExpression
import com.drarara.platform.language.semql.parsing.ast.LookupExpression
import com.drarara.platform.language.semql.parsing.ast.NumberLiteralExpr
import com.drarara.platform.language.semql.parsing.ast.SearchedCaseExpr
import com.drarara.platform.language.semql.parsing.ast.SimpleCaseExpr
import com.drarara.platform.language.semql.parsing.ast.StringLiteralExpr
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression

import java.util.Locale

/**
 * Computes the data type of a SemQL expression.
 * Is parametrized by the data type classes provided by the environment.
 *
 */
class SemQLExpressionScalarDataTypeComputer<DT>(
        private val scalarDataTypeHandler: ScalarDataTypeHandler<DT>,
        private val attributeExpressionDataTypeProvider: AttributeExpressionScalarDataTypeProvider<DT>) {

    private val functionsReturningLong = ImmutableSet.of("COUNT", "DISTINCT_COUNT", "LENGTH")
    private val functionsReturningAnyArguments = ImmutableSet.of("COALESCE", "NVL")

    /**
     * Gets the return type of the expression. Returns null if the data type cannot be determined or the expression is invalid.
     *
     * @param expressionParsingResult the result of parsing the expression
     * @return the expression data type, or null if it cannot be determined.
     */
    fun computeScalarDataType(expressionParsingResult: ParsingResult<IExpression>): DT? {
        if (expressionParsingResult.hasErrors()) {
            return null
        }
        val semQLElement = expressionParsingResult.semQLElement
        return computeExpressionType(expressionParsingResult, semQLElement)
    }

    private fun computeAttributeSpecExprDataType(parsingResult: ParsingResult<IExpression>, expression: AttributeSpecExpr): DT? {
        val attributes = parsingResult.attributes
        val semqlAttributeExpression = attributes.getValue(expression)
        return attributeExpressionDataTypeProvider.getScalarDataType(semqlAttributeExpression!!)
    }

    private fun computeLookupExprType(parsingResult: ParsingResult<IExpression>, expression: LookupExpression): DT? {
        when (expression.lookupType) {
            LookupExpression.LookupType.FIRST, LookupExpression.LookupType.MIN, LookupExpression.LookupType.MAX -> return computeExpressionType(parsingResult, expression.lookedUpExpression)
            LookupExpression.LookupType.SUM, LookupExpression.LookupType.COUNT, LookupExpression.LookupType.DISTINCT_COUNT -> return scalarDataTypeHandler.createLongIntegerDataType()
            LookupExpression.LookupType.AVERAGE -> return null
            LookupExpression.LookupType.STRING_AGG, LookupExpression.LookupType.DISTINCT_STRING_AGG -> return scalarDataTypeHandler.createStringDataType(4000)
        }
        return null
    }

    private fun computeFunctionExprType(parsingResult: ParsingResult<IExpression>, expression: FunctionExpr): DT? {
        val uppercaseName = expression.getQualifiedName().uppercase(Locale.ROOT)
        if (functionsReturningLong.contains(uppercaseName)) {
            return scalarDataTypeHandler.createLongIntegerDataType()
        } else if (functionsReturningAnyArguments.contains(uppercaseName)) {
            return computeExpressionType(parsingResult, expression.callParams)
        }
        return null
    }

    private fun computeExpressionType(parsingResult: ParsingResult<IExpression>, possiblyReturnedExpressions: Collection<IExpression>): DT? {
        val potentialDataTypeInfo = possiblyReturnedExpressions
                .mapNotNull { computeExpressionType(parsingResult, it) }
                .toSet()
        return scalarDataTypeHandler.combineResultingDataType(potentialDataTypeInfo)
    }

    private fun computeExpressionType(parsingResult: ParsingResult<IExpression>, expression: IExpression): DT? {
        var resultingDataTypeInfo: DT? = null
        if (expression is FunctionExpr) {
            resultingDataTypeInfo = computeFunctionExprType(parsingResult, expression)
        } else if (isBooleanExpression(expression)) {
            resultingDataTypeInfo = scalarDataTypeHandler.createBooleanDataType()
        } else if (expression is NumberLiteralExpr) {
            resultingDataTypeInfo = scalarDataTypeHandler.createLongIntegerDataType()
        } else if (expression is StringLiteralExpr) {
            resultingDataTypeInfo = scalarDataTypeHandler.createStringDataType(expression.getUnquotedStringLength())
        } else if (expression is SearchedCaseExpr) {
            resultingDataTypeInfo = computeSearchedCaseExprDataType(parsingResult, expression)
        } else if (expression is SimpleCaseExpr) {
            resultingDataTypeInfo = computeSimpleCaseExprDataType(parsingResult, expression)
        } else if (expression is AttributeSpecExpr) {
            resultingDataTypeInfo = computeAttributeSpecExprDataType(parsingResult, expression)
        } else if (expression is LookupExpression) {
            resultingDataTypeInfo = computeLookupExprType(parsingResult, expression)
        }
        return resultingDataTypeInfo
    }

    private fun computeSearchedCaseExprDataType(parsingResult: ParsingResult<IExpression>, expression: SearchedCaseExpr): DT? {
        val possiblyReturnedExpressions = (expression.whenClauses.map { it.thenExpression } + expression.elseExpression).filterNotNull()
        return computeExpressionType(parsingResult, possiblyReturnedExpressions)
    }

    private fun computeSimpleCaseExprDataType(parsingResult: ParsingResult<IExpression>, expression: SimpleCaseExpr): DT? {
        val possiblyReturnedExpressions = (expression.whenClauses.map { it.thenExpression } + expression.elseExpression).filterNotNull()
        return computeExpressionType(parsingResult, possiblyReturnedExpressions)
    }

    private fun isBooleanExpression(expression: IExpression): Boolean {
        var boolExpression = false
        when (expression) {
            is FunctionExpr -> {
                if ("decode" == expression.getQualifiedName()) {
                    val params = expression.getCallParams()
                    if (params.size % 2 != 0) {
                        return false
                    }
                    for (i in 2 until params.size step 2) {
                        if (!isBooleanExpression(params[i])) {
                            return false
                        }
                    }
                    boolExpression = true
                }
            }
            is ICaseExpr -> {
                val elExpr = expression.getElseExpression()
                if (elExpr != null && isBooleanExpression(elExpr)) {
                    if (expression is SearchedCaseExpr) {
                        boolExpression = true
                        for (whenExpr in expression.getWhenClauses()) {
                            boolExpression = boolExpression && isBooleanExpression(whenExpr.getThenExpression())
                        }
                    } else if (expression is SimpleCaseExpr) {
                        boolExpression = true
                        for (whenExpr in expression.getWhenClauses()) {
                            boolExpression = boolExpression && isBooleanExpression(whenExpr.getThenExpression())
                        }
                    }
                }
            }
            is StringLiteralExpr -> {
                val v = expression.value
                boolExpression = v == "'0'" || v == "'1'"
            }
        }
        return boolExpression
    }


    interface ScalarDataTypeHandler<DT> {
        /**
         * Combines the potential return data types, so the function can return a data type encompassing them all.
         * This applies when there are several returned elements, e.g. in a CASE WHEN statement.
         * @param dataTypesInfo the possibly returned data types.
         * @return the combined return data types, or null if the data type cannot be determined.
         */
        fun combineResultingDataType(dataTypesInfo: Set<DT>): DT?

        /**
         * Creates a long integer data type.
         * @return a long integer data type.
         */
        fun createLongIntegerDataType(): DT

        /**
         * Creates a string data type with the given length.
         * @param length the string length.
         * @return a string data type with the given length.
         */
        fun createStringDataType(length: Int): DT

        /**
         * Creates a boolean data type.
         * @return a boolean data type.
         */
        fun createBooleanDataType(): DT
    }

    /**
     * Computes scalar data type of a [SemQLAttributeExpression].
     */
    interface AttributeExpressionScalarDataTypeProvider<DT> {
        /**
         * Gets the scalar data type of the provided attribute expression.
         * @param semQLAttributeExpression the attribute expression.
         * @return the attribute expression scalar data type.
         */
        fun getScalarDataType(semQLAttributeExpression: SemQLAttributeExpression): DT
    }
}
