package com.drarara.notifications.message;

/**
 * Finds the roles notifications are sent to.
 */
public interface RoleProvider {

    /**
     * @return the role of that name, null if none
     */
    Role getRole(String name);
}
