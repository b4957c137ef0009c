/*
 * Models one item of a select list: an expression with an optional column alias, where only the
 * expression is a child element.
 */
package com.drarara.platform.language.semql.parsing.ast;

public class SelectExpr
      extends AbstractLanguageElement
{

   private final IExpression expression;
   
   private final String columnAlias;

   public SelectExpr(IExpression expression, String columnAlias, Position position)
   {
      super(position, expression);
      this.expression = expression;
      this.columnAlias = columnAlias;
   }

   public IExpression getExpression()
   {
      return expression;
   }

   public String getColumnAlias()
   {
      return columnAlias;
   }

   @Override
   public String toSemQL()
   {
      final StringBuilder sb = new StringBuilder();
      sb.append(toSemQL(expression));
      // A null alias is omitted. Otherwise the alias follows after a single space with no AS
      // keyword, as in 'expr alias'.
      if (columnAlias != null)
      {
         sb.append(" ").append(columnAlias);
      }
      return sb.toString();
   }

}
