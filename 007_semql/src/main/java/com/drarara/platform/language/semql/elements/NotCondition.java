/*
 * Negates one condition, keeping it as its only child and rendering NOT followed by the
 * condition's text with no parentheses added, so a = 1 becomes NOT a = 1.
 */
package com.drarara.platform.language.semql.elements;

/**
 * NOT &lt;condition&gt;
 * 
 */
public final class NotCondition extends AbstractLanguageElement implements ICondition {
  private final ICondition mCondition;

  public NotCondition(ICondition pCondition, Position position) {
    super(position, pCondition);
    mCondition = pCondition;
  }

  public ICondition getCondition() {
    return mCondition;
  }

  @Override
  public String toSemQL() {
    return new StringBuilder("NOT ").append(toSemQL(mCondition)).toString();
  }
}
