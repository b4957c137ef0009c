package com.drarara.platform.idm.core.login;

import com.google.common.base.CaseFormat;
import com.google.common.collect.ImmutableMap;
import com.drarara.platform.idm.core.config.idp.ProfilePropDef;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.config.idp.ProfileSettings;
import com.drarara.platform.idm.core.login.sync.FallbackProfilePropertyValueProvider;
import com.drarara.platform.idm.core.login.sync.FlattenedProfile;
import com.drarara.platform.idm.core.login.sync.FlattenedProfileBuilder;
import com.drarara.platform.idm.core.login.sync.RawValueTranslator;
import com.drarara.platform.idm.core.login.sync.SynchronizableProfilePropertyValueSelector;
import com.drarara.platform.idm.core.user.AvatarImage;
import com.drarara.platform.idm.core.user.Country;
import com.drarara.platform.idm.core.user.DateFormat;
import com.drarara.platform.idm.core.user.DateTimeFormat;
import com.drarara.platform.idm.core.user.DensityMode;
import com.drarara.platform.idm.core.user.EmailAddress;
import com.drarara.platform.idm.core.user.Language;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.core.user.Timezone;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Synchronize user profiles, given some externally-provided values.
 *
 */
public class UserProfileSynchronizer {

    /**
     * Parameter type of each FlattenedProfileBuilder setter, used to resolve the setter by
     * reflection. A property missing here gets a null parameter type, the setter lookup fails, and
     * the sync throws ProfilePropertyAccessException.
     */
    private static final Map<ProfileProperty, Class<?>> PROPERTY_TYPES = ImmutableMap.<ProfileProperty, Class<?>>builder()
            .put(ProfileProperty.LANGUAGE, Language.class)
            .put(ProfileProperty.EMAIL_ADDRESS, EmailAddress.class)
            .put(ProfileProperty.FIRST_NAME, String.class)
            .put(ProfileProperty.LAST_NAME, String.class)
            .put(ProfileProperty.DATE_FORMAT, DateFormat.class)
            .put(ProfileProperty.DATE_TIME_FORMAT, DateTimeFormat.class)
            .put(ProfileProperty.DENSITY_MODE, DensityMode.class)
            .put(ProfileProperty.AVATAR_IMAGE, AvatarImage.class)
            .put(ProfileProperty.TIMEZONE, Timezone.class)
            .put(ProfileProperty.DECIMAL_SEPARATOR, String.class)
            .put(ProfileProperty.THOUSAND_SEPARATOR, String.class)
            .put(ProfileProperty.CITY, String.class)
            .put(ProfileProperty.COUNTRY, Country.class)
            .put(ProfileProperty.ADDRESS, String.class)
            .put(ProfileProperty.COMPANY_NAME, String.class)
            .put(ProfileProperty.DEPARTMENT, String.class)
            .put(ProfileProperty.JOB_TITLE, String.class)
            .put(ProfileProperty.POSTAL_CODE, String.class)
            .put(ProfileProperty.PRIMARY_PHONE, String.class)
            .put(ProfileProperty.SECONDARY_PHONE, String.class)
            .build();

    /**
     * Logger named after the runtime class, so a subclass logs under its own name.
     */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    private final RawValueTranslator rawValueTranslator;
    private final SynchronizableProfilePropertyValueSelector synchronizableProfilePropertyValueSelector;
    private final FallbackProfilePropertyValueProvider fallbackProfilePropertyValueProvider;

    public UserProfileSynchronizer(final RawValueTranslator rawValueTranslator,
                                   final SynchronizableProfilePropertyValueSelector synchronizableProfilePropertyValueSelector,
                                   final FallbackProfilePropertyValueProvider fallbackProfilePropertyValueProvider) {
        this.rawValueTranslator = Objects.requireNonNull(rawValueTranslator);
        this.synchronizableProfilePropertyValueSelector = Objects.requireNonNull(synchronizableProfilePropertyValueSelector);
        this.fallbackProfilePropertyValueProvider = Objects.requireNonNull(fallbackProfilePropertyValueProvider);
    }

