/*
 * Represents a string literal kept as its quoted source text ('...', a quote inside doubled), returned unchanged
 * by the SemQL rendering.
 */
package com.drarara.platform.language.semql.elements;

public final class StringLiteralExpr
      extends AbstractLanguageElement
      implements IExpression
{
   private final String mValue;


   public StringLiteralExpr(String pQuotedValue, Position position)
   {
      super(position);
      mValue = pQuotedValue;
   }


   @Override
   public String toSemQL()
   {
      return mValue;
   }

}
