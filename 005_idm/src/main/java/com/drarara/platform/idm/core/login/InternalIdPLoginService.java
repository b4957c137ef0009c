/*
 * Logs in built-in users by checking a username and password against the stored hash, only while
 * the internal IdP is enabled. On a match it syncs the profile from the internal IdP settings and
 * records the login with roles from EffectiveRolesComputer. It then saves the user and posts a
 * profile-change event if the profile differs. A disabled IdP, an unknown user, a disabled login
 * or a wrong password each give an empty Optional and save nothing.
 */
package com.drarara.platform.idm.core.login;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.EventBus;
import com.drarara.commons.util.time.CurrentDateProvider;
import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;
import com.drarara.platform.idm.core.config.idp.InternalIdP;
import com.drarara.platform.idm.core.user.PasswordHash;
import com.drarara.platform.idm.core.user.PasswordHashService;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.user.UserProfileChangedEvent;
import com.drarara.platform.idm.core.user.UserRepository;

import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service managing log-in from within the platform (built-in users).
 * 
 *
 */
public class InternalIdPLoginService {

	private final ProvidersConfigurationRepository providersConfigurationRepository;
	private final UserRepository userRepository;
	private final PasswordHashService passwordHashService;
	private final CurrentDateProvider currentDateProvider;
	private final DbRolesLookupService dbRolesLookupService;
	private final UserProfileSynchronizer userProfileSynchronizer;

	private final EventBus platformEventBus;

	private final Logger logger = LoggerFactory.getLogger(getClass());
	
	public InternalIdPLoginService(ProvidersConfigurationRepository providersConfigurationRepository,
			UserRepository userRepository, PasswordHashService passwordHashService,
			CurrentDateProvider currentDateProvider, DbRolesLookupService dbRolesLookupService,
			UserProfileSynchronizer userProfileSynchronizer,
			EventBus platformEventBus) {

		this.providersConfigurationRepository = Preconditions.checkNotNull(providersConfigurationRepository);
		this.userRepository = Preconditions.checkNotNull(userRepository);
		this.passwordHashService = Preconditions.checkNotNull(passwordHashService);
		this.currentDateProvider = Preconditions.checkNotNull(currentDateProvider);
		this.dbRolesLookupService = Preconditions.checkNotNull(dbRolesLookupService);
		this.userProfileSynchronizer = Preconditions.checkNotNull(userProfileSynchronizer);
		this.platformEventBus = Preconditions.checkNotNull(platformEventBus);
	}

	public Optional<User> loginUser(String username, String password, Locale browserLocale) {
		Preconditions.checkNotNull(username);
		Preconditions.checkNotNull(password);
		InternalIdP internalIdP = providersConfigurationRepository.getProvidersConfiguration().getIdentityProviders()
				.internalIdP();
		User user = null;

		// When the internal IdP is disabled, no user lookup happens and the result is empty.
		if (internalIdP.isEnabled()) {

			user = findUserFromAuthnCredentials(username, password);

			if (user != null) {
				// Captured before the sync so postEventIfChanged can compare it with the profile
				// that was saved.
				Profile oldProfile = user.getProfile();
				// A failed sync is only logged; the login goes on with the old profile.
				try {
					// The empty map supplies no IdP attributes, and a null latest login result
					// tells the synchronizer this is the user's first login.
					user.changeProfile(userProfileSynchronizer.syncUserProfile(user.getProfile(),
							internalIdP.getUserProfileSettings(), ImmutableMap.of(), browserLocale,
							user.getLatestLoginResult() == null, true));
				} catch (Exception e) {
					logger.warn("Profile sync has failed", e);
				}
				
				// Tracked before saveUser, so the recorded login and its effective roles are
				// stored along with the profile.
				user.trackLogin(internalIdP.getIdPName(), currentDateProvider.getCurrentDate(),
						new EffectiveRolesComputer(dbRolesLookupService).getEffectiveRoles(user, internalIdP));

				userRepository.saveUser(user);
				// Posted only after the save, comparing the captured profile with the user's
				// current one.
				UserProfileChangedEvent.postEventIfChanged(this, platformEventBus, oldProfile, user);

			}
		}
		
		return Optional.ofNullable(user);

	}

	@Nullable
	private User findUserFromAuthnCredentials(String userName, String password) {
		User user = userRepository.findUser(userName);
		// A user whose internal login is disabled is rejected before the hash is read.
		if (user != null && user.getInternalIdpConfiguration().isLoginEnabled()) {

			// A login-enabled user must have a hash; a null hash throws NullPointerException
			// instead of returning null.
			PasswordHash userPasswordHash = Objects
					.requireNonNull(user.getInternalIdpConfiguration().getPasswordHash());

			if (passwordHashService.passwordMatches(password, userPasswordHash)) {
				return user;
			}

		}
		// Null covers both an unknown user and a wrong password, so callers cannot tell them
		// apart.
		return null;
	}
}
