/*
 * Marks case expressions as value expressions and exposes their ELSE branch.
 */
package com.drarara.platform.language.semql.elements;

/**
 * 
 * Case expressions
 *
 */
public interface ICaseExpr extends IExpression {
  public IExpression getElseExpression();

}
