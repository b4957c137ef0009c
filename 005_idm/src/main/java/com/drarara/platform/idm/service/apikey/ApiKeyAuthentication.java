/*
 * Immutable result of a successful API-key sign-in: the key's granted user name, its roles, and
 * the privileges merged from those roles.
 */
package com.drarara.platform.idm.service.apikey;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;

import java.util.Set;

@AutoValue
public abstract class ApiKeyAuthentication {

	public abstract String getApiKeyUserName();

	public abstract ImmutableSet<String> getApiKeyRoles();

	public abstract GrantedPrivileges getGrantedPrivileges();

	public static ApiKeyAuthentication from(String apiKeyUserName, Set<String> apiKeyRoles, GrantedPrivileges grantedPrivileges) {
		// copyOf snapshots the role set, so later changes to the caller's set do not reach this
		// object; a null argument fails with a NullPointerException.
		return new AutoValue_ApiKeyAuthentication(apiKeyUserName, ImmutableSet.copyOf(apiKeyRoles), grantedPrivileges);
	}

}
