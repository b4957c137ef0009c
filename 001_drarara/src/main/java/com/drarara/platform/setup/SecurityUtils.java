/*
 * Checks the current Spring Security authentication for role authorities; the public methods ask
 * for drararaAdmin and drararaSetup.
 */
package com.drarara.platform.setup;

import java.util.Objects;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

class SecurityUtils {

	private SecurityUtils() {
		super();
	}

	private static boolean hasRole(String roleName) {
		// A null role name throws NullPointerException.
		Objects.requireNonNull(roleName);
		final Authentication trustAuthentication = SecurityContextHolder.getContext().getAuthentication();
		// A missing or unauthenticated authentication counts as lacking every role.
		if( trustAuthentication == null || !trustAuthentication.isAuthenticated()) {
			return false;
		} else {
			for (GrantedAuthority grantedAuthority : trustAuthentication.getAuthorities()) {
				final String auth = grantedAuthority.getAuthority();
				// Exact, case-sensitive match: drararaAdmin needs the authority ROLE_drararaAdmin.
				if( auth.equals("ROLE_"+roleName)) {
					return true;
				}
			}
			return false;
		}
	}
	
	public static boolean hasDrararaAdminRole() {
		return hasRole("drararaAdmin");
	}

	public static boolean hasDrararaSetupRole() {
		return hasRole("drararaSetup");
	}


}
