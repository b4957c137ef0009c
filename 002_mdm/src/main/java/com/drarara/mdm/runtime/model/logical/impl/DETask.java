/*
 * Human task that also lists the business object views it works on, kept in the order they are
 * added and exposed read-only.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IBusinessObjectView;
import com.drarara.mdm.runtime.model.logical.IDETask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DETask extends HumanTask implements IDETask {

	private static final long serialVersionUID = 1L;

	private final List<IBusinessObjectView> mBOViews = new ArrayList<>();

	public DETask(String pName, String pAssigneeRole) {
		super(pName, pAssigneeRole);
	}

	/**
	 * Duplicates are kept, so a view added twice appears twice in getBOViews.
	 */
	public void addBOView(IBusinessObjectView pBOView) {
		mBOViews.add(pBOView);
	}

	@Override
	public List<IBusinessObjectView> getBOViews() {
		// Unmodifiable wrapper over the live list, so later addBOView calls show through in a list
		// already handed out.
		return Collections.unmodifiableList(mBOViews);
	}
}
