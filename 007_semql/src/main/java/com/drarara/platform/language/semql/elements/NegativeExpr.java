package com.drarara.platform.language.semql.elements;

public final class NegativeExpr implements IExpression
{
  private final IExpression mExpression;
  
  public NegativeExpr(IExpression pExpression)
  {
    super();
    mExpression = pExpression;
  }
  
  public IExpression getExpression()
  {
    return mExpression;
  }
  
  @Override
  public String toString ()
  {
    return new StringBuilder("-(").append(mExpression.toString()).append(")") 
                  .toString ();
  }

}
