package com.drarara.platform.idm.service.admin;

import static com.google.common.base.Preconditions.checkNotNull;
import static java.util.Objects.requireNonNull;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.eventbus.EventBus;
import com.drarara.platform.idm.core.authority.Authorities;
import com.drarara.platform.idm.core.authority.AuthoritiesAware;
import com.drarara.platform.idm.core.commons.AuditorAware;
import com.drarara.platform.idm.core.config.idp.InternalIdP;
import com.drarara.platform.idm.core.login.LoginIdPAware;
import com.drarara.platform.idm.core.user.EmailAddress;
import com.drarara.platform.idm.core.user.PasswordStrengthService;
import com.drarara.platform.idm.core.user.PersonalInformation;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.user.UserNotificationService;
import com.drarara.platform.idm.core.user.UserProfileChangedEvent;
import com.drarara.platform.idm.core.user.UserRepository;
import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PlatformRole;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;
import com.drarara.platform.idm.service.admin.command.AssignRolesToUsersCommand;
import com.drarara.platform.idm.service.admin.command.DisableInternalIdPUserLoginCommand;
import com.drarara.platform.idm.service.admin.command.EnableInternalIdPUserLoginCommand;
import com.drarara.platform.idm.service.admin.command.ProvisionAllUsersCommand;
import com.drarara.platform.idm.service.admin.command.ProvisionOrResetUserCommand;
import com.drarara.platform.idm.service.admin.command.ProvisionUserCommand;
import com.drarara.platform.idm.service.admin.command.RemoveUsersCommand;
import com.drarara.platform.idm.service.admin.command.ReplaceUsersAssignedRolesCommand;
import com.drarara.platform.idm.service.admin.command.UnassignRolesFromUsersCommand;
import com.drarara.platform.idm.service.admin.command.UpdateUserInternalLoginAndAssignedRolesCommand;
import com.drarara.platform.idm.service.admin.data.InternalLoginData;
import com.drarara.platform.idm.service.admin.data.UserProvisioningData;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Application service
 */
public class UserApplicationService {

	/**
	 * Privilege level the caller must hold at least to read or change users; every read and write
	 * path compares the current authorities against it.
	 */
	private final static GrantedPrivileges USER_MANAGEMENT_PRIVILEGES = GrantedPrivileges
			.of(ImmutableMap.of(PrivilegeType.USER_MANAGEMENT, AccessMode.READ_WRITE));

	private final UserNotificationService userNotificationService;
	
	private final AuditorAware auditorAware;
	
	private final UserRepository userRepository;
	
	private final PlatformTransactionManager platformTransactionManager;

	private final LoginIdPAware loginIdPAware;

	private final EventBus platformEventBus;

	private final PlatformRoleRepository platformRoleRepository;

	private final AuthoritiesAware authoritiesAware;

	private final PasswordStrengthService passwordStrengthService;

	/**
	 * Constructor.
	 * 
	 * @param platformTransactionManager user transaction manager
	 * @param userRepository user repository
	 * @param userNotificationService user notification service
	 * @param auditorAware auditor aware component
	 * @param platformRoleRepository the platform role repository
	 * @param authoritiesAware the platform authorities aware component
	 * @param platformEventBus the platform event bus
	 */
	public UserApplicationService(
			PlatformTransactionManager platformTransactionManager,
			UserRepository userRepository,
			UserNotificationService userNotificationService,
			AuditorAware auditorAware,
			LoginIdPAware loginIdPAware,
			PlatformRoleRepository platformRoleRepository,
			AuthoritiesAware authoritiesAware,
			PasswordStrengthService passwordStrengthService,
			EventBus platformEventBus) {
		this.userNotificationService = requireNonNull(userNotificationService);
		this.auditorAware = requireNonNull(auditorAware);
		this.userRepository = requireNonNull(userRepository);
		this.platformTransactionManager = requireNonNull(platformTransactionManager);
		this.loginIdPAware = requireNonNull(loginIdPAware);
		this.passwordStrengthService = checkNotNull(passwordStrengthService);
		this.platformEventBus = checkNotNull(platformEventBus);
		this.platformRoleRepository = checkNotNull(platformRoleRepository);
		this.authoritiesAware = checkNotNull(authoritiesAware);
	}

