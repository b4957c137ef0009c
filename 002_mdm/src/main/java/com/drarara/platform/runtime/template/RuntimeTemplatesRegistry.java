/*
 * Hands out the default runtime template as an anonymous implementation with no fields, whose
 * factory methods build a fresh object on every call.
 */
package com.drarara.platform.runtime.template;

import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.factory.BuiltInMetadataRegistryFactory;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.physical.IPhysicalModel;
import com.drarara.mdm.runtime.model.physical.PhysicalModel;
import com.drarara.mdm.runtime.model.semql.ISemQLModel;
import com.drarara.mdm.runtime.model.semql.SemQLModel;

/**
 * Gives the runtime templates.
 */
public final class RuntimeTemplatesRegistry {

	private RuntimeTemplatesRegistry() {
		// No instance
	}

	/**
	 * Each call returns a new template instance; since it holds no state, one instance can serve
	 * many model builds.
	 */
	public static IRuntimeTemplate createDefaultRuntimeTemplateInstance() {
		return new IRuntimeTemplate() {

			@Override
			public IBuiltInMetadataRegistry createMetadataRegistry() {
				return new BuiltInMetadataRegistryFactory().createBuiltinMetadataRegistry();
			}

			@Override
			public IPhysicalModel createPhysicalModel(IModel pLogicalModel, IBuiltInMetadataRegistry pRegistry) {
				// Both arguments are ignored: the physical model is built with no input from the
				// logical model or the registry.
				return new PhysicalModel();
			}

			@Override
			public ISemQLModel createSemQLModel(IModel pLogicalModel, IBuiltInMetadataRegistry pRegistry,
					IDataAccessModel pDataAccessModel) {
				// Only the data access model is passed on; the logical model and the registry are
				// ignored here.
				return new SemQLModel(pDataAccessModel);
			}
		};
	}
}
