package com.drarara.platform.language.semql.internal;

import com.drarara.platform.language.semql.SemQLParsingMessage;
import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.BindVariableExpr;
import com.drarara.platform.language.semql.elements.FunctionCall;
import com.drarara.platform.language.semql.elements.LanguageElement;
import com.drarara.platform.language.semql.elements.ManyCondition;

import java.util.List;

/**
 * Result of parsing a string and translating it in a tree of Elements. The
 * parsing and transformation errors are returned in addition to the language element.
 */
public class InternalParsingResult<T extends LanguageElement> {
    /**
     * the messages for errors raised during parsing and transformation.
     */
    private final List<SemQLParsingMessage> parsingAndTransformationErrors;
    /**
     * root element of the tree of Elements.
     */
    private final T languageElement;

    /**
     * the string that was parsed to create the tree of Elements.
     */
    private final String originalText;
    private final List<AttributeSpecExpr> attributeSpecs;
    private final List<FunctionCall> functionCalls;
    private final List<BindVariableExpr> bindVariables;
    private final List<ManyCondition> manyConditions;

    /**
     * builds a new parsing result.
     * 
     * @param originalText
     *            the original text
     * @param languageElement
     *            the language element
     * @param parsingAndTransformErrors
     *            the parsing and transformation errors
     */
    public InternalParsingResult(String originalText, T languageElement,
            List<SemQLParsingMessage> parsingAndTransformErrors, List<AttributeSpecExpr> attributeSpecs,
            List<FunctionCall> functionCalls, List<BindVariableExpr> bindVariables,
            List<ManyCondition> manyConditions) {
        this.originalText = originalText;
        this.languageElement = languageElement;
        this.parsingAndTransformationErrors = parsingAndTransformErrors;
        this.attributeSpecs = attributeSpecs;
        this.functionCalls = functionCalls;
        this.bindVariables = bindVariables;
        this.manyConditions = manyConditions;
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

    /**
     * return the string that was parsed to create the tree of Elements.
     * 
     * @return the original text
     */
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

}