	/**
	 * Creates a user
	 *
	 * @param command the provision user command
	 *
	 * @throws UserAdminException when an error occurs in user administration
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void provisionUser(final ProvisionUserCommand command) {

		requireNonNull(command);

		// Checks, creation and invite preconditions share one transaction, so a missing mail
		// server or email address rolls the new user back instead of leaving it saved without an
		// invite.
		final User provisionedUser = requireNonNull(new TransactionTemplate(this.platformTransactionManager)
				.execute(transactionStatus -> {

					// Runs before anything is written so an unauthorized role set never reaches
					// the repository.
					this.checkRolesAssignmentAllowed(command.assignedRoles());
					final User user = this.doProvisionUser(UserProvisioningData.create(command.username(),
							new Profile(PersonalInformation.builder()
									.emailAddress(command.email() != null ? new EmailAddress(command.email()) : null)
									.firstName(command.firstName())
									.lastName(command.lastName())
									.build()),
							command.assignedRoles(),
							command.internalLogin()));

					if (command.sendInvite()) {
						this.checkNotificationServerConfigured();
						this.checkEmailAddressPresent(user);
					}

					return user;
				}));

		// The invite is sent only after the transaction has committed, so a user is never notified
		// about an account that was rolled back. A mail failure here does not undo the creation.
		if (command.sendInvite()) {
			final InternalLoginData internalLogin = command.internalLogin();
			if (internalLogin != null) {
				// The password is mailed only when an internal login was provisioned; otherwise
				// the plain invite is sent.
				this.userNotificationService.notifyUserProvisioned(provisionedUser,
						requireNonNull(internalLogin.password()));
			} else {
				this.userNotificationService.notifyUserProvisioned(provisionedUser);
			}
		}
	}


	/**
	 * Creates the users in the Users dataset.
	 *
	 * This operation removes all the existing users. It fails if the current logged in user exists.
	 *
	 * @param command the create all users command
	 *
	 * @throws UserAdminException when an error occurs in user administration
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void provisionAllUsers(final ProvisionAllUsersCommand command) {

		requireNonNull(command);

		final TransactionTemplate transactionTemplate = new TransactionTemplate(this.platformTransactionManager);
		transactionTemplate.executeWithoutResult(txStatus -> {

			// The logged-on user must not be in the repository, because removeAllUsers would
			// delete them too; this check comes before the privilege check and before any
			// deletion.
			final User existingCurrentUser = this.userRepository.findUser(this.currentAuditorUsername());

            // Check if the logged-on user exists in the repository.
            if (existingCurrentUser != null) {
                // Removing all users would also remove the logged-on user.
                throw new UserAdminException.CannotRemoveCurrentUser(existingCurrentUser.getUsername());
            }

			// Check if the logged-on user has enough privileges to delete all these users.
			// This is done by checking if he also has "drararaAdmin" role effectively.
			this.checkSemAdmin(() -> "Not enough privileges to remove all users");

			// Delete all existing users
			this.userRepository.removeAllUsers();

			// Re-create the users with new roles and internal login identities
			for (UserProvisioningData userProvisioningData : command.usersProvisioningData()) {
	            // Just create the user in the database. No notification is sent.
	            this.doProvisionUser(userProvisioningData);
			}
		});
	}

	/**
	 * Creates or resets a user
	 *
	 * @param command the provision or reset user command
	 * @return true if user is created, false if reset.
	 *
	 * @throws UserAdminException when an error occurs in user administration
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public boolean provisionOrResetUser(final ProvisionOrResetUserCommand command) {

		requireNonNull(command);

		// Returns true when the user was created and false when an existing user was reset. Both
		// branches check role assignment first, and a reset also requires the right to modify the
		// existing user.
		return requireNonNull(new TransactionTemplate(this.platformTransactionManager).execute(transactionStatus -> {

			this.checkRolesAssignmentAllowed(command.assignedRoles());
			final User existingUser = this.userRepository.findUser(command.username());
			if (existingUser == null) {
				this.doProvisionUser(UserProvisioningData.create(command.username(), command.profile(),
						command.assignedRoles(), command.internalLogin()));
				return true;
			} else {
				this.checkModifyUserAllowed(existingUser);
				this.doResetUser(existingUser, command);
				return false;
			}

		}));
	}

	/**
	 * Replaces the profile and roles wholesale. The internal login is touched only when the
	 * command asks for it: a login in the command enables it with a new password, and no login
	 * disables it.
	 */
	private void doResetUser(final User existingUser, final ProvisionOrResetUserCommand command) {

		// Kept before the change so the profile event is posted only when the profile actually
		// differs.
		final Profile oldProfile = existingUser.getProfile();

		existingUser.changeProfile(command.profile());
		existingUser.changeAssignedRoles(command.assignedRoles());

		if (command.resetInternalLogin()) {
			if (command.internalLogin() != null) {
				this.checkPasswordSecure(command.internalLogin().password());
				existingUser.enableInternalIdPLogin(
						command.internalLogin().password(), command.internalLogin().shouldChangePasswordAtNextLogin());
			} else {
				existingUser.disableInternalIdPLogin();
			}
		}

		this.userRepository.saveUser(existingUser);
		// Posted after saving, inside the caller's transaction.
		UserProfileChangedEvent.postEventIfChanged(this, this.platformEventBus, oldProfile, existingUser);
	}

