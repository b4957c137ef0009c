/*
 * Handles user notifications by only writing a fixed info log message for each event. The user and
 * password arguments are never logged or used, and isNotificationServerConfigured always reports
 * true.
 */
package com.drarara.platform.idm.adapter.notification;

import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.user.UserNotificationService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingUserNotificationService implements UserNotificationService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public boolean isNotificationServerConfigured() {
        // Reporting true lets callers proceed as if notifications can be sent.
        return true;
    }

    @Override
    public void notifyPasswordReset(User user, String password) {
        logger.info("password has been reset");
    }

    @Override
    public void notifyUserProvisioned(User user) {
        logger.info("user has been provisioned");
    }

    @Override
    public void notifyUserProvisioned(User user, String password) {
        logger.info("user has been provisioned");
    }
}
