package com.drarara.platform.idm.core.login;

import java.util.Set;

/**
 * A service allowing to retrieve from DB the list of roles
 * assigned to the specified user.
 *
 *
 */
public interface DbRolesLookupService {

	/**
	 * Returns the roles stored in the database for the username; the result is added under the
	 * EXTERNAL_DB origin.
	 */
	Set<String> lookupDbRoles(String username);

}