	/**
	 * Updates user internal login and assigned roles
	 *
	 * @param command the update user internal login and assigned roles command
	 *
	 * @throws UserAdminException when an error occurs in user administration
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void updateUserInternalLoginAndAssignedRoles(final UpdateUserInternalLoginAndAssignedRolesCommand command) {

		requireNonNull(command);

		final User updatedUser = requireNonNull(new TransactionTemplate(this.platformTransactionManager)
				.execute(transactionStatus -> {
					this.checkRolesAssignmentAllowed(command.assignedRoles());

					// Enforce user existence
					final User user = this.existingUser(command.username());

					this.checkModifyUserAllowed(user);

					user.changeAssignedRoles(command.assignedRoles());

					if (command.internalAuthenticationEnabled()) {
						// An empty password means keep the stored one, so a stored hash must
						// already exist; a non-empty one must pass the strength check.
						if (Strings.isNullOrEmpty(command.password())) {
							this.checkPasswordPresent(user);
							user.enableInternalIdPLogin();
						} else {
							this.checkPasswordSecure(command.password());
							user.enableInternalIdPLogin(
									command.password(),
									command.shouldChangePasswordAtNextLogin());
						}
					} else {
						// ensure immutability of the internal IdP if modifying the current user
						if (user.getUsername().equals(this.currentAuditorUsername()) && this.isInternalIdPLogin()) {
							throw new IllegalArgumentException("Cannot disable internal IdP authentication for current user");
						}
						user.disableInternalIdPLogin();
					}

					this.userRepository.saveUser(user);

					return user;
				}));

		// The password is mailed only when one was actually set; an empty password keeps the
		// stored one and nothing is mailed.
		if (command.internalAuthenticationEnabled() && command.sendPassword()
				&& !Strings.isNullOrEmpty(command.password())) {
			this.userNotificationService.notifyPasswordReset(updatedUser, requireNonNull(command.password()));
		}
	}

	/**
	 * Removes the users included in the command.
	 *
	 * @param command the remove users command
	 *
	 * @throws UserAdminException when a user does not exist or the current user tries to remove himself
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void removeUsers(final RemoveUsersCommand command) {
		// All removals share one transaction, so one unknown, self or over-privileged user rolls
		// back every removal in the command.
		new TransactionTemplate(this.platformTransactionManager).executeWithoutResult(transactionStatus -> {
			for (String username : command.usernames()) {
				final User user = this.existingUser(username);
				this.checkRemovableUser(user);
				// Removing needs access to every role the target holds, so users holding
				// higher-privileged roles cannot be deleted.
				this.checkRolesAccess(user.getAssignedRoles(), () -> "Not enough privileges to remove user: " + username);
				this.userRepository.removeUser(user);
			}
		});
	}

	/**
	 * Enables the user internal login.
	 *
	 * @param command the enable user internal login command
	 *
	 * @throws UserAdminException - if sending email is requested but no email can be sent
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void enableInternalIdPUserLogin(final EnableInternalIdPUserLoginCommand command) {

		requireNonNull(command);

		final User updatedUser = requireNonNull(
				new TransactionTemplate(this.platformTransactionManager).execute(transactionStatus -> {

					final User user = this.existingUser(command.username());
					this.checkModifyUserAllowed(user);

					// Mail preconditions are checked inside the transaction so the login change is
					// rolled back when no mail can be sent.
					if (command.sendPasswordChangeNotification()) {
						this.checkNotificationServerConfigured();
						this.checkEmailAddressPresent(user);
					}

					// A null password re-enables login with the stored hash, which must exist.
					if (command.password() == null) {
						this.checkPasswordPresent(user);
						user.enableInternalIdPLogin();
					} else {
						this.checkPasswordSecure(command.password());

						user.enableInternalIdPLogin(
								command.password(),
								command.shouldChangePasswordAtNextLogin());
					}

					this.userRepository.saveUser(user);
					return user;
				}));

		if (command.sendPasswordChangeNotification()) {
			// Sending a notification without a new password fails here on requireNonNull, after
			// the commit.
			this.userNotificationService.notifyPasswordReset(updatedUser, requireNonNull(command.password()));
		}
	}

	/**
	 * Disables the user internal login.
	 *
	 * @param command the disable user internal login command
	 *
	 * @throws UserAdminException - if the current user disables his own internal login while logged in with it
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void disableInternalIdPUserLogin(final DisableInternalIdPUserLoginCommand command) {
		new TransactionTemplate(this.platformTransactionManager).executeWithoutResult(transactionStatus -> {

			final User user = this.existingUser(command.username());
			this.checkModifyUserAllowed(user);

			// ensure immutability of the internal IdP if modifying the current user
			if (user.getUsername().equals(this.currentAuditorUsername()) && this.isInternalIdPLogin()) {
				throw new UserAdminException.DisablingCurrentIDP(user.getUsername());
			}

			user.disableInternalIdPLogin();
			this.userRepository.saveUser(user);
		});
	}

	/**
	 * Updates the assigned roles of users included in the command.
	 *
	 * @param command the replace users assigned roles command
	 *
	 * @throws UserAdminException when a user does not exist
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void replaceUsersAssignedRoles(final ReplaceUsersAssignedRolesCommand command) {
		new TransactionTemplate(this.platformTransactionManager).executeWithoutResult(transactionStatus -> {

			// Checked once for the shared role set before any user is touched.
			this.checkRolesAssignmentAllowed(command.assignedRoles());

			for (String userName : command.usernames()) {
				final User user = this.existingUser(userName);
				this.checkModifyUserAllowed(user);

				user.changeAssignedRoles(command.assignedRoles());

				this.userRepository.saveUser(user);
			}
		});
	}

	/**
	 * Assigns roles to users included in the command.
	 *
	 * @param command the assign roles to users command
	 *
	 * @throws UserAdminException when a user does not exist
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void assignRolesToUsers(final AssignRolesToUsersCommand command) {

		// Checked outside the transaction, so an unauthorized role set fails before one is opened.
		this.checkRolesAssignmentAllowed(command.assignedRoles());
		new TransactionTemplate(this.platformTransactionManager).executeWithoutResult(transactionStatus -> {

			// All users are updated within a single transaction
			for (String userName : command.usernames()) {
				final User user = this.existingUser(userName);
				this.checkModifyUserAllowed(user);

				// Union of old and new roles; users that already hold all of them are not saved
				// again. For example, {a} plus {a,b} gives {a,b}.
				if (!user.getAssignedRoles().containsAll(command.assignedRoles())) {
					user.changeAssignedRoles(ImmutableSet.<String>builder()
							.addAll(user.getAssignedRoles())
							.addAll(command.assignedRoles())
							.build());

					this.userRepository.saveUser(user);
				}
			}
		});
	}


	/**
	 * Unassigns roles from users included in the command.
	 *
	 * @param command the unassign roles from users command
	 *
	 * @throws UserAdminException when a user does not exist
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public void unassignRolesFromUsers(final UnassignRolesFromUsersCommand command) {

		this.checkRolesUnassignmentAllowed(command.unassignedRoles());
		new TransactionTemplate(this.platformTransactionManager).executeWithoutResult(transactionStatus -> {

			for (String userName : command.usernames()) {
				final User user = this.existingUser(userName);
				this.checkModifyUserAllowed(user);

				// Users holding none of the removed roles are skipped and not saved.
				if (user.getAssignedRoles().stream().anyMatch(command.unassignedRoles()::contains)) {
					final Set<String> assignedRoles = new HashSet<>(user.getAssignedRoles());
					assignedRoles.removeAll(command.unassignedRoles());
					user.changeAssignedRoles(assignedRoles);

					this.userRepository.saveUser(user);
				}
			}
		});
	}


	/**
	 * Returns the {@link User} instance matching the {@code username} parameter
	 * or {@code null} if the user could not be found.
	 *
	 * @param username the username
	 * @return the user if found, or {@code null} if the user could not be found
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	@Nullable
	public User user(String username) {

		this.checkUserAccess();
		return new TransactionTemplate(this.platformTransactionManager)
				.execute(tranasctionStatus -> this.userRepository.findUser(username));
	}

	/**
	 * Returns a collection of all the existing users.
	 *
	 * @return the list of all existing users
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public Collection<User> allUsers() {

		this.checkUserAccess();
		return requireNonNull(new TransactionTemplate(this.platformTransactionManager)
				.execute(tranasctionStatus -> this.userRepository.findAllUsers()));
	}

	/**
	 * Returns a collection of existing users that have not been assigned roleName
	 *
	 * @return the list of all existing users who have not been assigned roleName
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public Collection<User> allUsersWithoutAssignedRole(String roleName){

		this.checkUserAccess();
		return requireNonNull(new TransactionTemplate(this.platformTransactionManager)
				.execute(tranasctionStatus -> this.userRepository.findAllUsersWithoutAssignedRole(roleName)));
	}

	/**
	 * Returns a collection of existing users that have been assigned roleName
	 *
	 * @return the list of all existing users who have been assigned roleName
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public Collection<User> allUsersWithAssignedRole(String roleName){

		this.checkUserAccess();
		return requireNonNull(new TransactionTemplate(this.platformTransactionManager)
				.execute(tranasctionStatus -> this.userRepository.findAllUsersWithAssignedRole(roleName)));
	}

	/**
	 * Returns a collection of existing users that have been effectively assigned roleName
	 *
	 * @param roleName the role to check
	 * @return the list of all existing users who have been assigned roleName
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public Collection<User> allUsersWithEffectiveRole(String roleName){

		this.checkUserAccess();
		return requireNonNull(new TransactionTemplate(this.platformTransactionManager)
				.execute(tranasctionStatus -> this.userRepository.findAllUsersWithEffectiveRole(roleName)));
	}

	/**
	 * Check if the target user has any assigned role with higher privileges compared to the current user.
	 *
	 * @param user the target user to check
	 * @return true if the current user cannot assign the target user, false otherwise
	 * @throws AccessDeniedException when the current user does not have enough privileges
	 */
	public boolean hasHigherPrivileges(User user){

		this.checkUserAccess();
		// A null transaction result counts as false.
		return Boolean.TRUE.equals(new TransactionTemplate(this.platformTransactionManager)
				.execute(
						tranasctionStatus -> this.platformRolesWithHigherPrivs()
								.stream()
								.anyMatch(user.getAssignedRoles()::contains)
				));
	}

