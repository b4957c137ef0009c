/*
 * Comparison operators, with the source symbol for each noted above it.
 */
package com.drarara.platform.language.semql.ast;

public enum CompOp
{
  // =
  EQ,
  // != or ^=
  NOT_EQ,
  // >
  GT,
  // >=
  GTE,
  // <
  LT,
  // <=
  LTE;
}
