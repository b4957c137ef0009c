/*
 * Marker type for AST elements that act as boolean conditions.
 */
package com.drarara.platform.language.semql.parsing.ast;

public interface ICondition extends LanguageElement {
}
