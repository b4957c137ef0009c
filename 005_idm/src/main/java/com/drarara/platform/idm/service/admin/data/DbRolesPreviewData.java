/*
 * Immutable preview of database role data: a collection of user/role pairs, each a DbRoleData
 * value built through its own create factory.
 */
package com.drarara.platform.idm.service.admin.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collection;
import java.util.Collections;

@AutoValue
public abstract class DbRolesPreviewData {

	@AutoValue
	public abstract static class DbRoleData {

		@JsonProperty("user")
		public abstract String user();

		@JsonProperty("role")
		public abstract String role();

		/**
		 * Both arguments are required; construction throws NullPointerException naming the first
		 * null one.
		 */
		public static DbRoleData create(String user, String role) {
			return new AutoValue_DbRolesPreviewData_DbRoleData(user, role);
		}
	}

	/**
	 * The database roles. The returned collection is unmodifiable.
	 */
	public abstract Collection<DbRoleData> dbRolesData();

	/**
	 * Wraps the argument in an unmodifiable view rather than copying it, so later changes to the
	 * caller's collection still show through; a null argument fails inside
	 * Collections.unmodifiableCollection.
	 */
	public static DbRolesPreviewData create(Collection<DbRoleData> dbRolesData) {
		return new AutoValue_DbRolesPreviewData(Collections.unmodifiableCollection(dbRolesData));
	}
}
