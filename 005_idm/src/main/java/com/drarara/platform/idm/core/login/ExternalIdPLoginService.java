package com.drarara.platform.idm.core.login;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.eventbus.EventBus;
import com.drarara.commons.util.time.CurrentDateProvider;
import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;
import com.drarara.platform.idm.core.config.idp.ExternalIdP;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.idptest.IdPTest;
import com.drarara.platform.idm.core.idptest.IdPTestRepository;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.user.UserProfileChangedEvent;
import com.drarara.platform.idm.core.user.UserRepository;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service managing log-in through external IdPs
 * 
 *
 */

public class ExternalIdPLoginService {

	private final UserRepository userRepository;
	private final CurrentDateProvider currentDateProvider;
	private final DbRolesLookupService dbRolesLookupService;
	private final UserProfileSynchronizer userProfileSynchronizer;
	private final ProvidersConfigurationRepository providersConfigurationRepository;
	private final IdPTestRepository idPTestRepository;

	private final EventBus platformEventBus;

	private final Logger logger = LoggerFactory.getLogger(getClass());

	public ExternalIdPLoginService(UserRepository userRepository,
			ProvidersConfigurationRepository providersConfigurationRepository, IdPTestRepository idPTestRepository,
			CurrentDateProvider currentDateProvider, DbRolesLookupService dbRolesLookupService,
			UserProfileSynchronizer userProfileSynchronizer, EventBus platformEventBus) {

		this.userRepository = Preconditions.checkNotNull(userRepository);
		this.providersConfigurationRepository = Preconditions.checkNotNull(providersConfigurationRepository);
		this.idPTestRepository = Preconditions.checkNotNull(idPTestRepository);
		this.currentDateProvider = Preconditions.checkNotNull(currentDateProvider);
		this.dbRolesLookupService = Preconditions.checkNotNull(dbRolesLookupService);
		this.userProfileSynchronizer = Preconditions.checkNotNull(userProfileSynchronizer);
		this.platformEventBus = Preconditions.checkNotNull(platformEventBus);
	}

	/**
	 * Performs user login upon successful authentication against an external IDP,
	 * returning an {@link Optional} {@link User} object on success.
	 * 
	 * @param username       the authenticated username
	 * @param idpName        the name of the external IDP used for authentication
	 * @param idpUserRoles   the user roles recoverd from the external IDP
	 * @param idpUserProfile the user profile recoverd from the external IDP
	 * @param browserLocale  the locale recovered from the user's browser
	 * @return the logged-in user, or {@link Optional#empty()} if login failed.
	 */
	public Optional<User> loginUser(String username, IdPName idpName, Set<String> idpUserRoles,
			Map<ProfileProperty, ?> idpUserProfile, Locale browserLocale) {
		Preconditions.checkNotNull(username);
		Preconditions.checkNotNull(idpName);
		Preconditions.checkNotNull(idpUserRoles);
		Preconditions.checkNotNull(idpUserProfile);
		Preconditions.checkNotNull(browserLocale);

		User user = null;

		ExternalIdP externalIdP = providersConfigurationRepository.getProvidersConfiguration().getIdentityProviders()
				.externalIdpOfName(idpName);

		if (externalIdP != null) {
			IdPTest idPTest = idPTestRepository.findIdPTest(idpName);
			// a disabled IdP still accepts logins while a test is running on it
			if (externalIdP.isEnabled() || (idPTest != null && idPTest.isRunning())) {
				user = findOrCreateUser(username);

				Profile oldProfile = user.getProfile();

				// A failed profile sync is only logged, and login continues with the unchanged
				// profile.
				try {
					user.changeProfile(
						userProfileSynchronizer.syncUserProfile(user.getProfile(),
							externalIdP.getUserProfileSettings(), idpUserProfile, browserLocale,
							user.getLatestLoginResult() == null, false));
				} catch (Exception e) {
					logger.warn("Profile sync has failed", e);
				}
				
				// Must run before saveUser so the login record and roles are persisted together.
				user.trackLogin(externalIdP.getIdPName(), currentDateProvider.getCurrentDate(),
						new EffectiveRolesComputer(dbRolesLookupService).getEffectiveRoles(user, externalIdP, idpUserRoles));

				userRepository.saveUser(user);
				// The old profile is captured before the sync so the event fires only on a real
				// change.
				UserProfileChangedEvent.postEventIfChanged(this, platformEventBus, oldProfile, user);

			}
		}

		return Optional.ofNullable(user);

	}

	private User findOrCreateUser(String username) {
		User user = userRepository.findUser(username);
		if (user == null) {
			// first successful authentication
			// We've asserted that there is no user with the specified username
			user = new User(username, new Profile(), ImmutableSet.of());
		}
		return user;

	}

}
