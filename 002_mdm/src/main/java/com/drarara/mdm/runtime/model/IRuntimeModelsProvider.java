/*
 * Single access point to the four runtime models of one model edition: logical, data access,
 * physical, and the registry of built-in attributes.
 */
package com.drarara.mdm.runtime.model;

import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.physical.IPhysicalModel;

/**
 * Gives the models of one model edition.
 */
public interface IRuntimeModelsProvider {

	IModel getLogicalModel();

	IDataAccessModel getDataAccessModel();

	IPhysicalModel getPhysicalModel();

	IBuiltInMetadataRegistry getBuiltInMetadataRegistry();
}
