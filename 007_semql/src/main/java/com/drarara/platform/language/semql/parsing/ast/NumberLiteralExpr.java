/*
 * Represents a numeric literal kept as its source text, returned unchanged by both the getter and
 * the SemQL rendering.
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class NumberLiteralExpr
      extends AbstractLanguageElement
      implements IExpression
{
   private final String mValue;


   public NumberLiteralExpr(String pValue, Position position)
   {
      super(position);
      // The text is stored as given, so a form such as leading zeros survives rendering.
      mValue = pValue;
   }

   public String getValue()
   {
      return mValue;
   }


   @Override
   public String toSemQL()
   {
      return mValue;
   }

}
