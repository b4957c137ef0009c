/*
 * Holds the single providers configuration: identity providers, the DB roles provider and login
 * page branding. Every instance reports the same id, so one stored record is read and written
 * through the repository. Each part starts at its factory default and is replaced only as a set,
 * by the constructor, changeConfiguration or resetConfiguration, all of which go through private
 * setters that reject null.
 */
package com.drarara.platform.idm.core.config;

import com.drarara.platform.idm.core.commons.AbstractAuditableAndVersionedEntity;
import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The {@link ProvidersConfigurationRepository configuration} of the provisionings Identity Providers, DB roles providers and login page branding.
 */
public final class ProvidersConfiguration extends AbstractAuditableAndVersionedEntity<String> {

    /**
     * The identifier of the configuration. Since there is only one configuration, this is a constant.
     */
    public static final String ID = "SINGLETON";

    private IdentityProviders identityProviders = IdentityProviders.defaultIdentityProviders();
    private DbRolesProvider dbRolesProvider = DbRolesProvider.nullDbRolesProvider();
    private LoginPageBranding loginPageBranding = LoginPageBranding.nullBranding();

    /**
     * Leaves the three fields at their declared defaults, the same values resetConfiguration
     * restores.
     */
    @SuppressWarnings("unused")
    public ProvidersConfiguration() {
    }

    public ProvidersConfiguration(IdentityProviders identityProviders, DbRolesProvider dbRolesProvider, LoginPageBranding loginPageBranding) {
        setIdentityProviders(identityProviders);
        setDbRolesProvider(dbRolesProvider);
        setLoginPageBrandingProvider(loginPageBranding);
    }

    /**
     * Change the configuration
     */
    public void changeConfiguration(IdentityProviders identityProviders, DbRolesProvider dbRolesProvider, LoginPageBranding loginPageBranding) {
        // Setters run in order, so a null branding throws only after the identity providers and DB
        // roles provider have already been replaced.
        setIdentityProviders(identityProviders);
        setDbRolesProvider(dbRolesProvider);
        setLoginPageBrandingProvider(loginPageBranding);
    }

    /**
     * Reset the configuration to default values (no IDP, no db roles provider, no custom login page)
     */
    public void resetConfiguration() {
        setIdentityProviders(IdentityProviders.defaultIdentityProviders());
        setDbRolesProvider(DbRolesProvider.nullDbRolesProvider());
        setLoginPageBrandingProvider(LoginPageBranding.nullBranding());
    }

    public DbRolesProvider getDbRolesProvider() {
        return dbRolesProvider;
    }

    public IdentityProviders getIdentityProviders() {
        return identityProviders;
    }

    public LoginPageBranding getLoginPageBrandingProvider() {
        return loginPageBranding;
    }

    @Override
    public String getId() {
        // Returns the constant no matter how the instance was built, which ties all instances to
        // one record.
        return ProvidersConfiguration.ID;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Delegates to the superclass, so the three configuration parts are not compared here.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    private void setIdentityProviders(IdentityProviders identityProviders) {
        // Objects.requireNonNull throws NullPointerException, and the other two setters follow the
        // same rule.
        this.identityProviders = Objects.requireNonNull(identityProviders);
    }

    private void setDbRolesProvider(DbRolesProvider dbRolesProvider) {
        this.dbRolesProvider = Objects.requireNonNull(dbRolesProvider);
    }

    private void setLoginPageBrandingProvider(LoginPageBranding loginPageBranding) {
        this.loginPageBranding = Objects.requireNonNull(loginPageBranding);
    }
}
