package com.drarara.platform.repository.core.metadata;

import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;
import com.drarara.commons.mda.persistence.metadata.ModelMapperAdapter;
import com.drarara.commons.mda.validation.ValidationRegistry;
import com.drarara.commons.sql.meta.DBType;
import com.drarara.platform.repository.metadata.mda.MetaModelFactory;
import com.drarara.platform.repository.metadata.mda.ModelMapperFactory;
import com.drarara.platform.repository.metadata.mda.ValidationRegistryFactory;

import javax.annotation.Nullable;

/**
 * Meta data (model, mapping, validation) for the Repository Domain.
 */
public class RepositoryDomainMetadata implements IMDADomainMetadata {

	private MetaModel mMetaModel;
	private ModelMapper mModelMapper;
	private ValidationRegistry mValidationRegistry;

	/**
	 * Create a <code>RepositoryDomainMetadata</code>.
	 * 
	 */
	public RepositoryDomainMetadata() {
		init(null);
	}

	/**
	 * Create a <code>RepositoryDomainMetadata</code> using a specific <code>DBType</code>. This
	 * means that adaptation to the DB will occur in the metamodel mapping.
	 * 
	 * @param pDBType the DB type that is used.
	 */
	public RepositoryDomainMetadata(DBType pDBType) {
		init(pDBType);
	}

	@Override
	public MetaModel getMetaModel() {
		return mMetaModel;
	}

	@Override
	public ModelMapper getModelMapper() {
		return mModelMapper;
	}

	private void init(@Nullable DBType pDBType) {
		// Meta model
		MetaModelFactory metaModelFactory = new MetaModelFactory();
		mMetaModel = metaModelFactory.createMetaModel();
		// Model mapper
		ModelMapperFactory modelMapperFactory = new ModelMapperFactory();
		mModelMapper = modelMapperFactory.createModelMapper(mMetaModel);
		if (pDBType != null) {
			ModelMapperAdapter modelMapperAdapter = new ModelMapperAdapter(pDBType);
			modelMapperAdapter.adaptModelMapper(mModelMapper);
		}
		// Validation Registry
		ValidationRegistryFactory validationRegistryFactory = new ValidationRegistryFactory();
		mValidationRegistry = validationRegistryFactory.createValidationRegistry(mMetaModel);
	}

	/**
	 * Gets the MDA validation registry.
	 * 
	 * @return the validation registry.
	 */
	public ValidationRegistry getValidationRegistry() {
		return mValidationRegistry;
	}
}
