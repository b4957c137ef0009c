/*
 * Wraps a non-null collection of user provisioning data as the immutable value of
 * ProvisionAllUsersCommand, comparing and hashing by that collection alone.
 */
package com.drarara.platform.idm.service.admin.command;

import com.drarara.platform.idm.service.admin.data.UserProvisioningData;

import java.util.Collection;

final class AutoValue_ProvisionAllUsersCommand extends ProvisionAllUsersCommand {

  private final Collection<UserProvisioningData> usersProvisioningData;

  AutoValue_ProvisionAllUsersCommand(
      Collection<UserProvisioningData> usersProvisioningData) {
    if (usersProvisioningData == null) {
      throw new NullPointerException("Null usersProvisioningData");
    }
    // The collection is kept by reference, not copied, so later changes made by the caller show
    // through the accessor and shift equals and hashCode.
    this.usersProvisioningData = usersProvisioningData;
  }

  @Override
  public Collection<UserProvisioningData> usersProvisioningData() {
    return usersProvisioningData;
  }

  @Override
  public String toString() {
    return "ProvisionAllUsersCommand{"
        + "usersProvisioningData=" + usersProvisioningData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProvisionAllUsersCommand) {
      ProvisionAllUsersCommand that = (ProvisionAllUsersCommand) o;
      // Equality delegates to the collection's own equals, so its meaning (ordered for a List,
      // unordered for a Set) depends on the collection type passed in.
      return this.usersProvisioningData.equals(that.usersProvisioningData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= usersProvisioningData.hashCode();
    return h$;
  }

}
