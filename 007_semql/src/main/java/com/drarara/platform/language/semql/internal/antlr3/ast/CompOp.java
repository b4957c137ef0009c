/*
 * Enumerates the six comparison operators; each trailing comment gives its symbols.
 */
package com.drarara.platform.language.semql.internal.antlr3.ast;

public enum CompOp
{
  EQ, // =
  NOT_EQ, // !=, <>
  GT, // >
  GTE, // >=
  LT, // <
  LTE; // <=
}
