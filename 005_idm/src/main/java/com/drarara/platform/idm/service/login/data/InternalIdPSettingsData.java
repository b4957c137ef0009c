package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nullable;

/** A {@link IdPSettingsData} that represents the internal identity provider. */
@AutoValue
public abstract class InternalIdPSettingsData implements IdPSettingsData {

    /**
     * Each call creates a new instance. The class has no abstract properties, so all instances are
     * equal.
     */
    public static InternalIdPSettingsData instance() {
        return new AutoValue_InternalIdPSettingsData();
    }

    @Override
    public IdPType idPType() {
        return IdPType.INTERNAL;
    }

    @Override
    public @Nullable LoginButtonData loginButtonData() {
        return null;
    }

    /**
     * Always returns an empty list rather than null, which honours the IdPSettingsData contract.
     */
    @Override
    public Collection<IdPUserProfilePropertyData> userProfileProperties() {
        // For the Internal IdP, we represent an internal credentials provider.
        // In this case, profile properties don't exist
        return Collections.emptyList();
    }
}
