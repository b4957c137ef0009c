/*
 * Marker type for AST elements that act as value expressions.
 */
package com.drarara.platform.language.semql.parsing.ast;

public interface IExpression extends LanguageElement {
}
