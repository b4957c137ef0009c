/*
 * Attribute path node with no child elements. It stores the path segments, the evaluation context
 * it was parsed in and a many-path flag, and renders itself as the dotted path. Equality and
 * hashing compare only the segments and the position.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;

import java.util.List;

/**
 * An attribute Path specification, for example: OPER_CITY or CITY.LABEL
 *
 */

public final class AttributeSpecExpr extends AbstractLanguageElement implements IExpression {

    private final List<String> names;
    /**
     * Context taken from the constructor; two paths that differ only in context are equal.
     */
    private final EvaluationContext evaluationContext;
    /**
     * Stored as given and reported by isManyPath; it is not part of equals or hashCode.
     */
    private final boolean manyPath;

    public AttributeSpecExpr(List<String> names, Position position, EvaluationContext evaluationContext, boolean manyPath) {
        // No children are passed, so getChildElements is empty for every path.
        super(position);
        this.names = ListUtil.immutableCopy(names);
        this.evaluationContext = evaluationContext;
        this.manyPath = manyPath;
    }

    public boolean isManyPath() {
        return this.manyPath;
    }

    public List<String> getNames() {
        return names;
    }
    
    public EvaluationContext getEvaluationContext(){
    	return this.evaluationContext;
    }

    @Override
    public String toSemQL() {
        return getQualifiedName();
    }

    @Override
    public int hashCode() {
    	final int prime = 31;
    	int result = 1;
    	result = prime * result + ((names == null) ? 0 : names.hashCode());
    	result = prime * result + ((getPosition() == null) ? 0 : getPosition().hashCode());
    	return result;
    }

    @Override
    public boolean equals(Object obj) {
    	if (this == obj) {
    		return true;
    	}
        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        AttributeSpecExpr other = (AttributeSpecExpr)obj;
        if (names == null) {
            if (other.names != null) {
                return false;
            }
        } else if (!names.equals(other.names)) {
            return false;
        }
        if (getPosition() == null) {
        	if (other.getPosition()!= null) {
        		return false;
        	}
        } else if (!getPosition().equals(other.getPosition())) {
        	return false;
        }
        return true;
    }

    /**
     * Segments are joined with dots, so [CITY, LABEL] gives "CITY.LABEL"; toSemQL returns this
     * string.
     */
    public String getQualifiedName() {
        return StringUtils.join(this.names, ".");
    }
}
