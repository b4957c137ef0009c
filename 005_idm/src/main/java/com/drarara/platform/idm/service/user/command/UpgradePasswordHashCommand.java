/*
 * Value type carrying the username and plaintext password that PasswordHashUpgradeService uses to
 * find the user and check the password before rehashing.
 */
package com.drarara.platform.idm.service.user.command;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UpgradePasswordHashCommand {

  public abstract String username();

  public abstract String password();

  public static UpgradePasswordHashCommand create(String username, String password) {
    return new AutoValue_UpgradePasswordHashCommand(username, password);
  }

}
