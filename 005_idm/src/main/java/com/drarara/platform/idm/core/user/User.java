package com.drarara.platform.idm.core.user;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.core.commons.AbstractAuditableEntity;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.login.EffectiveRoles;
import com.drarara.platform.idm.core.login.LoginResult;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A user, ie a person able to login, and having a security profile that defines which roles
 * he currently has.
 */
public class User extends AbstractAuditableEntity<String>
{
	/**
	 * Kept private and mutable; getAssignedRoles returns a copy, so roles change only through
	 * setAssignedRoles.
	 */
	private final Set<String> roles = new HashSet<>();

	/**
	 * True only for users created by the domain constructors; the no-argument constructor sets it
	 * to false, so reloaded users are not new.
	 */
	private boolean isNew = true;

	private String username;

	private InternalIdPLoginConfiguration internalIdPLoginConfiguration;

	private Profile profile;

	@Nullable
	private LoginResult latestLoginResult;

	@SuppressWarnings("unused")
	public User()
	{
		isNew = false;
	}

	/**
	 * Create a user with no configuration for Internal IdP login. Internal IdP login hence must be
	 * enabled to let the user be able to login.
	 *
	 * @param username the unique username of the user
	 * @param profile the profile of the user
	 * @param roles roles of the user
	 */
	public User(String username, Profile profile,
			Set<String> roles)
	{
		// The order matters: the username is validated before anything else, and the login
		// configuration is set last, so overloads can replace it.
		setUsername(username);
		setProfile(profile);
		setAssignedRoles(roles);
		setInternalIdPLoginConfiguration(InternalIdPLoginConfiguration.disabledLoginConfiguration());
	}

	/**
	 * Create a user with a password and the configuration that defines if the user must change
	 * this password at next login
	 *
	 * @param username the unique username of the user
	 * @param profile the profile of the user
	 * @param roles roles of the user
	 * @param passwordHash hash of the password
	 * @param shouldPasswordChangeAtNextLogin passwordHash change at next login if true
	 */
	public User(String username,
			Profile profile,
			Set<String> roles,
			PasswordHash passwordHash,
			boolean shouldPasswordChangeAtNextLogin)
	{
		this(username, profile, roles);
		setInternalIdPLoginConfiguration(
				InternalIdPLoginConfiguration.enabledLoginConfiguration(passwordHash, shouldPasswordChangeAtNextLogin));
	}

	/**
	 * Create a user with a password and the configuration that defines if the user must change
	 * this password at next login
	 *
	 * @param username the unique username of the user
	 * @param profile the profile of the user
	 * @param roles roles of the user
	 * @param password password
	 * @param shouldPasswordChangeAtNextLogin passwordHash change at next login if true
	 */
	public User(
			String username,
			Profile profile,
			Set<String> roles,
			String password,
			boolean shouldPasswordChangeAtNextLogin)
	{
		// The clear password is checked for strength and hashed here; only the hash is kept.
		this(username, profile, roles);
		setInternalIdPLoginConfiguration(
				InternalIdPLoginConfiguration.enabledLoginConfiguration(hashSecurePassword(password), shouldPasswordChangeAtNextLogin));
	}

	/**
	 * @return the unique username of the user
	 */
	@Override
	public String getId()
	{
		return getUsername();
	}

	public String getUsername()
	{
		return username;
	}

	/**
	 * @return the roles of the user
	 */
	public Set<String> getAssignedRoles()
	{
		return ImmutableSet.copyOf(roles);
	}

	public Profile getProfile()
	{
		return profile;
	}

	/**
	 * @return the latest login result
	 */
	@Nullable
	public LoginResult getLatestLoginResult()
	{
		return latestLoginResult;
	}

	public void changeAssignedRoles(Set<String> roles)
	{
		setAssignedRoles(roles);
	}

	public InternalIdPLoginConfiguration getInternalIdpConfiguration()
	{
		return internalIdPLoginConfiguration;
	}

	/**
	 * <p>
	 * Changes the password of the user.
	 *
	 * @param currentPassword current password of the user
	 * @param newPassword new password
	 * @throws IllegalArgumentException if
	 * <ul>
	 *     <li>the new password isn't secure</li>
	 *     <li>the current password isn't correct</li>
	 *     <li>the new password and current password are same</li>
	 * </ul>
	 * @throws IllegalStateException if internal IdP login isn't enabled
	 * @throws NullPointerException if {@code currentPassword} or {@code newPassword} is {@code null}.
	 * Note this would also occur if the user hadn't had a password configured yet.
	 * @see #enableInternalIdPLogin(String, boolean)
	 */
	public void changeInternalIdPPassword(String currentPassword, String newPassword)
	{
		checkNotNull(currentPassword);
		checkNotNull(newPassword);

		assertInternalIdPLoginIsEnabled();

		// The cheap equality check runs before the password-match check, so reusing the same
		// password fails even when it is wrong.
		checkArgument(currentPassword.equals(newPassword) == false, "new and current passwords are same");
		// The login is enabled at this point, so the hash is expected to be present;
		// requireNonNull enforces that.
		assertPasswordMatches(currentPassword, Objects.requireNonNull(this.internalIdPLoginConfiguration.getPasswordHash()));
		// A user-initiated change clears the "change at next login" flag.
		setInternalIdPLoginConfiguration(this.internalIdPLoginConfiguration.withChangedPasswordHash(hashSecurePassword(newPassword), false));
	}

