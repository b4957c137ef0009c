package com.drarara.platform.language.semql.elements;

/**
 * Common interface for non-boolean expressions.
 * 
 * @see ICondition for boolean expressions
 */
public interface IExpression extends LanguageElement {

}
