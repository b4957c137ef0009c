/*
 * Negates another expression and renders it as a minus sign before the inner expression's text in
 * parentheses, so an inner x + 1 gives -(x + 1).
 */
package com.drarara.platform.language.semql.elements;

public final class NegativeExpr extends AbstractLanguageElement implements IExpression
{
  private final IExpression mExpression;
  
  public NegativeExpr(IExpression pExpression)
  {
    super(Position.UNKNOWN_POSITION, pExpression);
    mExpression = pExpression;
  }
  
  public IExpression getExpression()
  {
    return mExpression;
  }
  
  @Override
  public String toSemQL ()
  {
    return new StringBuilder("-(").append(toSemQL(mExpression)).append(")") 
                  .toString ();
  }

}
