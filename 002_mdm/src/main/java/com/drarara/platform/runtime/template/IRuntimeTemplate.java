/*
 * Defines a factory for the runtime models built from a logical model: a built-in metadata
 * registry, then physical and SemQL models that each take that registry, so it must be created
 * first.
 */
package com.drarara.platform.runtime.template;

import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.physical.IPhysicalModel;
import com.drarara.mdm.runtime.model.semql.ISemQLModel;

/**
 * Creates the models derived from a logical model.
 */
public interface IRuntimeTemplate {

	IBuiltInMetadataRegistry createMetadataRegistry();

	IPhysicalModel createPhysicalModel(IModel pLogicalModel, IBuiltInMetadataRegistry pRegistry);

	/**
	 * Unlike the physical model, the SemQL model also needs a data access model built beforehand.
	 */
	ISemQLModel createSemQLModel(IModel pLogicalModel, IBuiltInMetadataRegistry pRegistry,
			IDataAccessModel pDataAccessModel);
}
