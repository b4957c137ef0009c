/*
 * Base for symbols that sort by where they appear in a SemQL expression. compareTo delegates to
 * Position.compareTo, so lists of subclasses such as PositionedAttribute, sorted with
 * Collections.sort, follow the order that Position defines. Only ordering is defined here; equals
 * and hashCode are inherited.
 */
package com.drarara.platform.language.semql;

import com.drarara.platform.language.semql.elements.Position;

/**
 * 
 * Positioned symbol in a SemQL expression
 * 
 */
public abstract class PositionedSymbol implements Comparable<PositionedSymbol> {

    /** A position in the SemQL expression */
    private final Position mPosition;

    /**
     * Constructor
     * 
     * @param pPosition
     *            non null, position of the underlying object
     */
    PositionedSymbol(Position pPosition) {
        mPosition = pPosition;
    }

    /**
     * Gets the position of the object in the expression
     * 
     * @return the position
     */
    public Position getPosition() {
        return mPosition;
    }

    @Override
    public int compareTo(PositionedSymbol pO) {
        // Compares positions only, so a null argument or a symbol with a null position raises a
        // NullPointerException.
        return mPosition.compareTo(pO.mPosition);
    }

}
