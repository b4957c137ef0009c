/*
 * A function call used as a value expression. Name parts, arguments and positions all go to the
 * shared function-call base, and the array constructor only wraps the name parts as a fixed-size
 * list.
 */
package com.drarara.platform.language.semql.elements;

import java.util.Arrays;
import java.util.List;

public class FunctionExpr extends AbstractFunctionCall implements IExpression {

  public FunctionExpr(List<String> functionNames, List<IExpression> callParams, Position position, Position namePosition) {
    super(functionNames, callParams, position, namePosition);
  }

  public FunctionExpr(String[] functionName, List<IExpression> callParams, Position position, Position namePosition) {
    this(Arrays.asList(functionName), callParams, position, namePosition);
  }


  /**
   * The package name is whatever the base reports as the first qualifier.
   */
  public String getPackageName() {
    return getQualifier1();
  }

}
