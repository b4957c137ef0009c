package com.drarara.platform.idm.service.login.command;

import com.google.auto.value.AutoValue;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * This is the command to give to the login service in order to login a user using the built-in IdP.
 * To validate the user, only the username and the password are needed.
 */
@AutoValue
public abstract class InternalIdPLoginUserCommand {

    public abstract String username();

    public abstract String password();

    public abstract @Nullable
    Locale browserLocale();

    /**
     * The generated constructor is not shown here. Nullness of username and password is declared
     * only through the package default.
     */
    public static InternalIdPLoginUserCommand create(String username, String password, @Nullable Locale browserLocale) {
        return new AutoValue_InternalIdPLoginUserCommand(username, password, browserLocale);
    }

}
