/*
 * Enumerates the query language keywords as constants, one line per related group.
 */
package com.drarara.platform.language.semql.internal.antlr3.ast;

public enum Kword
{
  OR, AND, NOT, 
  CASE, WHEN, THEN, ELSE, END,
  IS, NULL, 
  IN, BETWEEN, LIKE, REGEXP_LIKE, 
  SELECT, FROM, WHERE, AS, DISTINCT, ORDERBY, ASC, DESC, ALL_COLS, RANGE, TO, GROUPBY, HAVING,
  ANY, ALL, HAVE;
}
