/*
 * Immutable value pairing a set of usernames with a set of role names to assign; create is the
 * only way in here, and it rejects a null set with NullPointerException.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class AssignRolesToUsersCommand {

    public abstract Set<String> usernames();

    public abstract Set<String> assignedRoles();

    public static AssignRolesToUsersCommand create(final Set<String> usernames, final Set<String> assignedRoles) {
        return new AutoValue_AssignRolesToUsersCommand(usernames, assignedRoles);
    }

}