	/**
	 * Sets the password and enables internal IdP login.
	 *
	 * @param shouldBeChangedAtNextLogin passwordHash change at next login if true
	 * @throws IllegalArgumentException if the password isn't secure
	 */
	public void enableInternalIdPLogin(String password, boolean shouldBeChangedAtNextLogin)
	{
		checkNotNull(password);

		// Replaces any previous hash and enables login in one configuration update.
		setInternalIdPLoginConfiguration(
				internalIdPLoginConfiguration
						.withChangedPasswordHash(hashSecurePassword(password), shouldBeChangedAtNextLogin)
						.withLoginEnabled());
	}

	/**
	 * Enables Internal IdP login
	 *
	 * @throws IllegalStateException if the user hadn't had a password configured yet.
	 * @see #enableInternalIdPLogin(String, boolean)
	 */
	public void enableInternalIdPLogin()
	{
		// Does nothing if login is already enabled, so a repeated call cannot fail on a missing
		// hash.
		if (!internalIdPLoginConfiguration.isLoginEnabled())
		{
			checkState(internalIdPLoginConfiguration.getPasswordHash() != null,
					"no previous password exists for Internal IdP login");
			setInternalIdPLoginConfiguration(internalIdPLoginConfiguration.withLoginEnabled());
		}
	}

	public void disableInternalIdPLogin()
	{
		if (internalIdPLoginConfiguration.isLoginEnabled())
		{
			this.setInternalIdPLoginConfiguration(this.internalIdPLoginConfiguration.withLoginDisabled());
		}
	}

	public void changeProfile(Profile profile)
	{
		setProfile(profile);
	}

	/**
	 * The recorded username always comes from this user, so the check in setLatestLoginResult
	 * passes.
	 */
	public void trackLogin(IdPName idp, Date date, EffectiveRoles effectiveRoles)
	{
		setLatestLoginResult(new LoginResult(username, idp.name(), date, effectiveRoles));
	}

	@Override
	public boolean isNew()
	{
		return isNew;
	}

	/**
	 * Identity comes from the parent entity class, which is keyed by getId(), the username, not by
	 * the profile or the roles.
	 */
	@Override
	public boolean equals(@Nullable Object obj)
	{
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}

	private void setProfile(Profile profile)
	{
		this.profile = checkNotNull(profile);
	}

	private void setInternalIdPLoginConfiguration(InternalIdPLoginConfiguration internalIdPLoginConfiguration)
	{
		this.internalIdPLoginConfiguration = checkNotNull(internalIdPLoginConfiguration);
	}

	private void setUsername(String username)
	{
		// Rejects null with NullPointerException and the empty string with
		// IllegalArgumentException.
		checkArgument(Strings.isNullOrEmpty(Objects.requireNonNull(username)) == false, "username must not be empty");
		this.username = username;
	}

	private void setLatestLoginResult(LoginResult loginResult)
	{
		checkNotNull(loginResult);
		checkArgument(loginResult.getUsername().equals(this.username), "invalid login username");
		this.latestLoginResult = loginResult;
	}

	private void setAssignedRoles(Set<String> roles)
	{
		checkNotNull(roles);
		// Copies into the owned set, so later changes to the caller's set do not leak in.
		this.roles.clear();
		this.roles.addAll(roles);
	}

	private PasswordHash hashSecurePassword(String password)
	{
		checkNotNull(password);

		// A weak password fails before any hashing work is done.
		assertSecurePassword(password);

		return passwordHashService().hashPassword(password, PasswordHash.HashType.robustHashType());
	}

	private PasswordStrengthService passwordStrengthService()
	{
		return PasswordServices.instance().getPasswordStrengthService();
	}

	private PasswordHashService passwordHashService()
	{
		return PasswordServices.instance().getPasswordHashService();
	}

	private void assertPasswordMatches(String clearPassword, PasswordHash passwordHash)
	{
		checkArgument(passwordHashService().passwordMatches(clearPassword, passwordHash), "password didn't match");
	}

	private void assertInternalIdPLoginIsEnabled()
	{
		checkState(internalIdPLoginConfiguration.isLoginEnabled(), "internal IdP login must be enabled");
	}

	private void assertSecurePassword(String password)
	{
		PasswordStrength passwordStrength = passwordStrengthService().measurePasswordStrength(password);
		checkArgument(passwordStrength.isAcceptableStrength(), "password isn't secure");
	}
}
