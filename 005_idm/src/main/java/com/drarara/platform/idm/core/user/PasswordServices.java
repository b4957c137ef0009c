/*
 * Process-wide holder for the password hash and strength services, reached through a lazily
 * created single instance. Each service stays null until its setter is called, so the getters
 * return null before setup; the setters reject null.
 */
package com.drarara.platform.idm.core.user;

import java.util.Objects;

import javax.annotation.Nullable;

public class PasswordServices {

    @Nullable
    private static PasswordServices instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PasswordServices instance() {
        if (instance == null) {
            instance = new PasswordServices();
        }
        return instance;
    }

    private PasswordHashService passwordHashService;
    private PasswordStrengthService passwordStrengthService;

    private PasswordServices() {

    }

    public void setPasswordHashService(PasswordHashService passwordHashService) {
        this.passwordHashService = Objects.requireNonNull(passwordHashService);
    }

    public PasswordHashService getPasswordHashService() {
        return passwordHashService;
    }

    public PasswordStrengthService getPasswordStrengthService() {
        return passwordStrengthService;
    }

    public void setPasswordStrengthService(PasswordStrengthService passwordStrengthService) {
        this.passwordStrengthService = Objects.requireNonNull(passwordStrengthService);
    }
}
