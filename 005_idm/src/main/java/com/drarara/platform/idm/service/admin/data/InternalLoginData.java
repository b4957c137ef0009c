/*
 * Immutable pair of a required internal password and a flag telling whether it must be changed at
 * next login, created only through create.
 */
package com.drarara.platform.idm.service.admin.data;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InternalLoginData {
	public abstract String password();

	public abstract boolean shouldChangePasswordAtNextLogin();

	public static InternalLoginData create(String password, boolean shouldChangePasswordAtNextLogin) {
		return new AutoValue_InternalLoginData(password, shouldChangePasswordAtNextLogin);
	}
}
