/*
 * Marker type that keeps boolean conditions apart from value expressions.
 */
package com.drarara.platform.language.semql.elements;

public interface ICondition extends LanguageElement {

}
