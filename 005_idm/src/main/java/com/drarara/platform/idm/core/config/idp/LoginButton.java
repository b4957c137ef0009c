/*
 * An immutable value with a required label and an optional color and icon URL, all compared and
 * hashed together. When Jackson reads it from JSON, unknown properties are skipped instead of
 * causing a failure.
 */
package com.drarara.platform.idm.core.config.idp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nullable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class LoginButton {

    /**
     * Builds a button with a label only. For example, a name() result of corp gives the label
     * Login with corp, with color and iconUrl left null.
     */
    public static LoginButton defaultLoginButton(IdPName idPName) {
        return new LoginButton("Login with "+idPName.name());
    }

    private final String label;

    @Nullable
    private final String color;

    @Nullable
    private final String iconUrl;

    public LoginButton(String label) {
        this(label, null, null);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null label, so label is never
     * null and equals can call label.equals directly. color and iconUrl may stay null.
     */
    public LoginButton(String label, @Nullable String color, @Nullable String iconUrl) {
        this.label = Preconditions.checkNotNull(label);
        this.color = color;
        this.iconUrl = iconUrl;
    }

    public String getLabel() {
        return label;
    }

    @Nullable
    public String getColor() {
        return color;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoginButton that = (LoginButton) o;
        return label.equals(that.label) &&
            Objects.equals(color, that.color) &&
            Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, color, iconUrl);
    }

    /**
     * A null color or icon URL prints as the text null inside quotes, for example color='null'.
     */
    @Override
    public String toString() {
        return "LoginButton{" +
            "label='" + label + '\'' +
            ", color='" + color + '\'' +
            ", iconUrl='" + iconUrl + '\'' +
            '}';
    }
}
