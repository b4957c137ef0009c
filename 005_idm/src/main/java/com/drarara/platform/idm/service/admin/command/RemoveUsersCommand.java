/*
 * Immutable AutoValue request naming the users to remove by username, built only through create.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class RemoveUsersCommand {
	public abstract Set<String> usernames();

	public static RemoveUsersCommand create(Set<String> usernames) {
		return new AutoValue_RemoveUsersCommand(usernames);
	}
}
