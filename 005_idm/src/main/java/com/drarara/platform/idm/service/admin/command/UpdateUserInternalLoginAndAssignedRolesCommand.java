/*
 * Immutable AutoValue request holding one user's assigned roles, internal-authentication flag and
 * internal password settings, assembled through the nested Builder. Only password may be left
 * null; every other property, primitives included, must be set before build.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;

import java.util.Set;

import javax.annotation.Nullable;

@AutoValue
public abstract class UpdateUserInternalLoginAndAssignedRolesCommand {

	public abstract String username();

	public abstract boolean sendPassword();

	public abstract Set<String> assignedRoles();

	public abstract boolean internalAuthenticationEnabled();

	@Nullable
	public abstract String password();

	public abstract boolean shouldChangePasswordAtNextLogin();

	/**
	 * Starts the builder with sendPassword already false, so callers set it only to send one;
	 * AutoValue's build throws IllegalStateException if any other required property, including the
	 * booleans, is still unset.
	 */
	public static Builder builder() {
		return new AutoValue_UpdateUserInternalLoginAndAssignedRolesCommand.Builder().sendPassword(false);
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder username(String username);

		public abstract Builder sendPassword(boolean sendPassword);

		public abstract Builder assignedRoles(Set<String> assignedRoles);

		public abstract Builder internalAuthenticationEnabled(boolean internalAuthenticationEnabled);

		public abstract Builder password(@Nullable String password);

		public abstract Builder shouldChangePasswordAtNextLogin(boolean shouldChangePasswordAtNextLogin);

		public abstract UpdateUserInternalLoginAndAssignedRolesCommand build();
	}
}
