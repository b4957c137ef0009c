package com.drarara.platform.language.semql.elements;

/**
 * Interface for all element that know their position in the text they where
 * parsed.
 *
 */
public interface PositionedElement extends LanguageElement {
  public Position getPosition();
}
