package com.drarara.platform.idm.adapter.idp;

import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.login.LoginIdPAware;

import java.util.Optional;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * {@link LoginIdPAware} reading the IdP of the current Spring Security authentication, which
 * tells it through {@link IdPAware} (itself, or its principal or details).
 */
public class SpringSecurityLoginIdPAware implements LoginIdPAware {

	@Override
	public Optional<IdPName> getCurrentLoginIdP() {
		return Optional.ofNullable(SecurityContextHolder.getContext().getAuthentication())
				.filter(Authentication::isAuthenticated)
				.flatMap(authentication -> Optional.<Object>of(authentication)
						.filter(IdPAware.class::isInstance)
						.or(() -> Optional.ofNullable(authentication.getPrincipal()).filter(IdPAware.class::isInstance))
						.or(() -> Optional.ofNullable(authentication.getDetails()).filter(IdPAware.class::isInstance)))
				.map(idPAware -> new IdPName(((IdPAware) idPAware).getIdpName()));
	}
}
