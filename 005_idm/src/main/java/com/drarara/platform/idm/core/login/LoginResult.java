package com.drarara.platform.idm.core.login;

import java.util.Date;
import java.util.Objects;

/**
 * Login result wrapper. <br/>
 * a Login operation results in a logged in user, with :
 * <ul>
 * <li>its login</li>
 * <li>the IdP used to login</li>
 * <li>the login date</li>
 * <li>the users roles, resolved from the IdP claims</li>
 * </ul>
 */
public final class LoginResult {

	private final String username;
	private final String idpName;
	private final Date loginDate;
	private final EffectiveRoles effectiveRoles;

	/**
	 * Placeholder instance with empty names, the current date and no roles; it is private, so only
	 * code inside this class can create one.
	 */
	private LoginResult() {
		this.username = "";
		this.idpName = "";
		this.loginDate = new Date();
		this.effectiveRoles = EffectiveRoles.of();
	}

	public LoginResult(final String username,
	                   final String idpName,
	                   final Date loginDate,
	                   final EffectiveRoles effectiveRoles) {
		// All four values are required; a null argument fails here with a NullPointerException
		// rather than later in equals or toString.
		this.username = Objects.requireNonNull(username);
		this.idpName = Objects.requireNonNull(idpName);
		this.loginDate = Objects.requireNonNull(loginDate);
		this.effectiveRoles = Objects.requireNonNull(effectiveRoles);
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return this.username;
	}

	/**
	 * @return the idpName
	 */
	public String getIdpName() {
		return this.idpName;
	}

	/**
	 * @return the loginDate
	 */
	public Date getLoginDate() {
		// The stored Date is returned as is, so a caller that mutates it changes this result and
		// its hash code.
		return this.loginDate;
	}

	/**
	 * @return the effectiveRoles
	 */
	public EffectiveRoles getEffectiveRoles() {
		return this.effectiveRoles;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Exact class comparison; the class is final, so this matches an instanceof check.
		if (o == null || this.getClass() != o.getClass()) {
			return false;
		}
		final LoginResult that = (LoginResult) o;
		return Objects.equals(this.username, that.username)
				&& Objects.equals(this.idpName, that.idpName)
				&& Objects.equals(this.loginDate, that.loginDate)
				&& Objects.equals(this.effectiveRoles, that.effectiveRoles);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.username, this.idpName, this.loginDate, this.effectiveRoles);
	}

	@Override
	public String toString() {
		return "LoginResult{" +
				"username='" + this.username + '\'' +
				", idpName='" + this.idpName + '\'' +
				", loginDate=" + this.loginDate +
				", effectiveRoles=" + this.effectiveRoles +
				'}';
	}

}
