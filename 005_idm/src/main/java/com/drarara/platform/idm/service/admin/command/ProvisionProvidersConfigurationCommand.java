/*
 * Holds identity providers, the database-roles provider and login-page branding together as one
 * immutable value, with the same shape as ChangeProvidersConfigurationCommand.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;

@AutoValue
public abstract class ProvisionProvidersConfigurationCommand {
    public abstract IdentityProviders identityProviders();
    public abstract DbRolesProvider dbRolesProvider();
    public abstract LoginPageBranding loginPageBranding();

    /**
     * All three arguments are required and are forwarded in declaration order.
     */
    public static ProvisionProvidersConfigurationCommand create(IdentityProviders identityProviders,
                                                                DbRolesProvider dbRolesProvider,
                                                                LoginPageBranding loginPageBranding){
        return new AutoValue_ProvisionProvidersConfigurationCommand(identityProviders, dbRolesProvider, loginPageBranding);
    }

}
