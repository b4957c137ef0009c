/*
 * Looks up a single RestClient by its Name property through a read-only work unit of the
 * repository realm.
 */
package com.drarara.platform.repository.infrastructure.services;

import com.drarara.commons.mda.MDAContext;
import com.drarara.commons.mda.objmgr.PropFilter;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;
import com.drarara.platform.repository.domain.repository.RestClient;

import java.util.Collection;

/**
 * Load a REST client from metadata
 *
 */
class MdaRestClientLoader {

    /**
     * Exactly one match is required: zero or several raise a RuntimeException that reports the
     * count. The work unit is closed when the lookup ends, so the returned object is used after
     * its work unit has closed.
     */
    public RestClient load(String restClientName) {
        try (IWorkUnit wu = createWorkUnit()) {
            Collection<RestClient> restClients = wu.getObjects(RestClient.class, new PropFilter("Name", restClientName));

            if (restClients.size() != 1) {
                throw new RuntimeException("Found " + restClients.size() + " RestClient(s) with name '" + restClientName + "'");
            }

            return restClients.iterator().next();
        }
    }

    /**
     * Opens the work unit in "READONLY" mode on the repository realm.
     */
    private IWorkUnit createWorkUnit() {
        return MDAContext.instance().getDomainManager().getRealm(RepositoryRealm.REALM_ID).createWorkUnit("READONLY");
    }
}
