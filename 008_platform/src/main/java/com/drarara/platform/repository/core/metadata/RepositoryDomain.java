/*
 * Defines the Repository MDA domain under a fixed id, handing the metadata, realm factory and
 * validation-context factory to the base class. It exposes the domain's realm, looked up by the
 * key "UNIQUE", and builds a consistency checker from the realm factory's data source and the
 * domain metadata.
 */
package com.drarara.platform.repository.core.metadata;

import com.drarara.commons.mda.core.AbstractMDADomain;
import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.core.IMDARealmFactory;
import com.drarara.commons.mda.core.IMDAValidationContextFactory;
import com.drarara.commons.mda.persistence.MDAConsistencyChecker;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;

/**
 * The MDA domain for the Repository service
 */
public class RepositoryDomain extends AbstractMDADomain {

	public final static String DOMAIN_ID = "com.drarara.mda.domain.repository";

	public RepositoryDomain(IMDADomainMetadata pDomainMetaData,
			IMDARealmFactory pRealmFactory,
			IMDAValidationContextFactory pMDAValidationContextFactory) {
		super(DOMAIN_ID, pDomainMetaData, pRealmFactory, pMDAValidationContextFactory);
	}
	
	/**
	 * Gets the Repository Realm.
	 * 
	 * @return the Repository Realm.
	 */
	public RepositoryRealm getRealm() {
		// The cast throws ClassCastException if the realm stored under "UNIQUE" is not a
		// RepositoryRealm.
		return (RepositoryRealm) super.getRealm("UNIQUE");
	}
	
	public MDAConsistencyChecker getConsistencyChecker() {
		// Creates a new checker on each call; no checker is cached.
		return new MDAConsistencyChecker(getRealmFactory().getDataSource(),
				getDomainMetaData());
	}
}
