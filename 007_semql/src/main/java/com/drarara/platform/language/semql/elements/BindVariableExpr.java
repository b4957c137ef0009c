package com.drarara.platform.language.semql.elements;

public final class BindVariableExpr implements IExpression
{
	private final String mName;
	private final Position mPosition;

	public BindVariableExpr(String pName, Position pPosition)
	{
		super();
		mName = pName;
		mPosition = pPosition;
	}

	public String getName()
	{
		return mName;
	}
	
	@Override
	public String toString()
	{
		return new StringBuilder(":").append(mName).toString();
	}

	public Position getPosition()
	{
		return mPosition;
	}
}