	/**
	 * Names of all platform roles the caller's authorities do not cover, meaning roles more
	 * privileged than the caller. The result is never null and may be empty.
	 */
	@Nonnull
	private Set<String> platformRolesWithHigherPrivs() {
		return this.platformRoleRepository.findAllPlatformRoles()
				.stream()
				.filter(r -> !this.authoritiesAware.requireCurrentAuthorities().isGreaterOrEqual(r))
				.map(PlatformRole::getName)
				.collect(Collectors.toSet());
	}

	/**
	 * Uses the constructor that takes a password only when an internal login is given. This method
	 * runs no permission checks of its own; callers check first.
	 */
	private User doProvisionUser(final UserProvisioningData userProvisioningData) {

        final User user;
        if (userProvisioningData.internalLogin() != null) {
        	// Create user with internal login.
            user = new User(userProvisioningData.username(), userProvisioningData.profile(),
            		userProvisioningData.assignedRoles(),
            		userProvisioningData.internalLogin().password(),
            		userProvisioningData.internalLogin().shouldChangePasswordAtNextLogin());
        } else {
        	// Create user without internal login.
            user = new User(userProvisioningData.username(), userProvisioningData.profile(),
            		userProvisioningData.assignedRoles());
        }

        this.userRepository.saveUser(user);

        return user;
	}

