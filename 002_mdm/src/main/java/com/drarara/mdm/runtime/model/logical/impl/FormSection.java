/*
 * Named section of a form that holds an ordered list of display attributes, each made of a name
 * and a SemQL expression.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IDisplayViewAttribute;
import com.drarara.mdm.runtime.model.logical.IFormSection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FormSection implements IFormSection, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final List<IDisplayViewAttribute> mAttributes = new ArrayList<>();

	public FormSection(String pName) {
		mName = pName;
	}

	/**
	 * Returns this so calls can be chained, as in addAttribute(a, x).addAttribute(b, y). Duplicate
	 * names are kept as separate entries.
	 */
	public FormSection addAttribute(String pName, String pSemQLExpression) {
		mAttributes.add(new DisplayViewAttribute(pName, pSemQLExpression));
		return this;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public List<IDisplayViewAttribute> getFormAttributes() {
		// Read-only view of the live list, so attributes added later show through.
		return Collections.unmodifiableList(mAttributes);
	}
}
