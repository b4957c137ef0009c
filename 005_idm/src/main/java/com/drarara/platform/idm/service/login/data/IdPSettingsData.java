package com.drarara.platform.idm.service.login.data;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Settings for an Identity Provider.
 */
public interface IdPSettingsData {

    /**
     * Retrieves the IdP type.
     */
    IdPType idPType();

    /**
     * Retrieves the settings for the login button of the IdP (like label, color and icon).
     * <code>null</code> for IdP of type {@link IdPType#INTERNAL}.
     */
    @Nullable
    LoginButtonData loginButtonData();

    /**
     * Retrieves the profile properties for the IdP.
     * Can be empty but is never <code>null</code>. 
     */
    Collection<IdPUserProfilePropertyData> userProfileProperties();
}
