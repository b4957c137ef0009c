/*
 * Disjunction over a list of conditions. The conditions go to the base as children, and rendering
 * joins each condition's text with " OR ".
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * OR combo of 0 or more conditions.
 *
 */
public final class OrCondition extends AbstractLanguageElement implements ICondition {
  private final List<ICondition> mConditions;

  public OrCondition(List<ICondition> pConditions, Position position) {
    super(position, pConditions);
    // Read-only view over the caller's list, so changes the caller makes later still show through
    // the getter and the rendering.
    mConditions = Collections.unmodifiableList(pConditions);
  }

  public List<ICondition> getConditions() {
    return mConditions;
  }

  @Override
  public String toSemQL() {
    return StringUtils.join(mConditions, " OR ", TO_SEMQL_APPENDER);
  }
}
