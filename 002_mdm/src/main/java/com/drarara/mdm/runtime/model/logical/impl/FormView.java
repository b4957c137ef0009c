/*
 * Named form made of sections, kept in the order they are added. addSection creates the section
 * and returns it so the caller can fill it through FormSection.addAttribute. The form keeps that
 * same section object, so attributes added to it later appear in getFormSections.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IFormSection;
import com.drarara.mdm.runtime.model.logical.IFormView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FormView implements IFormView, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final List<IFormSection> mSections = new ArrayList<>();

	public FormView(String pName) {
		mName = pName;
	}

	public FormSection addSection(String pName) {
		final FormSection section = new FormSection(pName);
		mSections.add(section);
		return section;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public List<IFormSection> getFormSections() {
		return Collections.unmodifiableList(mSections);
	}
}
