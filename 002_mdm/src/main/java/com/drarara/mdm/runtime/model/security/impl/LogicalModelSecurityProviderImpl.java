/*
 * Answers who the connected user is and whether that user holds a role, from a name and a role set
 * fixed at construction.
 */
package com.drarara.mdm.runtime.model.security.impl;

import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;

import java.util.Set;

public class LogicalModelSecurityProviderImpl implements ILogicalModelSecurityProvider {

	private final IModel mModel;
	private final String mUserName;
	private final Set<String> mUserRoles;

	public LogicalModelSecurityProviderImpl(IModel pModel, String pUserName, Set<String> pUserRoles) {
		mModel = pModel;
		mUserName = pUserName;
		mUserRoles = pUserRoles;
	}

	@Override
	public String getUserName() {
		return mUserName;
	}

	@Override
	public boolean isUserInRole(String pRole) {
		// A null role passes at once. Otherwise the result is the set's contains, so role names
		// match however the set compares them, exactly for a HashSet.
		return pRole == null || mUserRoles.contains(pRole);
	}
}
