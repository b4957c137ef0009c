/*
 * Immutable pair of a user name and a password for basic authentication; toString returns only the
 * user name, so printing the object leaves the password out.
 */
package com.drarara.mdm.client;

/**
 * Credentials sent with HTTP basic authentication.
 */
public final class UsernamePassword implements IMDMCredential {

	private static final long serialVersionUID = 1L;

	private final String mUsername;
	private final String mPassword;

	public UsernamePassword(String pUsername, String pPassword) {
		mUsername = pUsername;
		mPassword = pPassword;
	}

	public String getUsername() {
		return mUsername;
	}

	public String getPassword() {
		return mPassword;
	}

	@Override
	public String toString() {
		return mUsername;
	}
}
