/*
 * Immutable AutoValue request carrying the set of platform role names to remove; create is the
 * only way to build one.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class RemovePlatformRolesCommand {

	public abstract Set<String> roleNames();

	public static RemovePlatformRolesCommand create(Set<String> roleNames) {
		return new AutoValue_RemovePlatformRolesCommand(roleNames);
	}
}
