/*
 * Immutable request naming the single user whose internal identity-provider login is to be
 * disabled, built through create().
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DisableInternalIdPUserLoginCommand {

  public abstract String username();

  public static DisableInternalIdPUserLoginCommand create(String username) {
    return new AutoValue_DisableInternalIdPUserLoginCommand(username);
  }

}
