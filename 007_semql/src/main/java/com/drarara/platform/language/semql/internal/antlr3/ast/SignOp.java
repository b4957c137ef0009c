/*
 * Enumerates the two unary sign operators, positive and negative, with their symbols.
 */
package com.drarara.platform.language.semql.internal.antlr3.ast;

public enum SignOp
{
  POSITIVE, // +
  NEGATIVE; // -
}
