/*
 * Performs the one-time bootstrap of the identity store. It saves the two built-in platform roles,
 * an admin user holding "drararaAdmin" and a default providers configuration, but only for a
 * caller whose effective roles include "drararaSetup". The authority check runs before any
 * transaction opens. The three provisioning steps then share one transaction, so a runtime failure
 * in any of them rolls back the others. When DrararaProduct.dmInPlatform() is true the call does
 * nothing at all.
 */
package com.drarara.platform.idm.service.admin;

import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.core.authority.Authorities;
import com.drarara.platform.idm.core.authority.AuthoritiesAware;
import com.drarara.platform.idm.core.config.ProvidersConfiguration;
import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.user.UserRepository;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PlatformRole;
import com.drarara.platform.idm.core.xdmrole.PlatformRole.BuiltInRoles;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository;
import com.drarara.platform.infra.DrararaProduct;

import java.util.Objects;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class IdmSetupApplicationService {
    private final PlatformTransactionManager platformTransactionManager;
    private final UserRepository userRepository;
    private final ProvidersConfigurationRepository providersConfigurationRepository;
    private final AuthoritiesAware authoritiesAware;
    private final PlatformRoleRepository platformRoleRepository;

    public IdmSetupApplicationService(PlatformTransactionManager platformTransactionManager,
                                      UserRepository userRepository, ProvidersConfigurationRepository providersConfigurationRepository, AuthoritiesAware authoritiesAware,
                                      PlatformRoleRepository platformRoleRepository) {
        this.platformTransactionManager = platformTransactionManager;
        this.userRepository = userRepository;
        this.providersConfigurationRepository = providersConfigurationRepository;
        this.authoritiesAware = authoritiesAware;
        this.platformRoleRepository = platformRoleRepository;
    }

    public void install(String username, String password) {
        // This return comes before the null checks and the authority check, so in this mode null
        // arguments and unauthorised callers are accepted silently.
        if(DrararaProduct.dmInPlatform()){
            return;
        }
        Objects.requireNonNull(username);
        Objects.requireNonNull(password);
        // Runs outside the transaction, so a denied caller causes an AccessDeniedException before
        // any repository is touched.
        checkUserAuthorities();
        // executeWithoutResult rolls back on any runtime exception thrown by the lambda, including
        // one from a later step.
        new TransactionTemplate(platformTransactionManager).executeWithoutResult(status -> {
            provisionBuiltInRoles();
            provisionAdminUser(username, password);
            provisionDefaultProviders();
        });
    }

    private void provisionDefaultProviders() {
        providersConfigurationRepository.saveProvidersConfiguration(new ProvidersConfiguration());
    }

    private void provisionBuiltInRoles() {
        // The admin role gets null label and description, FULL_GRANTS and an empty email set. The
        // connect role below uses the single-argument constructor instead.
        platformRoleRepository.savePlatformRole(new PlatformRole(BuiltInRoles.DRARARA_ADMIN_ROLE_NAME, null, null,
                GrantedPrivileges.FULL_GRANTS, ImmutableSet.of()));
        platformRoleRepository.savePlatformRole(new PlatformRole(BuiltInRoles.DRARARA_CONNECT_ROLE_NAME));
    }

    private void provisionAdminUser(String username, String password) {
        userRepository.saveUser(new User(username, new Profile(), ImmutableSet.of("drararaAdmin"), password, false));
    }

    /**
     * The anyMatch against a one-element set amounts to checking that the effective roles contain
     * "drararaSetup". An empty role collection is therefore denied.
     */
    private void checkUserAuthorities() {
        Authorities authorities = authoritiesAware.requireCurrentAuthorities();
        boolean authorized = authorities.getEffectiveRoles().stream()
                .anyMatch(role -> ImmutableSet.of("drararaSetup").contains(role));
        if (!authorized) {
            throw new AccessDeniedException("idm provisioning denied");
        }
    }

}
