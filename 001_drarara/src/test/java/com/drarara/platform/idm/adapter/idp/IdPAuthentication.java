/*
 * Builds a Spring username-password token for a test login, its credentials null, and puts it in
 * the current security context. signIn turns each role into a ROLE_ authority and each privilege
 * type with its access mode into a PrivilegeAuthority, whose string is PRIV_ plus the type name
 * while the mode stays on the object. The three-argument token constructor marks the token
 * authenticated, and the IdP is reported by name.
 */
package com.drarara.platform.idm.adapter.idp;

import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * For the tests: the authentication a login puts in the security context, with the user's
 * ROLE_ and PRIV_ authorities and the IdP used.
 */
public final class IdPAuthentication extends UsernamePasswordAuthenticationToken implements IdPAware {

	private final IdPName idpName;

	private IdPAuthentication(String username, IdPName idpName, List<GrantedAuthority> authorities) {
		super(username, null, authorities);
		this.idpName = idpName;
	}

	public static void signIn(String username, IdPName idpName, Set<String> roles, GrantedPrivileges privileges) {
		final List<GrantedAuthority> authorities = new ArrayList<>();
		// For example, role ADMIN becomes ROLE_ADMIN.
		roles.forEach(role -> authorities.add(new SimpleGrantedAuthority("ROLE_" + role)));
		// Two privileges of different types give two authorities, and their access mode is not
		// part of the authority string.
		privileges.toMap().forEach((type, mode) -> authorities.add(new PrivilegeAuthority(type, mode)));
		// Replaces whatever authentication the current context held before.
		SecurityContextHolder.getContext().setAuthentication(new IdPAuthentication(username, idpName, authorities));
	}

	@Override
	public String getIdpName() {
		return idpName.name();
	}

	public static final class PrivilegeAuthority implements GrantedAuthority {

		private final PrivilegeType type;
		private final AccessMode accessMode;

		PrivilegeAuthority(PrivilegeType type, AccessMode accessMode) {
			this.type = type;
			this.accessMode = accessMode;
		}

		@Override
		public String getAuthority() {
			return "PRIV_" + type.name();
		}

		public AccessMode getAccessMode() {
			return accessMode;
		}
	}
}
