/*
 * Models one ORDER BY item: an expression, a direction and a nulls-ordering choice. The
 * constructor is private, so items are built only through the asc and desc factories, whose
 * two-argument forms default the nulls ordering to DEFAULT. toSemQL writes the expression, then
 * ASC or DESC, then an optional NULLS clause.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.google.common.base.Preconditions;

public class OrderByExpr
      extends AbstractLanguageElement
{

   public static enum NullsOrdering
   {
      LAST,
      FIRST,
      /**
       * DEFAULT emits no NULLS clause, so the rendered text leaves the placement of nulls
       * unspecified.
       */
      DEFAULT;
   }
   
   private final IExpression expression;

   private final boolean descending;
   
   private final NullsOrdering nullsOrdering;

   public static OrderByExpr asc(Position orderByExpressionPosition, IExpression expression)
   {
      return asc(orderByExpressionPosition, expression, NullsOrdering.DEFAULT);
   }

   public static OrderByExpr asc(Position orderByExpressionPosition, IExpression expression, NullsOrdering nullsOrdering)
   {
      return new OrderByExpr(orderByExpressionPosition, expression, false, nullsOrdering);
   }

   public static OrderByExpr desc(Position orderByExpressionPosition, IExpression expression, NullsOrdering nullsOrdering)
   {
      return new OrderByExpr(orderByExpressionPosition, expression, true, nullsOrdering);
   }

   public static OrderByExpr desc(Position orderByExpressionPosition, IExpression expression)
   {
      return desc(orderByExpressionPosition, expression, NullsOrdering.DEFAULT);
   }


   private OrderByExpr(Position orderByExpressionPosition, IExpression expression, boolean descending, NullsOrdering nullsOrdering)
   {
      // The expression is registered as the only child with the base element.
      super(orderByExpressionPosition, expression);
      this.expression = expression;
      this.descending = descending;
      // A null nulls ordering fails here with a NullPointerException, so the switch in toSemQL
      // never receives null.
      this.nullsOrdering = Preconditions.checkNotNull(nullsOrdering);
   }

   public IExpression getExpression()
   {
      return expression;
   }
   
   public boolean isDescending()
   {
      return descending;
   }

   public NullsOrdering getNullsOrdering()
   {
      return nullsOrdering;
   }
   
   @Override
   public String toSemQL()
   {
      final StringBuilder sb = new StringBuilder();
      sb.append(toSemQL(expression));
      if (descending)
      {
         sb.append(" DESC");
      }
      else
      {
         // ASC is always written explicitly even though it is the usual default, so an ascending
         // item renders as 'expr ASC'.
         sb.append(" ASC");
      }
      switch (nullsOrdering)
      {
         case LAST:
            sb.append(" NULLS LAST");
            break;
         case FIRST:
            sb.append(" NULLS FIRST");
            break;
         // DEFAULT ends up here and appends nothing; for example desc with FIRST gives 'expr DESC
         // NULLS FIRST', while desc with DEFAULT gives 'expr DESC'.
         default:
            break;
      }
      return sb.toString();
   }

}
