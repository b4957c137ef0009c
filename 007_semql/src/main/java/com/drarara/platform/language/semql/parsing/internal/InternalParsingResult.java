/*
 * Holds everything one parse call produces: the input text, the built language element, and the
 * syntax and building messages. It also holds the attribute specs, function calls, bind variables,
 * many-conditions and lookup expressions gathered while the element was built. doParse fills it
 * once through the constructor, and after that it only exposes getters.
 */
package com.drarara.platform.language.semql.parsing.internal;

import com.drarara.platform.language.semql.parsing.SemQLParsingMessage;
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.BindVariableExpr;
import com.drarara.platform.language.semql.parsing.ast.FunctionCall;
import com.drarara.platform.language.semql.parsing.ast.LanguageElement;
import com.drarara.platform.language.semql.parsing.ast.LookupExpression;
import com.drarara.platform.language.semql.parsing.ast.ManyCondition;

import java.util.List;

public class InternalParsingResult<T extends LanguageElement> {

    private final String originalText;
    /**
     * Null when building the element threw. It can still be non-null while syntax errors are
     * present, because the tree is built even after the parser has reported errors.
     */
    private final T languageElement;
    /**
     * Holds the lexer and parser errors, plus at most one extra message, which is added only when
     * building failed and no syntax error had been found.
     */
    private final List<SemQLParsingMessage> parsingAndTransformationErrors;
    private final List<AttributeSpecExpr> attributeSpecs;
    private final List<FunctionCall> functionCalls;
    private final List<BindVariableExpr> bindVariables;
    private final List<ManyCondition> manyConditions;
    private final List<LookupExpression> lookupExpressions;

    /**
     * The lists are stored as passed, without copying; doParse passes immutable copies of the
     * builder's collected lists.
     */
    public InternalParsingResult(
        String originalText,
        T languageElement,
        List<SemQLParsingMessage> parsingAndTransformErrors,
        List<AttributeSpecExpr> attributeSpecs,
        List<FunctionCall> functionCalls,
        List<BindVariableExpr> bindVariables,
        List<ManyCondition> manyConditions,
        List<LookupExpression> lookupExpressions) {
        this.originalText = originalText;
        this.languageElement = languageElement;
        this.parsingAndTransformationErrors = parsingAndTransformErrors;
        this.attributeSpecs = attributeSpecs;
        this.functionCalls = functionCalls;
        this.bindVariables = bindVariables;
        this.manyConditions = manyConditions;
        this.lookupExpressions = lookupExpressions;
    }

    public List<AttributeSpecExpr> getAttributeSpecs() {
        return attributeSpecs;
    }

    public List<FunctionCall> getFunctionCalls() {
        return functionCalls;
    }

    public List<BindVariableExpr> getBindVariables() {
        return bindVariables;
    }

    public String getOriginalText() {
        return originalText;
    }

    public T getLanguageElement() {
        return languageElement;
    }

    public List<SemQLParsingMessage> getParsingAndTransformationErrors() {
        return parsingAndTransformationErrors;
    }

    public List<ManyCondition> getManyConditions() {
        return manyConditions;
    }

    public List<LookupExpression> getLookupExpressions() {
        return lookupExpressions;
    }
}
