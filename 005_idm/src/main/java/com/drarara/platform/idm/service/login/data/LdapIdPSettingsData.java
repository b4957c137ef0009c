/*
 * LDAP identity-provider settings held as an AutoValue value class: a server URL, optional
 * authentication, user-search and role-search data, and the profile-property mappings from
 * IdPSettingsData. Instances are put together through the Builder returned by builder().
 */
package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Only the abstract accessors become stored properties. idPType and loginButtonData are concrete
 * here, so the Builder cannot set them, and they always return LDAP and null.
 */
@AutoValue
public abstract class LdapIdPSettingsData implements IdPSettingsData {

    @Override
    public IdPType idPType() {
        return IdPType.LDAP;
    }

    public abstract String serverUrl();

    /**
     * Both authentication variants are nullable, and nothing in this class requires either one or
     * prevents both from being set.
     */
    public abstract @Nullable LdapComparisonAuthenticationData comparisonAuthenticationData();
    public abstract @Nullable LdapBindAsUserAuthenticationData bindAsUserAuthenticationData();

    public abstract @Nullable LdapUserSearchData userSearchData();
    public abstract @Nullable String userDnPattern();
    public abstract @Nullable LdapRoleSearchData roleSearchData();

    @Override
    public @Nullable LoginButtonData loginButtonData() {
        return null;
    }

    public static LdapIdPSettingsData.Builder builder() {
        return new AutoValue_LdapIdPSettingsData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract LdapIdPSettingsData.Builder serverUrl(String url);

        public abstract LdapIdPSettingsData.Builder comparisonAuthenticationData(@Nullable LdapComparisonAuthenticationData data);
        public abstract LdapIdPSettingsData.Builder bindAsUserAuthenticationData(@Nullable LdapBindAsUserAuthenticationData data);

        public abstract LdapIdPSettingsData.Builder userSearchData(@Nullable LdapUserSearchData userSearchData);
        public abstract LdapIdPSettingsData.Builder roleSearchData(@Nullable LdapRoleSearchData roleSearchData);
        public abstract LdapIdPSettingsData.Builder userDnPattern(@Nullable String userDnPattern);

        public abstract LdapIdPSettingsData.Builder userProfileProperties(Collection<IdPUserProfilePropertyData> properties);

        public abstract LdapIdPSettingsData build();
    }
}
