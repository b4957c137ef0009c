package com.drarara.platform.language.semql.elements;

/**
 * "constant" expression, a quoted string
 * 
 * Examples: 'HELLO' or 'HELLO ''GOOD SIR''' are both possible results from this
 * class. 
 */
public class QuotedStringExpr extends AbstractLanguageElement implements IExpression
{
  private final String mValue;

  public QuotedStringExpr(String pValue)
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
    return mValue;
  }

}
