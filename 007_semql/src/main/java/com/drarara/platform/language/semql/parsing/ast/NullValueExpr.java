/*
 * Represents the NULL literal as an expression node whose SemQL text is always the keyword NULL.
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class NullValueExpr 
      extends AbstractLanguageElement
      implements IExpression
{

   public NullValueExpr(Position position)
   {
      super(position);
   }

   @Override
   public String toSemQL()
   {
      return "NULL";
   }

}
