/*
 * Represents a disjunction of conditions, registering them as children with the base element and
 * rendering them joined by OR in list order.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

public final class OrCondition 
      extends AbstractLanguageElement
      implements ICondition
{
   private final List<ICondition> mConditions;
   
   public OrCondition(List<ICondition> pConditions, Position position)
   {
      super(position, pConditions);
      // Collections.unmodifiableList is a read-only view of the caller's list, so later changes
      // the caller makes to that list show through getConditions and toSemQL.
      mConditions = Collections.unmodifiableList(pConditions);
   }

   public List<ICondition> getConditions()
   {
      return mConditions;
   }
   
   @Override
   public String toSemQL()
   {
      // No parentheses are added around operands; each operand appears exactly as it renders
      // itself.
      return StringUtils.join(mConditions, " OR ", TO_SEMQL_APPENDER);
   }

}
