/*
 * Holds the authority-string prefixes used by the authorities conversion, and extracts a privilege
 * authority's access mode.
 */
package com.drarara.platform.idm.adapter.security;

import com.drarara.commons.util.invocation.InvocationUtils;
import com.drarara.platform.idm.core.xdmrole.AccessMode;

import org.springframework.security.core.GrantedAuthority;

public class SpringSecurityAutorityUtil {
	final static String ROLE_PREFIX = "ROLE_";

	final static String PRIVILEGE_PREFIX = "PRIV_";

	private SpringSecurityAutorityUtil() {
		// Prevent instanciation
	}

	static AccessMode getPlatformPrivAuthorityAccessMode(
			GrantedAuthority authority) {
		// The "accessMode" property is fetched by name and cast, so a value of another type throws
		// ClassCastException.
		return (AccessMode) InvocationUtils.getSimpleProperty(authority, "accessMode");
	}
}
