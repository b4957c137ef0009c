/*
 * Immutable AutoValue request pairing a set of usernames with a set of assigned roles; create
 * takes the usernames first, then the roles.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class ReplaceUsersAssignedRolesCommand {

	public abstract Set<String> usernames();

	public abstract Set<String> assignedRoles();

	public static ReplaceUsersAssignedRolesCommand create(Set<String> usernames, Set<String> assignedRoles) {
		return new AutoValue_ReplaceUsersAssignedRolesCommand(usernames, assignedRoles);
	}
}
