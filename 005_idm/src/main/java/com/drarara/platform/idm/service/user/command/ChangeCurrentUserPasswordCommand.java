/*
 * Value type for a password change that holds the current and new passwords. create delegates to
 * AutoValue_ChangeCurrentUserPasswordCommand, which rejects null for either.
 */
package com.drarara.platform.idm.service.user.command;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ChangeCurrentUserPasswordCommand {
  public abstract String currentPassword();
  public abstract String newPassword();
  
  public static ChangeCurrentUserPasswordCommand create(String currentPassword, String newPassword) {
    return new AutoValue_ChangeCurrentUserPasswordCommand(currentPassword, newPassword);
  }
}