	/**
	 * Throws NotFound instead of returning null, so callers can dereference the result.
	 */
	private User existingUser(String username) {
		final User user = this.userRepository.findUser(username);
		if (user == null) {
			throw new UserAdminException.NotFound(username);
		}
		return user;
	}

	/**
	 * There is no fallback: every self-check needs a known auditor, otherwise
	 * IllegalStateException is thrown.
	 */
	private String currentAuditorUsername() {
		return this.auditorAware.getCurrentAuditor()
				.orElseThrow(() -> new IllegalStateException("unknown current auditor"));
	}

	/**
	 * True only when the current session logged in through the internal IdP.
	 */
	private boolean isInternalIdPLogin() {
		return this.loginIdPAware.getCurrentLoginIdP()
				.filter(InternalIdP.INTERNAL_IDP_NAME::equals)
				.isPresent();
	}

	private void checkNotificationServerConfigured() {
		if (!this.userNotificationService.isNotificationServerConfigured()) {
			throw new UserAdminException.NoEmailServerConfigured();
		}
	}

	private void checkEmailAddressPresent(final User user) {
		if (user.getProfile().getPersonalInformation().getEmailAddress() == null) {
			throw new UserAdminException.NoEmailAddress(user.getUsername());
		}
	}

	private void checkPasswordPresent(final User user) {
		if (user.getInternalIdpConfiguration().getPasswordHash() == null) {
			throw new UserAdminException.NoPassword(user.getUsername());
		}
	}

