/*
 * Multiplicative operators, with the source symbol noted above each constant.
 */
package com.drarara.platform.language.semql.ast;

public enum MultOp
{
  // *
  MULTIPLY,
  // /
  DIVIDE;
}