    /**
     * <p>Synchronize profile with possibly updated values.
     * Take profile synchronization settings, and sync each profile property ot its matching face and stored value.</p>
     *
     * @param userProfile        Current profile of the user being logged in.
     * @param profileSettings    Profile sync settings.
     * @param externalValues     Possibly updated profile values outside SMD.
     * @param browserLocale      Locale of the client browser.
     * @param firstLogin         Whether it is the first user login or not.
     * @param isInternalIdPLogin Whether it is a login through an internal IdP or not.
     * @return Updated profile.
     * @throws ProfilePropertyAccessException Error getting or setting profile property.
     */
    public Profile syncUserProfile(final Profile userProfile, final ProfileSettings profileSettings, final Map<ProfileProperty, ?> externalValues, final Locale browserLocale,
                                   final boolean firstLogin, final boolean isInternalIdPLogin) throws ProfilePropertyAccessException {
        // profileSettings has no null check here; a null one fails at its first getPropertyDef
        // call.
        Objects.requireNonNull(userProfile);
        Objects.requireNonNull(externalValues);
        Objects.requireNonNull(browserLocale);

        this.logger.debug("Sync-ing profile properties on {}", firstLogin ? "first login" : "subsequent login");
        final FlattenedProfileBuilder profileBuilder = new FlattenedProfileBuilder();

        // resolve special case of language first,
        // as it is used as fallback for every other property,
        // when all other candidate values fail to provide with a value
        final ProfilePropDef langPropertyDef = profileSettings.getPropertyDef(ProfileProperty.LANGUAGE);
        // Language must never be null: it feeds every later fallback and the builder rejects null.
        // If the selector returns null, this throws before any other property is synced.
        final Language userLanguage = (Language) Objects.requireNonNull(this.synchronizableProfilePropertyValueSelector.selectSyncValue(
                langPropertyDef,
                firstLogin,
                userProfile.getDisplaySettings().getLanguage(),
                this.translatedOrNull(ProfileProperty.LANGUAGE, externalValues.get(ProfileProperty.LANGUAGE)),
                this.translatedOrNull(ProfileProperty.LANGUAGE, langPropertyDef.getDefaultValue().orElse(null)),
                // for language property, fallback is built from browser locale
                this.fallbackProfilePropertyValueProvider.getFallbackValue(ProfileProperty.LANGUAGE, new Language(browserLocale)),
                isInternalIdPLogin
        ));
        // set language of user profile builder
        profileBuilder.language(userLanguage);

        // sync other properties with this language as substitute to fallback values
        for (final ProfileProperty profileProperty : Stream.of(ProfileProperty.values()).filter(p -> p != ProfileProperty.LANGUAGE).collect(Collectors.toSet())) {
            // Each property is read back through the getter whose name is derived from its enum
            // name, so every non-language property needs a matching FlattenedProfile getter.
            final ProfilePropDef propertyDef = profileSettings.getPropertyDef(profileProperty);

            // Candidates passed to the selector are the current stored value, the translated
            // external value, the translated configured default and the language-based fallback.
            // Values that fail translation arrive as null.
            final Object value = this.synchronizableProfilePropertyValueSelector.selectSyncValue(
                    propertyDef,
                    firstLogin,
                    this.doGetProfilePropertyValue(userProfile, profileProperty),
                    this.translatedOrNull(profileProperty, externalValues.get(profileProperty)),
                    this.translatedOrNull(profileProperty, propertyDef.getDefaultValue().orElse(null)),
                    this.fallbackProfilePropertyValueProvider.getFallbackValue(profileProperty, userLanguage),
                    isInternalIdPLogin
            );

            // set property value
            this.doSetProfilePropertyValue(profileBuilder, profileProperty, value);
        }

        // build updated user profile.
        return profileBuilder.build();
    }

    /* get profile property translated value, in user profile type system */
    @Nullable
    private Object translatedOrNull(final ProfileProperty profileProperty, @Nullable final Object rawValue) {
        // A missing raw value stays null and is not passed to the translator.
        if (rawValue == null) {
            return null;
        } else {
            try {
                // Only IllegalArgumentException is turned into null; any other translator failure
                // propagates to the caller.
                return this.rawValueTranslator.translate(profileProperty, rawValue);
            } catch (IllegalArgumentException e) {
                // translation fired exception : return null
                this.logger.debug(String.format("Unable to translate value '%s' for profile property '%s'", rawValue, profileProperty), e);
                return null;
            }
        }
    }

    /* set profile property value with reflection */
    private void doSetProfilePropertyValue(final FlattenedProfileBuilder builder, final ProfileProperty profileProperty,
                                           @Nullable final Object propertyValue) throws ProfilePropertyAccessException {
        Objects.requireNonNull(builder);
        Objects.requireNonNull(profileProperty);

        try {
            // Setter name is the enum name in lower camel case, for example POSTAL_CODE becomes
            // postalCode, looked up with the parameter type from PROPERTY_TYPES.
            final Method getter = FlattenedProfileBuilder.class.getMethod(CaseFormat.UPPER_UNDERSCORE.to(
                    CaseFormat.LOWER_CAMEL,
                    profileProperty.name()
            ), PROPERTY_TYPES.get(profileProperty));
            // Reflection wraps the setter's NullPointerException in an InvocationTargetException,
            // which is caught below.
            getter.invoke(builder, propertyValue);
        } catch (Exception e) {
            // fired exception if value is null
            throw new ProfilePropertyAccessException("unable to set value for property '" + profileProperty + "'", e);
        }
    }

    /* get profile property value defined for the user's profile with reflection */
    private Object doGetProfilePropertyValue(final Profile userProfile, final ProfileProperty profileProperty) throws ProfilePropertyAccessException {
        Objects.requireNonNull(userProfile);
        Objects.requireNonNull(profileProperty);

        try {
            // Getter name is "get" plus the enum name in upper camel case, for example
            // DATE_TIME_FORMAT becomes getDateTimeFormat.
            final Method getter = FlattenedProfile.class.getMethod("get" + CaseFormat.UPPER_UNDERSCORE.to(
                    CaseFormat.UPPER_CAMEL,
                    profileProperty.name()
            ));
            // A new FlattenedProfile is built on each call, once per synced property.
            return getter.invoke(new FlattenedProfile(userProfile));
        } catch (Exception e) {
            throw new ProfilePropertyAccessException("unable to get value for property '" + profileProperty + "'", e);
        }
    }

    /**
     * Error on profile sync.
     */
    public static class ProfilePropertyAccessException extends RuntimeException {

        /**
         * Unchecked, so callers are not forced to catch it even though the public method declares
         * it.
         */
        public ProfilePropertyAccessException(final String message, final Throwable cause) {
            super(message, cause);
        }

    }

}
