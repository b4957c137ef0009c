/*
 * Creates each realm on its first request and keeps it by qualifier, so later requests return the
 * same instance.
 */
package com.drarara.commons.mda.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A realm factory creating each realm once.
 */
public abstract class CachedRealmFactory implements IMDARealmFactory {

    private final Map<String, IMDARealm> mRealms = new ConcurrentHashMap<>();

    @Override
    public IMDARealm getRealm(String pQualifier) {
        // computeIfAbsent creates each realm at most once, even under concurrent calls; if
        // creation throws, nothing is stored.
        return mRealms.computeIfAbsent(pQualifier, this::doCreateRealm);
    }

    protected abstract IMDARealm doCreateRealm(String pQualifier);
}
