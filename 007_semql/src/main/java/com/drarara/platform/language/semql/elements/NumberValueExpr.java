package com.drarara.platform.language.semql.elements;

/**
 * "constant" expression, a number as a string.
 * 
 * Examples: 100 
 */
public final class NumberValueExpr implements IExpression
{
  private final String mValue;

  public NumberValueExpr(String pValue)
  {
    super();
    mValue = pValue;
  }

  public String getValue()
  {
    return mValue;
  }
  
  @Override
  public String toString ()
  {
    return mValue.toString ();
  }

}
