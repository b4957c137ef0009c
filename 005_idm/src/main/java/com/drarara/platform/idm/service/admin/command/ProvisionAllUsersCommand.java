/*
 * Wraps a collection of per-user provisioning data into one immutable command, so a whole batch of
 * users travels as a single value through create().
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.service.admin.data.UserProvisioningData;

import java.util.Collection;

@AutoValue
public abstract class ProvisionAllUsersCommand {

  public abstract Collection<UserProvisioningData> usersProvisioningData();

  public static ProvisionAllUsersCommand create(Collection<UserProvisioningData> usersProvisioningData) {
    return new AutoValue_ProvisionAllUsersCommand(usersProvisioningData);
  }

}
