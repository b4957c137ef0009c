package com.drarara.platform.infra.security;

import java.security.Principal;
import java.util.Set;

/**
 * Interface of the components that implements the container-specific access to
 * the security context of a call.
 */
public interface IContainerSecurityProvider {

	/**
	 * "Standard" role to check for Drarara administrative access.
	 */
	String DRARARA_ADMIN_ROLE = "drararaAdmin";

	/**
	 * "Standard" role to check for Drarara user access.
	 */
	String DRARARA_CONNECT = "drararaConnect";

	/**
	 * Returns <code>true</code> if the user in the call is in a given role.
	 * 
	 * @param pRole
	 *            The role to check.
	 * @return <code>true</code> if the user is in the role
	 */
	boolean isUserInRole(String pRole);

	/**
	 * Returns the list among the given roles that the user of the call is.
	 * 
	 * @param pRoles
	 *            The roles to check.
	 * @return The roles.
	 */
	Set<String> getUserRoles(Set<String> pRoles);

	/**
	 * Returns the principal of the caller or <code>null</code> if no principal
	 * has been found.
	 * 
	 * @return The principal.
	 */
	Principal getUserPrincipal();

	/**
	 * Returns <code>true</code> if the caller has "administrative" privileges
	 * on the platform.
	 * 
	 * @return <code>true</code> if the caller is an admin.
	 */
	boolean isAdmin();
}
