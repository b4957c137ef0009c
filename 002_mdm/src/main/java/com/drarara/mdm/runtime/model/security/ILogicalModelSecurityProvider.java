package com.drarara.mdm.runtime.model.security;

/**
 * The connected user, and the roles the permissions on the model elements are granted to.
 */
public interface ILogicalModelSecurityProvider {

	String getUserName();

	/**
	 * Returns true if the user has the role. A {@code null} role is granted to all users.
	 */
	boolean isUserInRole(String pRole);
}
