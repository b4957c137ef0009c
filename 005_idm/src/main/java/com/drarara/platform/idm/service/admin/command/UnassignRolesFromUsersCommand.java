/*
 * Immutable AutoValue request pairing a set of usernames with a set of roles to unassign; create
 * takes the usernames first, then the roles.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class UnassignRolesFromUsersCommand {

	public abstract Set<String> usernames();

	public abstract Set<String> unassignedRoles();

	public static UnassignRolesFromUsersCommand create(Set<String> usernames, Set<String> unassignedRoles) {
		return new AutoValue_UnassignRolesFromUsersCommand(usernames, unassignedRoles);
	}
}
