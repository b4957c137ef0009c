/*
 * Defines three fixed operator constants: add, subtract and concatenate.
 */
package com.drarara.platform.language.semql.internal.antlr3.ast;

public enum AddOp {
	/**
	 * Reordering these constants changes their ordinal values.
	 */
	ADD, SUBTRACT, CONCAT
}
