package com.drarara.platform.idm.core.login;

import java.util.Set;

/**
 * Map idp roles to effective roles.
 */
public interface RoleMapper {

	/**
	 * Maps idp roles to effective roles.
	 * 
	 * @param idpRoles Idp roles to map. 
	 * @return Effective roles.
	 */
	EffectiveRoles mapRoles(Set<String> idpRoles);
	
}
