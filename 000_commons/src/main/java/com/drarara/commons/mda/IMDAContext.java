package com.drarara.commons.mda;

import com.drarara.commons.mda.core.MDADomainManager;

/**
 * Gives the domain manager of the process.
 */
public interface IMDAContext {

    MDADomainManager getDomainManager();
}
