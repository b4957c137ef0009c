/*
 * Models a complete SELECT statement over one named entity, with optional RANGE, DISTINCT, WHERE,
 * GROUP BY and ORDER BY parts, and regenerates its SemQL text. The range, select list, where,
 * group by and order by nodes are registered as children; the entity name is a plain string and
 * not a child. toSemQL starts each of FROM, WHERE, GROUP BY and ORDER BY on a new line.
 */
package com.drarara.platform.language.semql.parsing.ast;

import java.util.Arrays;

public class SelectStmt
      extends AbstractLanguageElement
{

   private final String entityName;
   private final ICondition whereCondition;

   private final RangeClause rangeClause;
   private final boolean distinct;
   private final SelectList selectList;
   private final OrderByList orderByClause;

   /**
    * Returns the optional grouping clause, which is null when the statement has none.
    */
   public GroupByClause getGroupByClause()
   {
      return groupByClause;
   }

   private final GroupByClause groupByClause;

   public SelectStmt(String pEntityName,
                     RangeClause rangeClause,
                     boolean distinct,
                     SelectList selectList,
                     ICondition whereCond,
                     GroupByClause groupByClause,
                     OrderByList orderByClause,
                     Position pPosition)
   {
      // Arrays.asList keeps nulls, so absent optional clauses appear as null entries in the
      // children list.
      super(pPosition, Arrays.<LanguageElement>asList(rangeClause, selectList, whereCond, groupByClause, orderByClause));
      entityName = pEntityName;
      this.rangeClause = rangeClause;
      this.distinct = distinct;
      this.selectList = selectList;
      this.whereCondition = whereCond;
      this.orderByClause = orderByClause;
      this.groupByClause = groupByClause;
   }

   public SelectList getSelectList()
   {
      return selectList;
   }

   public boolean isDistinct()
   {
      return distinct;
   }

   public String getEntityName()
   {
      return entityName;
   }


   public ICondition getWhereCondition()
   {
      return whereCondition;
   }

   public OrderByList getOrderByClause()
   {
      return orderByClause;
   }

   @Override
   public String toSemQL()
   {
      final StringBuilder sb = new StringBuilder();
      sb.append("SELECT");
      // RANGE comes before DISTINCT, for example 'SELECT RANGE 1 TO 10 DISTINCT *'.
      if (rangeClause != null)
      {
         sb.append(" ").append(rangeClause.toSemQL());
      }
      if (distinct)
      {
         sb.append(" DISTINCT");
      }
      // The select list has no null check, unlike the optional parts, so it must always be
      // supplied.
      sb.append(" ").append(selectList.toSemQL());
      sb.append("\nFROM ").append(entityName);
      if (whereCondition != null)
      {
         sb.append("\nWHERE ").append(whereCondition.toSemQL());
      }
      if (groupByClause != null)
      {
         // No keyword is added here, unlike WHERE and ORDER BY, so the text appears exactly as the
         // group by node renders it.
         sb.append("\n").append(groupByClause.toSemQL());
      }
      if (orderByClause != null)
      {
         sb.append("\nORDER BY ").append(orderByClause.toSemQL());
      }
      return sb.toString();
   }

   public RangeClause getRangeClause()
   {
      return rangeClause;
   }
}
