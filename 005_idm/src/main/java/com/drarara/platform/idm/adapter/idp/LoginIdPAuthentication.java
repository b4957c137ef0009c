package com.drarara.platform.idm.adapter.idp;

import com.drarara.platform.idm.core.config.idp.IdPName;

import java.util.Collection;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * The authentication a login through an identity provider puts in the Spring Security context: the user's
 * authorities and the IdP used, which {@link SpringSecurityLoginIdPAware} reads.
 */
public final class LoginIdPAuthentication extends UsernamePasswordAuthenticationToken implements IdPAware {

	private final IdPName idpName;

	public LoginIdPAuthentication(String username, IdPName idpName, Collection<? extends GrantedAuthority> authorities) {
		super(username, null, authorities);
		this.idpName = idpName;
	}

	@Override
	public String getIdpName() {
		return idpName.name();
	}
}
