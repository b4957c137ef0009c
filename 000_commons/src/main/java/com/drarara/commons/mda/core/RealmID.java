/*
 * Immutable pair of a domain ID and a qualifier, equal when both parts are equal, so it can serve
 * as a map key. toString joins the parts with a slash, e.g. RealmID("sales", "main") gives
 * "sales/main".
 */
package com.drarara.commons.mda.core;

import java.util.Objects;

/**
 * Identifies a realm: a domain and a qualifier within it.
 */
public final class RealmID {

    private final String mDomainID;
    private final String mQualifier;

    public RealmID(String pDomainID, String pQualifier) {
        // requireNonNull throws NullPointerException here, so equals and hashCode need no null
        // checks.
        mDomainID = Objects.requireNonNull(pDomainID);
        mQualifier = Objects.requireNonNull(pQualifier);
    }

    public String getDomainID() {
        return mDomainID;
    }

    public String getQualifier() {
        return mQualifier;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof RealmID && mDomainID.equals(((RealmID) pOther).mDomainID)
                && mQualifier.equals(((RealmID) pOther).mQualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDomainID, mQualifier);
    }

    @Override
    public String toString() {
        return mDomainID + "/" + mQualifier;
    }
}
