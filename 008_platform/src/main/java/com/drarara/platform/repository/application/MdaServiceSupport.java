/*
 * Gives services one way to open a work unit on the repository realm of the shared MDA domain
 * manager, under a given user name.
 */
package com.drarara.platform.repository.application;

import com.drarara.commons.mda.MDAContext;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;

public abstract class MdaServiceSupport {

  protected IWorkUnit createWorkUnit(String userName) {
    return MDAContext.instance().getDomainManager()
        .getRealm(RepositoryRealm.REALM_ID)
        .createWorkUnit(userName);
  }
}
