package com.drarara.platform.idm.service.login.command;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * This is the command to give to the login service in order to login a user coming from an external IdP.
 */
@AutoValue
public abstract class ExternalIdPUserLoginCommand {

    /**
     * The name of the external IdP settings that was used to verify the user information.
     */
    public abstract String externalIdpName();

    /**
     * The username of the user
     */
    public abstract String username();

    /**
     * The role names of the user, as defined in the IdP.
     */
    public abstract ImmutableSet<String> idpUserRoles();

    /**
     * The profile information from the IdP, grouped by profile properties.
     */
    public abstract ImmutableMap<ProfileProperty, Object> idpUserProfile();

    /**
     * The optional locale for the user, determined by the user's browser locale.
     */
    public abstract @Nullable
    Locale browserLocale();

    /**
     * This is the only way to create an instance. The returned builder validates required
     * properties in build().
     */
    public static Builder builder() {
        return new AutoValue_ExternalIdPUserLoginCommand.Builder();
    }

    /**
     * Builder for {@link ExternalIdPUserLoginCommand}.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * @see ExternalIdPUserLoginCommand#externalIdpName
         */
        public abstract Builder externalIdpName(String externalIdpName);

        /**
         * @see ExternalIdPUserLoginCommand#username
         */
        public abstract Builder username(String username);

        /**
         * @see ExternalIdPUserLoginCommand#idpUserRoles
         */
        public abstract Builder idpUserRoles(ImmutableSet<String> idpUserRoles);

        /**
         * @see ExternalIdPUserLoginCommand#idpUserProfile
         */
        public abstract Builder idpUserProfile(ImmutableMap<ProfileProperty, Object> idpUserProfile);

        /**
         * @see ExternalIdPUserLoginCommand#browserLocale
         */
        public abstract Builder browserLocale(@Nullable Locale browserLocale);

        /**
         * Throws IllegalStateException if externalIdpName, username, idpUserRoles or
         * idpUserProfile was never set. browserLocale may be left unset.
         */
        public abstract ExternalIdPUserLoginCommand build();
    }
}
