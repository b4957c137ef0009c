/*
 * Immutable, serializable pair of a display name and a SemQL expression text, as created by
 * FormSection.addAttribute. Neither value is parsed or checked here.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IDisplayViewAttribute;

import java.io.Serializable;

public class DisplayViewAttribute implements IDisplayViewAttribute, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final String mSemQLExpression;

	public DisplayViewAttribute(String pName, String pSemQLExpression) {
		mName = pName;
		mSemQLExpression = pSemQLExpression;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public String getSemQLExpression() {
		return mSemQLExpression;
	}
}
