/*
 * Reads the authentication bound to the current thread's Spring Security context and, when it
 * belongs to a real authenticated user, converts its granted authorities into the platform's
 * Authorities. Authorities starting with "ROLE_" become role names with the prefix removed.
 * Authorities starting with "PRIV_" become privileges keyed by PrivilegeType, each with an access
 * mode read from the authority object.
 */
package com.drarara.platform.idm.adapter.security;

import static com.drarara.platform.idm.adapter.security.SpringSecurityAutorityUtil.PRIVILEGE_PREFIX;
import static com.drarara.platform.idm.adapter.security.SpringSecurityAutorityUtil.ROLE_PREFIX;

import com.drarara.platform.idm.core.authority.Authorities;
import com.drarara.platform.idm.core.authority.AuthoritiesAware;
import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

public class SpringSecurityAuthoritiesAware implements AuthoritiesAware {

	@Override
	public Optional<Authorities> getCurrentAuthorities() {

		// Empty when there is no authentication, when it is not authenticated, or when it is an
		// anonymous token; anonymous tokens report themselves authenticated, so the second filter
		// is needed.
		return Optional
				.ofNullable(SecurityContextHolder.getContext().getAuthentication())
				.filter(Authentication::isAuthenticated)
				.filter(a -> !(a instanceof AnonymousAuthenticationToken))
				.map(Authentication::getAuthorities)
				.map(this::toUserAuthorities);
	}

	private Authorities toUserAuthorities(
			Collection<? extends GrantedAuthority> authorities) {
		Set<String> roles = new HashSet<>();
		Map<PrivilegeType, AccessMode> privileges = new EnumMap<>(
				PrivilegeType.class);
		for (GrantedAuthority ga : authorities) {
			// Authorities whose string is null or has neither prefix are skipped.
			if (ga.getAuthority() != null) {
				if (ga.getAuthority().startsWith(ROLE_PREFIX)) {
					// For example, "ROLE_ADMIN" adds "ADMIN"; a repeated role collapses in the
					// set.
					roles.add(ga.getAuthority().substring(ROLE_PREFIX.length()));
				} else if (ga.getAuthority().startsWith(PRIVILEGE_PREFIX)) {
					// For "PRIV_X", valueOf("X") throws IllegalArgumentException if X names no
					// PrivilegeType, which aborts the whole conversion; a repeated type keeps the
					// last access mode.
					privileges.put(
							PrivilegeType.valueOf(
									ga.getAuthority().substring(PRIVILEGE_PREFIX.length())),
							SpringSecurityAutorityUtil.getPlatformPrivAuthorityAccessMode(ga));
				}
			}
		}
		return new Authorities(roles, GrantedPrivileges.of(privileges));
	}
}
