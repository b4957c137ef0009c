package com.drarara.commons.mda;

import com.drarara.commons.mda.core.MDADomainManager;

/**
 * The MDA context of the process. The start of the process installs it with
 * {@link #setInstance(MDAContext)} before any service uses {@link #instance()}.
 */
public class MDAContext implements IMDAContext {

    private static volatile MDAContext sInstance;

    private final MDADomainManager mDomainManager;

    public MDAContext(MDADomainManager pDomainManager) {
        mDomainManager = pDomainManager;
    }

    public static MDAContext instance() {
        final MDAContext instance = sInstance;
        if (instance == null) {
            throw new IllegalStateException("The MDA context is not installed");
        }
        return instance;
    }

    public static void setInstance(MDAContext pInstance) {
        sInstance = pInstance;
    }

    @Override
    public MDADomainManager getDomainManager() {
        return mDomainManager;
    }
}
