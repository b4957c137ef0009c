/*
 * Represents a string literal kept as its quoted source text ('...', a quote inside doubled), returned unchanged
 * by the getter and the SemQL rendering.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.platform.language.semql.parsing.functions.FunctionRewriteHelper;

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

   /**
    * @return the literal as written, with its quotes
    */
   public String getValue()
   {
      return mValue;
   }

   /**
    * @return the string the literal stands for: quotes removed, doubled quotes made single
    */
   public String getUnquotedString()
   {
      return new FunctionRewriteHelper().unquoteStringLiteralValue(mValue);
   }

   public int getUnquotedStringLength()
   {
      return getUnquotedString().length();
   }


   @Override
   public String toSemQL()
   {
      return mValue;
   }

}
