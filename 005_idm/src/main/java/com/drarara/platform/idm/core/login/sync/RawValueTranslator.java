/*
 * Converts a raw profile value, such as a string, locale or byte array, into the domain object for
 * a given profile property. translate picks one conversion per property. Each conversion returns a
 * value that already has the target type unchanged, and otherwise builds one from the value's
 * string form. Avatar strings are passed to the injected downloader.
 */
package com.drarara.platform.idm.core.login.sync;

import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.user.AvatarImage;
import com.drarara.platform.idm.core.user.Country;
import com.drarara.platform.idm.core.user.DateFormat;
import com.drarara.platform.idm.core.user.DateTimeFormat;
import com.drarara.platform.idm.core.user.DensityMode;
import com.drarara.platform.idm.core.user.EmailAddress;
import com.drarara.platform.idm.core.user.Language;
import com.drarara.platform.idm.core.user.Timezone;

import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Translates raw profile values into the domain types matching each {@link ProfileProperty}
 */
public class RawValueTranslator {

    /**
     * Used only when an avatar value arrives as a String; byte arrays are wrapped directly.
     */
    private final AvatarImageDownloader avatarImageDownloader;

    public RawValueTranslator(AvatarImageDownloader avatarImageDownloader) {
        this.avatarImageDownloader = Objects.requireNonNull(avatarImageDownloader);
    }

    public Object translate(ProfileProperty profileProperty, Object rawValue) {
        // These checks sit outside the try, so a null argument surfaces as a NullPointerException
        // rather than the wrapped IllegalArgumentException.
        Objects.requireNonNull(profileProperty);
        Objects.requireNonNull(rawValue);

        try {
            switch (profileProperty) {
                case EMAIL_ADDRESS:
                    return toEmailAddress(rawValue);
                case COUNTRY:
                    return toCountry(rawValue);
                case AVATAR_IMAGE:
                    return toAvatarImage(rawValue);
                case LANGUAGE:
                    return toLanguage(rawValue);
                case TIMEZONE:
                    return toTimezone(rawValue);
                case DATE_FORMAT:
                    return toDateFormat(rawValue);
                case DATE_TIME_FORMAT:
                    return toDateTimeFormat(rawValue);
                case DENSITY_MODE:
                    return toDensityMode(rawValue);
                default:
                    // Properties without a dedicated conversion are kept as their string form,
                    // e.g. an Integer 42 becomes "42".
                    return rawValue.toString();
            }
        } catch (Exception e) {
            // Every failure inside the try is rewrapped with the raw value and property in the
            // message and the original as cause, including the IllegalArgumentException from
            // toAvatarImage.
            throw new IllegalArgumentException(
                    String.format("rawValue '%s' cannot be translated for profile property '%s'", rawValue, profileProperty), e);
        }
    }

    /**
     * {@link AvatarImage} could either be an image blob or a URL where an image blob could be downloaded
     *
     * @param rawValue the profile property raw value
     * @return an {@link AvatarImage} instance
     */
    @Nonnull
    private AvatarImage toAvatarImage(Object rawValue) {
        // Only byte[] and String are accepted. Anything else, e.g. an Integer 5, throws here, and
        // translate reports it as rawValue '5' for the avatar property.
        if (rawValue instanceof byte[]) {
            return AvatarImage.of((byte[]) rawValue);
        } else if (rawValue instanceof String) {
            return avatarImageDownloader.download((String) rawValue);
        } else {
            throw new IllegalArgumentException("Unexpected rawValue type for avatar image");
        }
    }

    @Nonnull
    private Object toDateTimeFormat(Object rawValue) {
        // Returning an already-typed value as is makes translation repeatable: a translated result
        // passed back in yields the same object.
        if (rawValue instanceof DateTimeFormat) {
            return rawValue;
        } else {
            return new DateTimeFormat(rawValue.toString());
        }
    }

    @Nonnull
    private Object toDateFormat(Object rawValue) {
        if (rawValue instanceof DateFormat) {
            return rawValue;
        } else {
            return new DateFormat(rawValue.toString());
        }
    }

    @Nonnull
    private Object toLanguage(Object rawValue) {
        if (rawValue instanceof Language) {
            return rawValue;
        } else if (rawValue instanceof Locale) {
            return new Language((Locale) rawValue);
        } else {
            return new Language(rawValue.toString());
        }
    }

    @Nonnull
    private Object toDensityMode(Object rawValue) {
        if (rawValue instanceof DensityMode) {
            return rawValue;
        } else {
            // valueOf receives the string unchanged, with no trimming or case folding; whatever it
            // throws is rewrapped by translate.
            return DensityMode.valueOf(rawValue.toString());
        }
    }

    @Nonnull
    private Object toEmailAddress(Object rawValue) {
        if (rawValue instanceof EmailAddress) {
            return rawValue;
        } else {
            return new EmailAddress(rawValue.toString());
        }
    }

    @Nonnull
    private Object toTimezone(Object rawValue) {
        if (rawValue instanceof Timezone) {
            return rawValue;
        } else {
            return Timezone.of(rawValue.toString());
        }
    }

    @Nonnull
    private Object toCountry(Object rawValue) {
        if (rawValue instanceof Country) {
            return rawValue;
        } else {
            // As with density mode, the string goes to valueOf without normalisation.
            return Country.valueOf(rawValue.toString());
        }
    }
}
