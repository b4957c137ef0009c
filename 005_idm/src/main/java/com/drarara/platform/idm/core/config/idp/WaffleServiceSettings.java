package com.drarara.platform.idm.core.config.idp;

import javax.annotation.Nullable;

/**
 * Settings of the Windows (Waffle) authentication service, which has none: all instances are equal.
 */
public final class WaffleServiceSettings implements IdPServiceSettings {

    @Override
    public boolean equals(@Nullable Object o) {
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return WaffleServiceSettings.class.hashCode();
    }

    @Override
    public String toString() {
        return "WaffleServiceSettings{}";
    }
}
