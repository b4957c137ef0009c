/*
 * Pairs a data access model with the logical model security provider that supplies the connected
 * user and roles.
 */
package com.drarara.mdm.runtime.model.security.impl;

import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.security.IDataAccessModelSecurityProvider;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;

public class DataAccessModelSecurityProviderImpl implements IDataAccessModelSecurityProvider {

	private final IDataAccessModel mDataAccessModel;
	private final ILogicalModelSecurityProvider mLogicalModelSecurityProvider;

	/**
	 * Both arguments are stored as given, with no null check, and are never reassigned afterwards.
	 */
	public DataAccessModelSecurityProviderImpl(IDataAccessModel pDataAccessModel,
			ILogicalModelSecurityProvider pLogicalModelSecurityProvider) {
		mDataAccessModel = pDataAccessModel;
		mLogicalModelSecurityProvider = pLogicalModelSecurityProvider;
	}
}
