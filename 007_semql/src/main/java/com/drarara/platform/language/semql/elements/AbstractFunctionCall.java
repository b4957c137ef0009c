/*
 * Base for function-call elements: it splits a dotted name list into a function name and up to two
 * qualifiers, keeps the call arguments, and renders the call back as SemQL text. The constructor
 * fixes all parts, getQualifiedName rebuilds the dotted name from them, and toSemQL adds the
 * arguments in parentheses. equals and hashCode compare the concrete class, the arguments, the
 * name parts and the element position, but not the name position.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * An abstract implementation which performs a somewhat sophisticated analysis of the function name (possibly qualified)
 * and may return some additional information about it such as a qualified name (if it is qualified), its position and
 * such.
 *
 */
abstract class AbstractFunctionCall extends AbstractLanguageElement implements FunctionCall {
	private final static char SEP = '.';
	private final String functionName;
	private final List<IExpression> callParams;
	private final Position qualifiedNamePosition;
	private final String qualifier1;
	private final String qualifier2;

	public AbstractFunctionCall(List<String> functionNames, List<IExpression> callParams, Position position, Position namePosition) {
		super(position, callParams);
		// The last entry is the bare function name; an empty list leaves the name and both
		// qualifiers null.
		if (functionNames.size() > 0) {
			functionName = functionNames.get(functionNames.size() - 1);
		} else {
			functionName = null;
		}
		// Only the last three entries are kept: for [a, b, c, d] the name is d, qualifier1 is c,
		// qualifier2 is b, and a is dropped.
		if (functionNames.size() > 1) {
			qualifier1 = functionNames.get(functionNames.size() - 2);
		} else {
			qualifier1 = null;
		}
		if (functionNames.size() > 2) {
			// no need for a third qualifier
			qualifier2 = functionNames.get(functionNames.size() - 3);
		} else {
			qualifier2 = null;
		}
		this.qualifiedNamePosition = namePosition;
		// Read-only view of the argument list passed in; the base class separately keeps these
		// arguments, minus nulls, as children.
		this.callParams = Collections.unmodifiableList(callParams);
	}

	@Override
	public String getQualifier1() {
		return qualifier1;
	}

	@Override
	public String getQualifier2() {
		return qualifier2;
	}

	@Override
	public Position getQualifiedNamePosition() {
		return qualifiedNamePosition;
	}

	@Override
	public List<IExpression> getCallParams() {
		return callParams;
	}

	@Override
	public String toSemQL() {
		StringBuilder sb = new StringBuilder();
		sb.append(getQualifiedName()).append("(");
		// Arguments are joined with ", " through TO_SEMQL_APPENDER after the qualified name, so
		// b.c.d with arguments x and y gives b.c.d(x, y).
		sb.append(StringUtils.join(callParams, ", ", TO_SEMQL_APPENDER));
		sb.append(")");
		return sb.toString();
	}

	@Override
	public String getQualifiedName() {
		// Parts go from outer to inner, and a dot is added only when something already precedes.
		// Name f with qualifier1 p gives p.f, and all parts null gives an empty string.
		StringBuilder qnameBuilder = new StringBuilder();
		if (qualifier2 != null) {
			qnameBuilder.append(qualifier2);
		}
		if (qualifier1 != null) {
			if (qnameBuilder.length() != 0) {
				qnameBuilder.append(SEP);
			}
			qnameBuilder.append(qualifier1);
		}
		if (functionName != null) {
			if (qnameBuilder.length() != 0) {
				qnameBuilder.append(SEP);
			}
			qnameBuilder.append(functionName);
		}
		return qnameBuilder.toString();
	}

	@Override
	public String getFunctionName() {
		return functionName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((callParams == null) ? 0 : callParams.hashCode());
		result = prime * result + ((functionName == null) ? 0 : functionName.hashCode());
		result = prime * result + ((getPosition() == null) ? 0 : getPosition().hashCode());
		result = prime * result + ((qualifier1 == null) ? 0 : qualifier1.hashCode());
		result = prime * result + ((qualifier2 == null) ? 0 : qualifier2.hashCode());
		return result;
	}

	/**
	 * Because classes are compared with getClass, two different subclasses never compare equal
	 * even with the same parts.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		AbstractFunctionCall other = (AbstractFunctionCall) obj;
		if (callParams == null) {
			if (other.callParams != null) return false;
		} else if (!callParams.equals(other.callParams)) return false;
		if (functionName == null) {
			if (other.functionName != null) return false;
		} else if (!functionName.equals(other.functionName)) return false;
		if (getPosition() == null) {
			if (other.getPosition() != null) return false;
		} else if (!getPosition().equals(other.getPosition())) return false;
		if (qualifier1 == null) {
			if (other.qualifier1 != null) return false;
		} else if (!qualifier1.equals(other.qualifier1)) return false;
		if (qualifier2 == null) {
			if (other.qualifier2 != null) return false;
		} else if (!qualifier2.equals(other.qualifier2)) return false;
		return true;
	}

}
