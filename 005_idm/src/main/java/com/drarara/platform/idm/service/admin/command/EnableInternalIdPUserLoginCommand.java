/*
 * Immutable request to enable internal login for a user. It carries an optional password and two
 * flags, and create() rejects an inconsistent combination before building the value.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

@AutoValue
public abstract class EnableInternalIdPUserLoginCommand {

  public abstract String username();
  @Nullable public abstract String password();
  public abstract boolean shouldChangePasswordAtNextLogin();
  public abstract boolean sendPasswordChangeNotification();

  public static EnableInternalIdPUserLoginCommand create(String username,
                                                         @Nullable String password,
                                                         boolean shouldChangePasswordAtNextLogin,
                                                         boolean sendPasswordChangeNotification) {
    // A notification needs a password to send. A null password with sendPasswordChangeNotification
    // true makes the condition false || false, and Guava throws IllegalStateException. A null
    // password with false, or any non-null password, passes.
    Preconditions.checkState(password != null || !sendPasswordChangeNotification,
                             "password cannot be null when sendPasswordChangeNotification is requested");
    return new AutoValue_EnableInternalIdPUserLoginCommand(username, password, shouldChangePasswordAtNextLogin, sendPasswordChangeNotification);
  }
}
