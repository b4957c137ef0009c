/*
 * Immutable description of the new details for a platform role: its name, an optional label and
 * description, contact email addresses, and a map from privilege type to access mode. Values enter
 * only through create().
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
public abstract class ChangePlatformRoleDetailsCommand {

  public abstract String roleName();
  @Nullable public abstract String roleLabel();
  @Nullable public abstract String roleDescription();
  public abstract Collection<String> roleEmailAddresses();
  public abstract Map<PrivilegeType, AccessMode> rolePrivileges();

  /**
   * Arguments are forwarded in the same order the accessors are declared. Label and description
   * may be null; the email collection and privilege map carry no nullable marking.
   */
  public static ChangePlatformRoleDetailsCommand create(String roleName,
                                                        @Nullable String roleLabel,
                                                        @Nullable String roleDescription,
                                                        Collection<String> roleEmailAddresses,
                                                        Map<PrivilegeType, AccessMode> rolePrivileges) {
    return new AutoValue_ChangePlatformRoleDetailsCommand(roleName, roleLabel, roleDescription, roleEmailAddresses, rolePrivileges);
  }
}
