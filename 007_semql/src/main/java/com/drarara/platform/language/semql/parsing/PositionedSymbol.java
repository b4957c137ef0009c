/*
 * Base for symbols ordered by text position; compareTo delegates to Position's ordering, so
 * sorting a list orders it by position.
 */
package com.drarara.platform.language.semql.parsing;

import com.drarara.platform.language.semql.parsing.ast.Position;

public abstract class PositionedSymbol implements Comparable<PositionedSymbol> {

	private final Position mPosition;

	PositionedSymbol(final Position pPosition) {
		mPosition = pPosition;
	}

	public Position getPosition() {
		return mPosition;
	}

	@Override
	public int compareTo(PositionedSymbol pO) {
		return this.mPosition.compareTo(pO.mPosition);
	}
}
