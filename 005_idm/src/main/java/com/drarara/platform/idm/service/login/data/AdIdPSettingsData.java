package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Configuration of a Microsoft Active Directory IdP.
 */
@AutoValue
public abstract class AdIdPSettingsData implements IdPSettingsData {

    /**
     * Constant, so the type of an instance never depends on its data.
     */
    @Override
    public IdPType idPType() {
        return IdPType.AD;
    }

    /**
     * Always null for this type: this settings class never supplies a login button.
     */
    @Override
    public @Nullable
    LoginButtonData loginButtonData() {
        return null;
    }


    /**
     * Optional and may be null.
     */
    public abstract @Nullable
    String domainName();

    /**
     * The URL of the server where the Microsoft Active Directory is hosted.
     */
    public abstract String serverUrl();

    /**
     * The optional filter used in the Microsoft Active Directory to search for users.
     */
    public abstract @Nullable
    String searchFilter();

    /**
     * If true, the user search base is overridden to be the one provided by {@link #userSearchBase()}.
     */
    public abstract boolean overrideUserSearchBase();

    /**
     * The optional base context for the user search in the AD.
     */
    public abstract @Nullable
    String userSearchBase();


    /**
     * The parameter order differs from the generated constructor, which takes userProfileProps
     * first. The boolean override becomes overrideUserSearchBase. userProfileProps and serverUrl
     * must be non-null or construction throws NullPointerException.
     */
    public static AdIdPSettingsData create(@Nullable String domainName,
                                           String serverUrl,
                                           Collection<IdPUserProfilePropertyData> userProfileProps,
                                           @Nullable String searchFilter,
                                           boolean override,
                                           @Nullable String userSearchBase) {
        return new AutoValue_AdIdPSettingsData(userProfileProps, domainName, serverUrl, searchFilter, override, userSearchBase);

    }
}
