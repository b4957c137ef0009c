/*
 * Finds the identity provider the current user last logged in through by taking the current
 * auditor, loading that user's record and wrapping the IdP name from the user's latest login
 * result.
 */
package com.drarara.platform.idm.adapter.idp;

import com.drarara.platform.idm.core.commons.AuditorAware;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.login.LoginIdPAware;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.user.UserRepository;

import java.util.Optional;

public class LatestUserLoginIdPAware implements LoginIdPAware {
    private final UserRepository userRepository;

    private final AuditorAware auditorAware;

    public LatestUserLoginIdPAware(UserRepository userRepository, AuditorAware auditorAware) {
        this.userRepository = userRepository;
        this.auditorAware = auditorAware;
    }

    @Override
    public Optional<IdPName> getCurrentLoginIdP() {
        // Optional.map turns each null result into empty, so a missing auditor, a null user or a
        // null latest login result yields an empty Optional.
        return auditorAware
                .getCurrentAuditor()
                .map(userRepository::findUser)
                .map(User::getLatestLoginResult)
                .map(loginResult -> new IdPName(loginResult.getIdpName()));
    }
}
