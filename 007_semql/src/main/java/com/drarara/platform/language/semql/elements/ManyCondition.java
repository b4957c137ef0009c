/*
 * A quantified condition that pairs ALL or ANY with an attribute navigation path and an inner
 * condition; the path and condition are handed to the base as children. An evaluation context
 * supplied by the caller is stored alongside for the inner condition. Rendering yields the
 * quantifier, the path, HAVE, and the condition in parentheses.
 */
package com.drarara.platform.language.semql.elements;

public class ManyCondition extends AbstractLanguageElement implements ICondition {
  private AttributeSpecExpr manyNavigationPath;

  public enum ManyOp {
    ALL, ANY
  }

  private ICondition condition;
  private ManyOp manyOp;
  /**
   * Evaluation context supplied by the caller for the inner condition; this class only stores it
   * and returns it.
   */
  private EvaluationContext mManyConditionEvaluationContext;

  public ManyCondition(ManyOp manyOperator, AttributeSpecExpr manyNavigationPath, ICondition condition, EvaluationContext pManyConditionEvaluationContext, Position position) {
    super(position, manyNavigationPath, condition);
    manyOp = manyOperator;
    this.manyNavigationPath = manyNavigationPath;
    mManyConditionEvaluationContext = pManyConditionEvaluationContext;
    this.condition = condition;
  }

  public EvaluationContext getConditionEvaluationContext() {
    return mManyConditionEvaluationContext;
  }

  public ManyOp getManyOp() {
    return manyOp;
  }

  public AttributeSpecExpr getManyNavigationPath() {
    return manyNavigationPath;
  }

  public ICondition getConditionOnMany() {
    return condition;
  }

  /**
   * Reads through the inner condition, so a null condition fails here with a NullPointerException.
   */
  public Position getConditionPosition() {
    return condition.getPosition();
  }

  @Override
  public String toSemQL() {

    final StringBuilder builder = new StringBuilder();
    // Both enum values print their own name, and the default branch would print the value's name
    // the same way. A null operator fails at the switch.
    switch (manyOp) {
      case ALL:
        builder.append("ALL");
        break;
      case ANY:
        builder.append("ANY");
        break;
      default:
        builder.append(manyOp);
    }

    // If the path renders as p and the condition as c, ANY gives ANY p HAVE (c); the parentheses
    // are always added around the condition.
    builder.append(" ").append(toSemQL(manyNavigationPath)).append(" HAVE (").append(toSemQL(condition)).append(")");

    return builder.toString();
  }


}
