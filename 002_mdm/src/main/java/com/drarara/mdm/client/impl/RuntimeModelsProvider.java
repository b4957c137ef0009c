/*
 * Derives runtime models from one logical model and a CachedTemplate, building each kind the first
 * time it is asked for. Physical, data access and SemQL models are stored in a SerializedInitCache
 * keyed by the simple name of their interface, and values are cast back on return. Each generation
 * starts a job on a progress monitor and calls done in a finally block. The SemQL model needs the
 * data access model, which it fetches through the same cache with a sub-monitor.
 */
package com.drarara.mdm.client.impl;

import com.drarara.commons.util.cache.SerializedInitCache;
import com.drarara.commons.util.cache.ValueInitializer;
import com.drarara.commons.util.progress.ISemProgressMonitor;
import com.drarara.commons.util.progress.LazySemProgressMonitor;
import com.drarara.commons.util.progress.SemSubProgressMonitor;
import com.drarara.mdm.runtime.model.IRuntimeModelsProvider;
import com.drarara.mdm.runtime.model.builtin.IBuiltInMetadataRegistry;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.factory.BuiltInMetadataRegistryFactory;
import com.drarara.mdm.runtime.model.factory.impl.DefaultDataAccessModelFactory;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.physical.IPhysicalModel;
import com.drarara.mdm.runtime.model.semql.ISemQLModel;

public class RuntimeModelsProvider implements IRuntimeModelsProvider {

	private final CachedTemplate mCachedTemplate;
	private final IModel mLogicalModel;
	/**
	 * Keys are interface simple names, such as "IPhysicalModel", "IDataAccessModel" and
	 * "ISemQLModel". Values are stored as Object, so each getter casts according to its key.
	 */
	private final SerializedInitCache<String, Object> mModelsCache =
			new SerializedInitCache<>();
	
	public RuntimeModelsProvider(final IModel pLogicalModel,
			CachedTemplate pCachedTemplate) {
		super();
		mCachedTemplate = pCachedTemplate;
		mLogicalModel = pLogicalModel;
	}

	@Override
	public IBuiltInMetadataRegistry getBuiltInMetadataRegistry() {
		return mCachedTemplate.getBuiltInMetadataRegistry();
	}

	@Override
	public IPhysicalModel getPhysicalModel() {
		// Without a caller monitor, a LazySemProgressMonitor is used.
		return getPhysicalModel(new LazySemProgressMonitor());
	}

	public synchronized IPhysicalModel getPhysicalModel(
			final ISemProgressMonitor pMonitor) {
		pMonitor.beginJob("Generating Physical Model", -1);
		try {
			return (IPhysicalModel) mModelsCache.get(IPhysicalModel.class
					.getSimpleName(), new ValueInitializer<String, Object>() {
				@Override
				public Object init(final String pKey) {
					// The physical model comes from the template, using the logical model and the
					// shared built-in metadata registry.
					return mCachedTemplate.getTemplate().createPhysicalModel(
							mLogicalModel,
							mCachedTemplate.getBuiltInMetadataRegistry());
				}
			});
		} finally {
			// Called in finally so the monitor job ends even when generation throws.
			pMonitor.done();
		}
	}

	@Override
	public synchronized IDataAccessModel getDataAccessModel() {
		return getDataAccessModel(new LazySemProgressMonitor());
	}

	public synchronized IDataAccessModel getDataAccessModel(
			final ISemProgressMonitor pMonitor) {
		pMonitor.beginJob("Generating Data Access Model",
				-1);
		try {
			return (IDataAccessModel) mModelsCache.get(IDataAccessModel.class
					.getSimpleName(), new ValueInitializer<String, Object>() {
				@Override
				public Object init(final String pKey) {
					// Returns the shared registry from the cached template each time, rather than
					// creating a new registry.
					final BuiltInMetadataRegistryFactory singleInstanceFactory = new BuiltInMetadataRegistryFactory() {
						public IBuiltInMetadataRegistry createBuiltinMetadataRegistry() {
							return mCachedTemplate.getBuiltInMetadataRegistry();
						}
					};
					final DefaultDataAccessModelFactory daFactory = new DefaultDataAccessModelFactory(
							singleInstanceFactory);
					return daFactory.createDataAccessModel(mLogicalModel);
				}
			});
		} finally {
			pMonitor.done();
		}
	}

	public ISemQLModel getSemQLModel(final ISemProgressMonitor pMonitor) {
		pMonitor.beginJob("Generating UI Model",
				-1);
		try {
			return (ISemQLModel) mModelsCache.get(ISemQLModel.class.getSimpleName(),
					new ValueInitializer<String, Object>() {
						@Override
						public Object init(String pKey) {
							// Building the SemQL model calls getDataAccessModel. That model is
							// cached under its own key, so it is generated at most once and reused
							// by later calls.
							return mCachedTemplate.getTemplate()
									.createSemQLModel(
											mLogicalModel,
											mCachedTemplate
													.getBuiltInMetadataRegistry(),
											getDataAccessModel(new SemSubProgressMonitor(
													pMonitor)));
						}
					});
		} finally {
			pMonitor.done();
		}
	}

	@Override
	public IModel getLogicalModel() {
		return this.mLogicalModel;
	}
}
