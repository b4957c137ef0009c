/*
 * Immutable chain of many-path contexts used while evaluating attributes. ROOT has no path and an
 * empty full path. Each append returns a new child that links back to its parent and whose full
 * path extends the parent's with the dotted names of the added path.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.StringUtils;

import java.io.Serializable;

/**
 * Class holding current many path context for attribute evaluation
 */
public class EvaluationContext implements Serializable {

	/**
	 * Start of every chain; isRoot is true only when no many path is set, which holds for this
	 * instance.
	 */
	public static final EvaluationContext ROOT =
			new EvaluationContext(null, null, "");

	private final AttributeSpecExpr mManyPath;

	private final EvaluationContext mParentContext;

	private final String mFullPath;

	private EvaluationContext(AttributeSpecExpr pManyPath, EvaluationContext parentContext, String fullPath) {
		this.mManyPath = pManyPath;
		this.mFullPath = fullPath;
		this.mParentContext = parentContext;
	}

	public EvaluationContext getParentContext(){
		return mParentContext;
	}

	public String getFullPath() {

		return mFullPath;
	}

	public AttributeSpecExpr getManyPath() {

		return mManyPath;
	}

	public EvaluationContext append(AttributeSpecExpr pManyPath) {

		if(pManyPath == null) {
			throw new RuntimeException("many Path should not be null");
		} else {
			StringBuilder fullPath = new StringBuilder();
			// The dot is added only after a non-empty parent path, so appending names [a, b] to
			// ROOT gives a.b, and then appending [c] gives a.b.c.
			if (getFullPath().length() > 0) {
				fullPath.append(getFullPath()).append(".");
			}
			StringUtils.appendJoin(fullPath, pManyPath.getNames(), ".", null);

			return new EvaluationContext(pManyPath, this, fullPath.toString());
		}
	}

	public boolean isRoot() {
		if(mManyPath == null){
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString(){
		return getFullPath();
	}
}
