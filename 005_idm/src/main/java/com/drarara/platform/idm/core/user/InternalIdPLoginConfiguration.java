/*
 * Holds how a user may log in with a password: whether login is enabled, the password hash, and
 * whether the password must be changed at the next login. Fields are set only in constructors, so
 * every with method returns either this or a new instance and never alters the receiver. Enabling
 * requires a hash. Disabling keeps the hash and the change flag, so a later withLoginEnabled
 * restores the same state.
 */
package com.drarara.platform.idm.core.user;

import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nullable;

public final class InternalIdPLoginConfiguration {

    public static InternalIdPLoginConfiguration disabledLoginConfiguration() {
        // Disabled, with no hash and no pending change; equal to an instance made by the public
        // no-argument constructor, whose fields keep their defaults.
        return new InternalIdPLoginConfiguration(false, null, false);
    }

    /**
     * Enabled instances can only be created with a hash here; a null hash throws
     * NullPointerException.
     */
    public static InternalIdPLoginConfiguration enabledLoginConfiguration(PasswordHash passwordHash, boolean shouldBeChangedAtNextLogin) {
        return new InternalIdPLoginConfiguration(true, Preconditions.checkNotNull(passwordHash), shouldBeChangedAtNextLogin);
    }

    private boolean loginEnabled;
    @Nullable
    private PasswordHash passwordHash;
    private boolean passwordShouldBeChangedAtNextLogin;

    public InternalIdPLoginConfiguration() {
    }

    private InternalIdPLoginConfiguration(boolean loginEnabled, @Nullable PasswordHash passwordHash, boolean passwordShouldBeChangedAtNextLogin) {
        setLoginEnabled(loginEnabled);
        setPasswordHash(passwordHash);
        setPasswordShouldBeChangedAtNextLogin(passwordShouldBeChangedAtNextLogin);
    }


    /**
     * Replaces the hash and the change flag but keeps the current enabled state, so changing the
     * password of a disabled configuration leaves it disabled.
     */
    public InternalIdPLoginConfiguration withChangedPasswordHash(PasswordHash passwordHash, boolean shouldBeChangedAtNextLogin) {
        Preconditions.checkNotNull(passwordHash);
        return new InternalIdPLoginConfiguration(this.loginEnabled, passwordHash, shouldBeChangedAtNextLogin);
    }

    /**
     * Returns the same instance when login is already disabled; otherwise only the enabled flag
     * changes.
     */
    public InternalIdPLoginConfiguration withLoginDisabled() {
        if (!loginEnabled) {
            return this;
        }
        return new InternalIdPLoginConfiguration(false, this.passwordHash, this.passwordShouldBeChangedAtNextLogin);
    }

    /**
     * The hash check comes before the enabled check, so a configuration without a hash, such as
     * disabledLoginConfiguration(), throws IllegalStateException; an already enabled instance is
     * returned unchanged.
     */
    public InternalIdPLoginConfiguration withLoginEnabled() {
        Preconditions.checkState(passwordHash != null, "passwordHash must not be null to be able to enable login");
        if (loginEnabled) {
            return this;
        }
        return new InternalIdPLoginConfiguration(true, this.passwordHash, this.passwordShouldBeChangedAtNextLogin);
    }

    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    @Nullable
    public PasswordHash getPasswordHash() {
        return passwordHash;
    }

    public boolean isPasswordShouldBeChangedAtNextLogin() {
        return passwordShouldBeChangedAtNextLogin;
    }

    private void setLoginEnabled(boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
    }

    private void setPasswordHash(@Nullable PasswordHash passwordHash) {
        this.passwordHash = passwordHash;
    }

    private void setPasswordShouldBeChangedAtNextLogin(boolean passwordShouldBeChangedAtNextLogin) {
        this.passwordShouldBeChangedAtNextLogin = passwordShouldBeChangedAtNextLogin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InternalIdPLoginConfiguration that = (InternalIdPLoginConfiguration) o;
        return loginEnabled == that.loginEnabled &&
                passwordShouldBeChangedAtNextLogin == that.passwordShouldBeChangedAtNextLogin &&
                Objects.equals(passwordHash, that.passwordHash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loginEnabled, passwordHash, passwordShouldBeChangedAtNextLogin);
    }
}
