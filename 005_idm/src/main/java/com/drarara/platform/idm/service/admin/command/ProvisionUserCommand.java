/*
 * Declares the user-provisioning value: a username, an invite flag, an optional first name, last
 * name, email and internal-login data, and a role set. Instances come only from the nested
 * Builder, whose setters return the builder for chaining and whose build() rejects a missing
 * username or role set.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.service.admin.data.InternalLoginData;

import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class ProvisionUserCommand {

  public abstract String username();
  public abstract boolean sendInvite();
  @Nullable public abstract String firstName();
  @Nullable public abstract String lastName();
  @Nullable public abstract String email();
  public abstract Set<String> assignedRoles();
  @Nullable public abstract InternalLoginData internalLogin();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder firstName(@Nullable String firstName);
    public abstract Builder lastName(@Nullable String lastName);
    public abstract Builder email(@Nullable String email);
    public abstract Builder internalLogin(@Nullable InternalLoginData internalLogin);
    public abstract Builder assignedRoles(Set<String> assignedRoles);

    public abstract Builder username(String username);
    public abstract Builder sendInvite(boolean sendInvite);
    public abstract ProvisionUserCommand build();
  }

  /**
   * Presets sendInvite to false, so callers that never mention invites still pass build()'s
   * required-flag check. Calling sendInvite(true) afterwards overrides the preset.
   */
  public static Builder builder() {
    return new AutoValue_ProvisionUserCommand.Builder().sendInvite(false);
  }

}
