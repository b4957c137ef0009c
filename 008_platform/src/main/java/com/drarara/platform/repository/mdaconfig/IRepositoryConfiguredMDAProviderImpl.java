/*
 * Implements that accessor by holding the MDAContext given to the constructor and asking it for
 * its domain manager on every call, with no caching.
 */
package com.drarara.platform.repository.mdaconfig;

import com.drarara.commons.mda.MDAContext;
import com.drarara.commons.mda.core.MDADomainManager;

public class IRepositoryConfiguredMDAProviderImpl implements IRepositoryConfiguredMDAProvider {

    private final MDAContext mdaContext;

    public IRepositoryConfiguredMDAProviderImpl(final MDAContext mdaContext) {
        this.mdaContext = mdaContext;
    }

    @Override
    public MDADomainManager getMDADomainManager() {
        return mdaContext.getDomainManager();
    }

}
