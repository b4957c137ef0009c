/*
 * Immutable value of InternalIdPLoginUserCommand with a required username and password and an
 * optional browser locale. Construction rejects a null username or password; equality and hashing
 * cover all three fields, with two null locales counted as equal.
 */
package com.drarara.platform.idm.service.login.command;

import java.util.Locale;

import javax.annotation.Nullable;

final class AutoValue_InternalIdPLoginUserCommand extends InternalIdPLoginUserCommand {

  private final String username;

  private final String password;

  private final @Nullable Locale browserLocale;

  AutoValue_InternalIdPLoginUserCommand(
      String username,
      String password,
      @Nullable Locale browserLocale) {
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    // The locale is not checked: null is kept as is, so readers of browserLocale must handle it.
    this.browserLocale = browserLocale;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String password() {
    return password;
  }

  @Nullable
  @Override
  public Locale browserLocale() {
    return browserLocale;
  }

  @Override
  public String toString() {
    return "InternalIdPLoginUserCommand{"
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "browserLocale=" + browserLocale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InternalIdPLoginUserCommand) {
      InternalIdPLoginUserCommand that = (InternalIdPLoginUserCommand) o;
      // Fields are compared in declaration order and short-circuit; the locale test branches on
      // null, so a null locale matches only another null one.
      return this.username.equals(that.username())
          && this.password.equals(that.password())
          && (this.browserLocale == null ? that.browserLocale() == null : this.browserLocale.equals(that.browserLocale()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    h$ *= 1000003;
    // A null locale contributes 0. Each field is folded in by multiplying the running hash by
    // 1000003 and then XOR-ing in the field's hash.
    h$ ^= (browserLocale == null) ? 0 : browserLocale.hashCode();
    return h$;
  }

}
