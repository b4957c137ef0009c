/*
 * Declares a single accessor through which callers obtain an MDADomainManager.
 */
package com.drarara.platform.repository.mdaconfig;

import com.drarara.commons.mda.core.MDADomainManager;

public interface IRepositoryConfiguredMDAProvider {

    MDADomainManager getMDADomainManager();

}
