/*
 * Expression type for a CASE construct, exposing its ELSE branch.
 */
package com.drarara.platform.language.semql.parsing.ast;

public interface ICaseExpr extends IExpression {


    IExpression getElseExpression();
}
