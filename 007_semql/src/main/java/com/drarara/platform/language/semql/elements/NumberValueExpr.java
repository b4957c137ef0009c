/*
 * Holds a numeric literal as its source text and renders that text unchanged, so 100 comes back as
 * 100 with no numeric conversion.
 */
package com.drarara.platform.language.semql.elements;

/**
 * "constant" expression, a number as a string.
 * 
 * Examples: 100 
 */
public final class NumberValueExpr extends AbstractLanguageElement implements IExpression
{
  private final String mValue;

  public NumberValueExpr(String pValue)
  {
    super(Position.UNKNOWN_POSITION);
    mValue = pValue;
  }

  public String getValue()
  {
    return mValue;
  }
  
  @Override
  public String toSemQL ()
  {
    return mValue.toString ();
  }

}
