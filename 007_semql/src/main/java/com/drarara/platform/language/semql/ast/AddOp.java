/*
 * Lists the three operators available at the additive level: addition, subtraction and
 * concatenation.
 */
package com.drarara.platform.language.semql.ast;

public enum AddOp {
	ADD, SUBTRACT, CONCAT
}
