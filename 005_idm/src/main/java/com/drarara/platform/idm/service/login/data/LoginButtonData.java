package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Displayed Login Button data.
 */
@AutoValue
public abstract class LoginButtonData {

    /**
     * The label comes first here but is passed last, because the generated constructor follows the
     * order of the accessors (color, icon, label).
     */
    public static LoginButtonData create(String label, @Nullable String color, @Nullable String iconUrl) {
        return new AutoValue_LoginButtonData(color, iconUrl, label);
    }

    /**
     * The IdP Button background color to display on the screen.
     */
    public abstract @Nullable String buttonColor();

    /**
     * An URL that points to the icon to display on the IdP Button. 
     */
    public abstract @Nullable String buttonIconUrl();

    /**
     * The button label to display on the screen for the IdP.
     */
    public abstract String buttonLabel();
}
