/*
 * Reads the current authorities from AuthoritiesAware on every call and caches nothing, so each
 * answer reflects the authorities at that moment.
 */
package com.drarara.platform.idm.service.access;

import com.drarara.platform.idm.core.authority.AuthoritiesAware;
import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;

import java.util.Objects;

public class AccessApplicationServiceImpl implements AccessApplicationService {
	
	private final AuthoritiesAware authoritiesAware;
	
	public AccessApplicationServiceImpl(AuthoritiesAware authoritiesAware) {
		this.authoritiesAware = Objects.requireNonNull(authoritiesAware);
	}
	
	//
	// --------------------------------------------------------------------------------
	//
	
	@Override
	public boolean isInRole(final String role) {
		// The role must match an effective role name exactly.
		return authoritiesAware.requireCurrentAuthorities().getEffectiveRoles().contains(role);
	}
	
	@Override
	public AccessMode getAccessMode(final PrivilegeType type) {
		// A privilege type with no entry in the grants resolves to DENIED.
		return authoritiesAware.requireCurrentAuthorities().getGrantedPrivileges().getPlatformPrivilegeAccessMode(type);
	}
	
}
