/*
 * Carries a new user's profile, roles and optional password from a JSON request and turns them
 * into a ProvisionUserCommand. Jackson builds it via create; callers then supply the username
 * separately to toProvisionUserCommand.
 */
package com.drarara.platform.idm.adapter.restapi.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.service.admin.command.ProvisionUserCommand;
import com.drarara.platform.idm.service.admin.data.InternalLoginData;

import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class NewUserData {

  public abstract String firstName();

  public abstract String lastName();

  public abstract String email();

  public abstract Set<String> assignedRoles();

  @Nullable
  public abstract String password();

  /**
   * Primitive boolean, so an absent JSON property reads as false rather than null.
   */
  public abstract boolean shouldChangePasswordAtNextLogin();

  /**
   * The username is taken from the argument, not from the request body, which has no username
   * property.
   */
  public ProvisionUserCommand toProvisionUserCommand(final String userName) {
    final ProvisionUserCommand.Builder builder = ProvisionUserCommand.builder()
        .username(userName)
        .firstName(firstName())
        .lastName(lastName())
        .email(email())
        .assignedRoles(assignedRoles());

    // Without a password no internal login is attached, and shouldChangePasswordAtNextLogin is
    // then dropped.
    if (password() != null) {
      builder.internalLogin(InternalLoginData.create(password(), shouldChangePasswordAtNextLogin()));
    }

    return builder.build();
  }

  @JsonCreator
  public static NewUserData create(
      @JsonProperty("firstName") final String firstName,
      @JsonProperty("lastName") final String lastName,
      @JsonProperty("email") final String email,
      @JsonProperty("assignedRoles") final Set<String> assignedRoles,
      @JsonProperty("password") final String password,
      @JsonProperty("shouldChangePasswordAtNextLogin") final boolean shouldChangePasswordAtNextLogin) {
    return new AutoValue_NewUserData(firstName, lastName, email, assignedRoles, password, shouldChangePasswordAtNextLogin);
  }

}
