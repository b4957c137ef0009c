/*
 * Models a named bind variable in a SemQL expression and renders it back as a colon plus its name,
 * so the name "id" gives ":id".
 */
package com.drarara.platform.language.semql.elements;

public final class BindVariableExpr extends AbstractLanguageElement implements IExpression
{
	private final String mName;
	private final Position mPosition;

	public BindVariableExpr(String pName, Position pPosition)
	{
		super(pPosition);
		mName = pName;
		// The position is also passed to the superclass; this copy is what getPosition returns.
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

	@Override
	public String toSemQL()
	{
		return toString();
	}

	public Position getPosition()
	{
		return mPosition;
	}
}
