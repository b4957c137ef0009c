/*
 * Chain of nested evaluation scopes. ROOT has no many-path, no parent and an empty path text. Each
 * append call makes a child scope that adds one many-path and extends the dotted full path, and
 * isRoot and getDepth walk this chain.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.lang.StringUtils;

import java.io.Serializable;

public class EvaluationContext implements Serializable{

	public static final EvaluationContext ROOT = new EvaluationContext(null, null, "");

	// null if we are in root Context.
	private final AttributeSpecExpr mManyPath;
	private final EvaluationContext mParentContext;

	private final String mFullPath;

	private EvaluationContext(AttributeSpecExpr pManyPath, EvaluationContext parentContext, String fullPath) {
		this.mManyPath = pManyPath;
		this.mFullPath = fullPath;
		this.mParentContext = parentContext;
	}

	public EvaluationContext getParentContext() {
		return this.mParentContext;
	}

	public String getFullPath() {
		return this.mFullPath;
	}

	public AttributeSpecExpr getManyPath() {
		return this.mManyPath;
	}

	/**
	 * Starting from ROOT, appending path [A, B] gives full path "A.B", and appending [C] to that
	 * gives "A.B.C". A null argument throws.
	 */
	public EvaluationContext append(AttributeSpecExpr pManyPath) {
		if (pManyPath == null)
			throw new RuntimeException("many Path should not be null");

		StringBuilder fullPath = new StringBuilder();
		if (getFullPath().length() > 0) {
			fullPath.append(getFullPath()).append(".");
		}
		StringUtils.appendJoin( fullPath, pManyPath.getNames(), ".", null );
		return new EvaluationContext(pManyPath, this, fullPath.toString());
	}

	public boolean isRoot(){
		if (this.mManyPath == null) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return getFullPath();
	}

	/**
	 * Counts the parents up to the root; the "A.B.C" context above has depth 2.
	 */
	public int getDepth() {
		return isRoot() ? 0 : getParentContext().getDepth() + 1;
	}

}
