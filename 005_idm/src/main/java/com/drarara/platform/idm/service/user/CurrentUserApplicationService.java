/*
 * Lets the logged-in user read their own information and change their profile, avatar and internal
 * password. Every public method opens its own transaction, resolves the current username from the
 * auditor and loads that user. Profile changes pass through assertAllowedProfileChanges, which
 * compares old and new profiles against the access modes that the current login identity
 * provider's profile settings grant. Saving happens only after that check passes, so a rejected
 * change throws before anything is written.
 */
package com.drarara.platform.idm.service.user;

import static java.util.Objects.requireNonNull;

import com.google.common.eventbus.EventBus;
import com.drarara.platform.idm.core.authority.AuthoritiesAware;
import com.drarara.platform.idm.core.commons.AuditorAware;
import com.drarara.platform.idm.core.config.ProvidersConfigurationRepository;
import com.drarara.platform.idm.core.config.idp.IdPName;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.config.idp.ProfileSettings;
import com.drarara.platform.idm.core.config.idp.UserAccessMode;
import com.drarara.platform.idm.core.login.LoginIdPAware;
import com.drarara.platform.idm.core.user.AvatarImage;
import com.drarara.platform.idm.core.user.PasswordHash;
import com.drarara.platform.idm.core.user.PasswordHashService;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.user.UserProfileChangedEvent;
import com.drarara.platform.idm.core.user.UserRepository;
import com.drarara.platform.idm.service.user.command.ChangeCurrentUserAvatarImageCommand;
import com.drarara.platform.idm.service.user.command.ChangeCurrentUserPasswordCommand;
import com.drarara.platform.idm.service.user.command.ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand;
import com.drarara.platform.idm.service.user.data.UserInformationData;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class CurrentUserApplicationService {
  private final UserRepository userRepository;

  private final ProvidersConfigurationRepository providersConfigurationRepository;

  private final AuditorAware auditorAware;
  private final PlatformTransactionManager transactionManager;
  private final LoginIdPAware loginIdPAware;
  private final PasswordHashService passwordHashService;
  private final AuthoritiesAware authoritiesAware;
  private final EventBus platformEventBus;

  public CurrentUserApplicationService(
    final PlatformTransactionManager transactionManager,
    final UserRepository userRepository,
    final ProvidersConfigurationRepository providersConfigurationRepository,
    final AuditorAware auditorAware,
    final LoginIdPAware loginIdPAware,
    final PasswordHashService passwordHashService,
    final AuthoritiesAware authoritiesAware,
    final EventBus eventBus
  ) {
    this.userRepository = requireNonNull(userRepository);
    this.auditorAware = requireNonNull(auditorAware);
    this.providersConfigurationRepository = requireNonNull(providersConfigurationRepository);
    this.transactionManager = requireNonNull(transactionManager);
    this.loginIdPAware = requireNonNull(loginIdPAware);
    this.passwordHashService = requireNonNull(passwordHashService);
    // Unlike the other dependencies, this one is stored without a null check.
    this.authoritiesAware = authoritiesAware;
    this.platformEventBus = requireNonNull(eventBus);
  }

  public void changeCurrentUserPersonalInformationAndDisplaySettings(
    final ChangeCurrentUserPersonalInformationAndDisplaySettingsCommand command
  ) {
    requireNonNull(command);

    // TransactionTemplate rolls back on a runtime exception, so a rejected property change leaves
    // the stored user untouched.
    new TransactionTemplate(transactionManager)
        .executeWithoutResult(status -> {
          final User user = existingUser(currentUsername());

          // Captured before changeProfile so that postEventIfChanged can compare the old profile
          // with the new one.
          final Profile oldProfile = user.getProfile();

          // The check covers every ProfileProperty, not just the fields in the command, so the
          // command may not alter any property that is not READ_WRITE.
          user.changeProfile(
            assertAllowedProfileChanges(
                user.getProfile(),
                user.getProfile()
                    .withPersonalInformation(command.personalInformation())
                    .withDisplaySettings(command.displaySettings())
            )
          );

          userRepository.saveUser(user);
          // Posted inside the transaction, after saveUser.
          UserProfileChangedEvent.postEventIfChanged(this, platformEventBus, oldProfile, user);
        });
  }

  public void changeCurrentUserAvatarImage(final ChangeCurrentUserAvatarImageCommand command) {
    requireNonNull(command);

    new TransactionTemplate(transactionManager)
      .executeWithoutResult(status -> {
        final User user = existingUser(currentUsername());

        // A null imageContent stores the empty avatar, which clears the picture. This is only
        // allowed when AVATAR_IMAGE is READ_WRITE, or when the avatar is already empty.
        user.changeProfile(
          assertAllowedProfileChanges(
              user.getProfile(),
              user.getProfile().withAvatarImage(
                  command.imageContent() == null ?
                    AvatarImage.emptyAvatarImage() :
                    AvatarImage.of(command.imageContent())
              )
          )
        );

        userRepository.saveUser(user);
      });
  }

  public void changeCurrentUserPassword(final ChangeCurrentUserPasswordCommand command) {
    requireNonNull(command);

    new TransactionTemplate(transactionManager)
        .executeWithoutResult(status -> {
          final User user = existingUser(currentUsername());

          // The User object receives both the current and the new password and applies the change;
          // this method only loads and saves the user.
          user.changeInternalIdPPassword(
              command.currentPassword(),
              command.newPassword()
          );

          userRepository.saveUser(user);
        });
  }

  public boolean isCurrentUserPassword(final String password) {
    requireNonNull(password);

    // The callback always returns a Boolean; requireNonNull only satisfies execute's nullable
    // result.
    return requireNonNull(
      new TransactionTemplate(transactionManager)
      .execute(status -> {
        final PasswordHash currentUserPasswordHash =
          existingUser(currentUsername())
            .getInternalIdpConfiguration()
            .getPasswordHash();

        // A user with no internal password hash gets false instead of an exception.
        if (currentUserPasswordHash != null) {
          return passwordHashService.passwordMatches(password, currentUserPasswordHash);
        } else {
          return false;
        }
      })
    );
  }

  public UserInformationData userInformationDataOfCurrentUser() {
    return requireNonNull(
        new TransactionTemplate(transactionManager)
            .execute(status -> {
              final User user = existingUser(currentUsername());

              // The profile comes from the stored user, while roles and privileges come from the
              // current authorities, not the repository.
              return new UserInformationData(
                currentUsername(),
                user.getProfile(),
                currentIdPName(),
                  authoritiesAware.requireCurrentAuthorities().getEffectiveRoles(),
                  authoritiesAware.requireCurrentAuthorities().getGrantedPrivileges().toMap()
              );
            })
    );
  }

  public Map<ProfileProperty, UserAccessMode> profilePropertiesAccessModeOfCurrentUser() {
    // Builds one entry per ProfileProperty. The IdP settings are looked up again for each entry,
    // and Collectors.toMap throws if any access mode is null.
    return requireNonNull(
        new TransactionTemplate(transactionManager)
            .execute(status -> Arrays.stream(ProfileProperty.values())
                .collect(Collectors.toMap(
                    Function.identity(),
                    property -> currentUserProfileSettings()
                        .getPropertyDef(property)
                        .getUserAccessMode()
                ))
            )
    );
  }

  private static boolean equalsProfilePropertyValues(
    final ProfileProperty property,
    final Profile firstProfile,
    final Profile secondProfile
  ) {
    // Objects.equals treats two null values as equal, so clearing an already empty field counts as
    // no change.
    return Objects.equals(
        profilePropertyValue(property, firstProfile),
        profilePropertyValue(property, secondProfile)
    );
  }

  @Nullable
  private static Object profilePropertyValue(final ProfileProperty profileProperty, final Profile profile) {
    // Any constant without a case throws here. This only happens when assertAllowedProfileChanges
    // compares that property, that is, when its access mode is not READ_WRITE.
    switch (profileProperty) {
      case FIRST_NAME:
        return profile.getPersonalInformation().getFirstName();
      case LAST_NAME:
        return profile.getPersonalInformation().getLastName();
      case EMAIL_ADDRESS:
        return profile.getPersonalInformation().getEmailAddress();
      case PRIMARY_PHONE:
        return profile.getPersonalInformation().getPrimaryPhone();
      case SECONDARY_PHONE:
        return profile.getPersonalInformation().getSecondaryPhone();
      case JOB_TITLE:
        return profile.getPersonalInformation().getJobTitle();
      case DEPARTMENT:
        return profile.getPersonalInformation().getDepartment();
      case COMPANY_NAME:
        return profile.getPersonalInformation().getCompanyName();
      case ADDRESS:
        return profile.getPersonalInformation().getAddress();
      case CITY:
        return profile.getPersonalInformation().getCity();
      case COUNTRY:
        return profile.getPersonalInformation().getCountry();
      case POSTAL_CODE:
        return profile.getPersonalInformation().getPostalCode();
      case AVATAR_IMAGE:
        return profile.getAvatarImage();
      case LANGUAGE:
        return profile.getDisplaySettings().getLanguage();
      case TIMEZONE:
        return profile.getDisplaySettings().getTimezone();
      case DATE_FORMAT:
        return profile.getDisplaySettings().getDateFormat();
      case DATE_TIME_FORMAT:
        return profile.getDisplaySettings().getDateTimeFormat();
      case DECIMAL_SEPARATOR:
        return profile.getDisplaySettings().getDecimalSeparator();
      case THOUSAND_SEPARATOR:
        return profile.getDisplaySettings().getThousandSeparator();
      case DENSITY_MODE:
        return profile.getDisplaySettings().getDensityMode();
      default:
        throw new IllegalArgumentException("Unexpected profile property " + profileProperty);
    }
  }

  private ProfileSettings currentUserProfileSettings() {
    // The IdP name is wrapped in IdPName and looked up in the current providers configuration; if
    // none matches, a NullPointerException says "Current idp not found".
    return requireNonNull(providersConfigurationRepository
        .getProvidersConfiguration()
        .getIdentityProviders()
        .identityProviderOfName(
            new IdPName(
                currentIdPName()
            )
        ), "Current idp not found")
        .getUserProfileSettings();
  }

  private String currentIdPName() {
    // Throws IllegalStateException when the session has no recorded login identity provider.
    return loginIdPAware.getCurrentLoginIdP()
        .map(IdPName::name)
        .orElseThrow(() -> new IllegalStateException("No current idp"));
  }

  private String currentUsername() {
    // The current auditor serves as the username; with none set, every public method fails with
    // IllegalStateException.
    return auditorAware.getCurrentAuditor()
        .orElseThrow(() -> new IllegalStateException("No current auditor"));
  }

  private User existingUser(final String username) {
    // A username with no stored user is reported as IllegalArgumentException "Unknown user".
    final User user = userRepository.findUser(requireNonNull(username));

    if (user == null) {
      throw new IllegalArgumentException("Unknown user");
    }
    return user;
  }

  private Profile assertAllowedProfileChanges(
    final Profile currentProfile,
    final Profile newProfile
  ) {
    final ProfileSettings profileSettings = currentUserProfileSettings();

    for (final ProfileProperty property : ProfileProperty.values()) {
      // The && short-circuits, so READ_WRITE properties are never compared. Example: JOB_TITLE is
      // not READ_WRITE and goes from "Engineer" to "Manager", so the method throws; if both are
      // "Engineer", the check passes.
      if (profileSettings.getPropertyDef(property).getUserAccessMode() != UserAccessMode.READ_WRITE
        && !equalsProfilePropertyValues(property, currentProfile, newProfile)) {
        throw new IllegalArgumentException("User cannot change profile property " + property);
      }
    }

    // Returns the new profile unchanged, so it can be passed straight to changeProfile.
    return newProfile;
  }
}