	private void checkPasswordSecure(final String password) {
		if (!this.passwordStrengthService.measurePasswordStrength(password).isAcceptableStrength()) {
			throw new UserAdminException.UnsecurePassword();
		}
	}

	private void checkSemAdmin(final Supplier<String> errorMessageSupplier) {
		// The logged-on user must effectively have the "drararaAdmin" role.
		final Authorities currentAuthorities = this.authoritiesAware.requireCurrentAuthorities();
		// Checks effective roles, so a role held through inheritance also passes.
		if (!currentAuthorities.getEffectiveRoles().contains("drararaAdmin")) {
			throw new AccessDeniedException(errorMessageSupplier.get());
		}
	}

	/**
	 * Two checks: the caller must hold user-management read/write, and none of the given roles may
	 * be more privileged than the caller.
	 */
	private void checkRolesAccess(final Set<String> userRoles, final Supplier<String> errorMessageSupplier) {
		// We first check that the logged-on user has user management privileges.
		final Authorities currentAuthorities = this.authoritiesAware.requireCurrentAuthorities();
		if (!currentAuthorities.getGrantedPrivileges().isGreaterOrEqual(USER_MANAGEMENT_PRIVILEGES)) {
			throw new AccessDeniedException(errorMessageSupplier.get());
		}

		// Then, also check explicitly that the list of roles is not referencing higher privileges roles.
		if (this.platformRolesWithHigherPrivs().stream().anyMatch(userRoles::contains)) {
			throw new AccessDeniedException(errorMessageSupplier.get());
		}
	}

	private void checkRolesUnassignmentAllowed(final Set<String> unassignedRoles) {
		this.checkRolesAccess(unassignedRoles, () -> "Not enough privileges to unassign some of roles: " + unassignedRoles);
	}

	private void checkRolesAssignmentAllowed(final Set<String> assignedRoles) {
		this.checkRolesAccess(assignedRoles, () -> "Not enough privileges to assign some of roles: " + assignedRoles);
	}


	/**
	 * Blocks changes to users who hold roles above the caller's level.
	 */
	private void checkModifyUserAllowed(final User user) {
		this.checkRolesAccess(user.getAssignedRoles(),
				() -> "Not enough privileges to update user: " + user.getUsername());
	}

	private void checkRemovableUser(final User user) {
		if (this.currentAuditorUsername().equals(user.getUsername())) {
			throw new UserAdminException.CannotRemoveCurrentUser(user.getUsername());
		}
	}

	/**
	 * Read-side gate using the same read/write privilege as writes.
	 */
	private void checkUserAccess() {
		final Authorities currentAuthorities = this.authoritiesAware.requireCurrentAuthorities();
		if (!currentAuthorities.getGrantedPrivileges().isGreaterOrEqual(USER_MANAGEMENT_PRIVILEGES)) {
			throw new AccessDeniedException("No user access");
		}
	}
}
