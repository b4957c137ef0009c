package com.drarara.notifications.message;

import java.util.Collection;

/**
 * A role notifications are sent to: its name and the email addresses of its members.
 */
public interface Role {

    String getName();

    Collection<String> getEmail();
}
