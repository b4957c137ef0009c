package com.drarara.mdm.client;

import com.drarara.mdm.runtime.activity.IActivityService;
import com.drarara.mdm.runtime.data.IDataAccessService;
import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessParser;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.physical.IPhysicalModel;
import com.drarara.mdm.runtime.model.security.IApplicationSecurityProvider;
import com.drarara.mdm.runtime.model.security.IDataAccessModelSecurityProvider;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;
import com.drarara.mdm.runtime.platform.DataEditionID;

import java.io.Serializable;

public interface IDataEditionConnection extends Serializable {

	/**
	 * Returns the
	 * {@link com.drarara.mdm.runtime.model.logical.IModel logical model}
	 * 
	 * @return the logical model
	 */
	IModel getLogicalModel();

	/**
	 * Returns the
	 * {@link com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel data
	 * access model}
	 * 
	 * @return the data access model
	 */
	IDataAccessModel getDataAccessModel();

	/**
	 * Returns the
	 * {@link com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry
	 * built-ins definition}
	 * 
	 * @return the built-ins definition
	 */
	IBuiltInMetadataRegistry getBuiltInMetadataRegistry();

	/**
	 * Returns the
	 * {@link com.drarara.mdm.runtime.model.physical.IPhysicalModel physical
	 * model}
	 * 
	 * @return the physical model
	 */
	IPhysicalModel getPhysicalModel();

	/**
	 * Returns the
	 * {@link com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider
	 * logical model security provider} implementation allowing to verify what
	 * logically permitted operations are doable on the model elements for the
	 * connected user.
	 * 
	 * @return the permission provider
	 */
	ILogicalModelSecurityProvider getLogicalModelSecurityProvider();

	/**
	 * Returns the
	 * {@link com.drarara.mdm.runtime.model.security.IDataAccessModelSecurityProvider
	 * data access model security provider} implementation allowing to verify
	 * what permitted operations are doable on the data access model elements
	 * for the connected user.
	 * 
	 * @return the permission provider
	 */
	IDataAccessModelSecurityProvider getDataAccessSecurityProvider();

	/**
	 * Returns the application security provider
	 * 
	 * @return the application security provider
	 */
	IApplicationSecurityProvider getApplicationSecurityProvider();

	/**
	 * Returns the {@link com.drarara.mdm.runtime.platform.DataEditionID data
	 * edition ID} managed by this connection
	 * 
	 * @return the data edition ID
	 */
	DataEditionID getDataEditionID();

	/**
	 * Returns the
	 * {@link com.drarara.mdm.runtime.data.IDataAccessService data access
	 * service}
	 * 
	 * @return the data access service
	 */
	IDataAccessService getDataAccessService();

	/**
	 * Returns the {@link com.drarara.mdm.runtime.activity.IActivityService
	 * activity service}
	 * 
	 * @return the activity service
	 */
	IActivityService getActivityService();

	/**
	 * Returns the {@link com.drarara.mdm.runtime.model.dataaccess.IDataAccessParser
	 * parser} used for parsing search filters in a data access service
	 * 
	 * @return the parser
	 */
	IDataAccessParser getParser();
}
