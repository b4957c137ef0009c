package com.drarara.commons.mda.core;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;

/**
 * The metadata of a domain: its model and the model's mapping to tables.
 */
public interface IMDADomainMetadata {

    MetaModel getMetaModel();

    ModelMapper getModelMapper();
}
