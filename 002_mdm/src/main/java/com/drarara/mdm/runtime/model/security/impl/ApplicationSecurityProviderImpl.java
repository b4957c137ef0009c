/*
 * Combines the logical model, the data access model and the security provider for each of them, as
 * the basis for application permissions.
 */
package com.drarara.mdm.runtime.model.security.impl;

import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.security.IApplicationSecurityProvider;
import com.drarara.mdm.runtime.model.security.IDataAccessModelSecurityProvider;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;

public class ApplicationSecurityProviderImpl implements IApplicationSecurityProvider {

	private final IModel mModel;
	private final ILogicalModelSecurityProvider mLogicalModelSecurityProvider;
	private final IDataAccessModel mDataAccessModel;
	private final IDataAccessModelSecurityProvider mDataAccessModelSecurityProvider;

	/**
	 * All four arguments are stored as given, with no null check and no copy. The caller decides
	 * which model and providers are combined, and the instance holds them for its whole life.
	 */
	public ApplicationSecurityProviderImpl(IModel pModel, ILogicalModelSecurityProvider pLogicalModelSecurityProvider,
			IDataAccessModel pDataAccessModel, IDataAccessModelSecurityProvider pDataAccessModelSecurityProvider) {
		mModel = pModel;
		mLogicalModelSecurityProvider = pLogicalModelSecurityProvider;
		mDataAccessModel = pDataAccessModel;
		mDataAccessModelSecurityProvider = pDataAccessModelSecurityProvider;
	}
}
