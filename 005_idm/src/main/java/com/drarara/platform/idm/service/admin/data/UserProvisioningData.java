/*
 * Immutable description of a user to provision: username, Profile, role set and optional internal
 * login settings.
 */
package com.drarara.platform.idm.service.admin.data;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.user.Profile;

import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class UserProvisioningData {
	public abstract String username();

	public abstract Profile profile();

	/**
	 * The roles to be assigned to the username
	 * 
	 * @return the set of roles to be assigned
	 */
	public abstract Set<String> assignedRoles();

	/**
	 * Null when no internal login data is supplied; create accepts null here but throws
	 * NullPointerException for any other null argument.
	 */
	@Nullable
	public abstract InternalLoginData internalLogin();

	public static UserProvisioningData create(String username, Profile profile, Set<String> assignedRoles,
			@Nullable InternalLoginData internalLogin) {
		return new AutoValue_UserProvisioningData(username, profile, assignedRoles, internalLogin);
	}
}
