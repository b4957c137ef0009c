/*
 * Narrows the inherited getPosition contract by redeclaring it abstract for elements that carry a
 * source position.
 */
package com.drarara.platform.language.semql.parsing.ast;

/**
 * Interface that must be implemented by the elements that have a position.
 */
public interface PositionedElement
      extends LanguageElement
{

   @Override
   public abstract Position getPosition();

}
