/*
 * Immutable request describing a platform role to provision: its name, an optional label and
 * description, a set of email addresses and a map from privilege to access mode.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class ProvisionPlatformRoleCommand {

  public abstract String roleName();
  @Nullable public abstract String roleLabel();
  @Nullable public abstract String roleDescription();
  public abstract Set<String> roleEmails();
  public abstract Map<PrivilegeType, AccessMode> rolePrivileges();

  /**
   * Unlike ChangePlatformRoleDetailsCommand, which accepts any Collection of emails, this takes a
   * Set, so duplicate addresses cannot appear. Label and description are the only nullable
   * arguments.
   */
  public static ProvisionPlatformRoleCommand create(String roleName,
                                                    @Nullable String roleLabel,
                                                    @Nullable String roleDescription,
                                                    Set<String> roleEmails,
                                                    Map<PrivilegeType, AccessMode> rolePrivileges) {
    return new AutoValue_ProvisionPlatformRoleCommand(roleName, roleLabel, roleDescription, roleEmails, rolePrivileges);
  }
}
