/*
 * Holds the two bounds of a RANGE clause as longs and renders them in SemQL. No check ties the two
 * bounds to each other.
 */
package com.drarara.platform.language.semql.parsing.ast;

public class RangeClause
      extends AbstractLanguageElement
{

   private final long mFromIndex;
   private final long mToIndex;
   
   public RangeClause(long pFromIndex,
                      long pToIndex,
                      Position position)
   {
      super(position);
      mFromIndex = pFromIndex;
      mToIndex = pToIndex;
   }
   
   public long getFromIndex()
   {
      return mFromIndex;
   }


   public long getToIndex()
   {
      return mToIndex;
   }


   @Override
   public String toSemQL()
   {
      // Bounds 1 and 10 render as 'RANGE 1 TO 10'.
      return "RANGE "+getFromIndex()+" TO "+getToIndex();
   }
   
   
}
