/*
 * Membership test node made of a tested expression, a negation flag and a value source. The source
 * is either an explicit expression list or a table function call. The list factories wrap the
 * expressions in an InExpressionsList that shares the condition's position. Rendering writes the
 * expression, then IN or NOT IN, then the source's own SemQL.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.lang.StringUtils;

import java.util.List;

public final class ConditionIn extends AbstractLanguageElement implements ICondition {
  
  /**
   * Marker for the right-hand side of IN; the nested classes implement it.
   */
  public static interface InValuesSource extends LanguageElement {
    
  }
  
  /**
   * Function call used as the value source; it renders as the qualified name with its parameters,
   * as in "x IN q.f(a)".
   */
  public static final class InTableFunctionCallResults extends AbstractFunctionCall implements InValuesSource {
    public InTableFunctionCallResults(List<String> functionNames, List<IExpression> callParams, Position position, Position namePosition) {
      super(functionNames, callParams, position, namePosition);
    }
  }
  
  /**
   * Explicit value list, rendered in parentheses with comma separators, for example "(1, 2, 3)".
   */
  public static final class InExpressionsList extends AbstractLanguageElement implements InValuesSource {
    
    private final List<IExpression> inExpressions;
    
    public InExpressionsList(List<IExpression> inValues, Position position) {
      super(position, inValues);
      this.inExpressions = inValues;
      
    }

    public List<IExpression> getInExpressions() {
      return inExpressions;
    }

    @Override
    public String toSemQL() {
      return "(" + StringUtils.join(inExpressions, ", ", TO_SEMQL_APPENDER) + ")";
    } 
    
  }

  private final IExpression  expr;

  /**
   * True for NOT IN; it is set only by the isNotIn factories.
   */
  private final boolean       notIn;

  private final InValuesSource valueSetSource;

  public static ConditionIn isIn(IExpression pExpr, InValuesSource valueSetSource, Position position) {
    return new ConditionIn(position, pExpr, false, valueSetSource);
  }

  public static ConditionIn isNotIn(IExpression pExpr, InValuesSource valueSetSource, Position position) {
    return new ConditionIn(position, pExpr, true, valueSetSource);
  }

  public static ConditionIn isIn(IExpression pExpr, List<IExpression> pInExpressions, Position position) {
    // The wrapper list gets the same position as the condition itself.
    return isIn(pExpr, new InExpressionsList(pInExpressions, position), position);
  }

  public static ConditionIn isNotIn(IExpression pExpr, List<IExpression> pInExpressions, Position position) {
    return isNotIn(pExpr, new InExpressionsList(pInExpressions, position), position);
  }
  
  private ConditionIn(Position position, IExpression pExpr, boolean pNotIn, InValuesSource valueSetSource) {
    super(position, pExpr, valueSetSource);
    this.expr = pExpr;
    this.notIn = pNotIn;
    this.valueSetSource = valueSetSource;
  }

  public IExpression getExpr() {
    return expr;
  }

  public boolean isNotIn() {
    return notIn;
  }

  public InValuesSource getValueSetSource() {
    return valueSetSource;
  }

  @Override
  public String toSemQL() {
    StringBuilder  sb = new StringBuilder();
    sb.append(toSemQL(expr));
    if (notIn) {
      sb.append(" NOT IN ");
    }
    else {
      sb.append(" IN ");
    }
    // This uses the LanguageElement overload, so a null source prints "<MISSING_ELEMENT>".
    sb.append(toSemQL(valueSetSource));
    return sb.toString();
  }
}
