/*
 * Immutable request for a single user that carries the username, profile, role set, a
 * resetInternalLogin flag and optional internal-login data. Only internalLogin is nullable.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.service.admin.data.InternalLoginData;

import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class ProvisionOrResetUserCommand {

  public abstract String username();
  public abstract Profile profile();
  public abstract Set<String> assignedRoles();
  public abstract boolean resetInternalLogin();
  @Nullable public abstract InternalLoginData internalLogin();

  /**
   * Argument order matches the accessor order. internalLogin may be null whether or not
   * resetInternalLogin is true, since nothing here ties the two together.
   */
  public static ProvisionOrResetUserCommand create(String username,
                                                   Profile profile,
                                                   Set<String> assignedRoles,
                                                   boolean resetInternalLogin,
                                                   @Nullable InternalLoginData internalLogin) {
    return new AutoValue_ProvisionOrResetUserCommand(username, profile, assignedRoles,resetInternalLogin,internalLogin);
  }
}
