/*
 * Immutable result of a user's login: the username, the identity provider that authenticated them,
 * their authorities and whether a password change is required. The constructor rejects null for
 * the three references, so equals and hashCode can compare every field without null checks.
 */
package com.drarara.platform.idm.service.login.data;

import com.google.common.base.Preconditions;
import com.drarara.platform.idm.core.authority.Authorities;

import java.util.Objects;

public final class UserLoginData {
  private final String username;
  private final String idpName;
  private final Authorities userAuthorities;
  private final boolean shouldChangePassword;

  public UserLoginData(final String username, final String idpName, final Authorities userAuthorities, final boolean shouldChangePassword) {
    // checkNotNull throws NullPointerException here, so a half-built login result cannot exist.
    this.username = Preconditions.checkNotNull(username);
    this.userAuthorities = Preconditions.checkNotNull(userAuthorities);
    this.idpName = Preconditions.checkNotNull(idpName);
    this.shouldChangePassword = shouldChangePassword;
  }

  public String getUsername() {
    return username;
  }

  public Authorities getUserAuthorities() {
    return userAuthorities;
  }

  public String getIdpName() {
    return idpName;
  }

  public boolean isShouldChangePassword() {
    return shouldChangePassword;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance is never equal, though the final class
    // makes that moot.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final UserLoginData that = (UserLoginData) o;
    return shouldChangePassword == that.shouldChangePassword &&
           username.equals(that.username) &&
           idpName.equals(that.idpName) &&
           userAuthorities.equals(that.userAuthorities);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects always hash alike.
    return Objects.hash(username, idpName, userAuthorities, shouldChangePassword);
  }

  @Override
  public String toString() {
    return "UserLoginData{" +
           "username='" + username + '\'' +
           ", idpName='" + idpName + '\'' +
           ", userAuthorities=" + userAuthorities +
           ", shouldChangePassword=" + shouldChangePassword +
           '}';
  }
}
