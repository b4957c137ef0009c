/*
 * Bundles the identity providers, the database-roles provider and the login-page branding into one
 * immutable value, so a configuration change always supplies all three together through create().
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;

@AutoValue
public abstract class ChangeProvidersConfigurationCommand {
    public abstract IdentityProviders identityProviders();
    public abstract DbRolesProvider dbRolesProvider();
    public abstract LoginPageBranding loginPageBranding();

    /**
     * None of the three parts is marked nullable, and they are passed on in declaration order.
     */
    public static ChangeProvidersConfigurationCommand create(IdentityProviders identityProviders, DbRolesProvider dbRolesProvider, LoginPageBranding loginPageBranding){
        return new AutoValue_ChangeProvidersConfigurationCommand(identityProviders,dbRolesProvider,loginPageBranding);
    }

}
