package com.drarara.platform.idm.core.login;

import com.drarara.platform.idm.core.config.idp.IdPName;

import java.util.Optional;

/**
 * Allows to retrieve current login IdP info from the current user info context
 * 
 *
 */
public interface LoginIdPAware {
	/**
	 * Returns an empty result when no login IdP is known in the current context.
	 */
	Optional<IdPName> getCurrentLoginIdP();
}
