/*
 * Bundles a user's display preferences: language, timezone, date and date-time formats, number
 * separators and density. Instances are built through the nested Builder, whose setters reject
 * null at once. Its build step fails with IllegalStateException if any of the seven values was
 * never set, so an instance built that way has no null field. The fallback factories derive values
 * from a Locale and fix the timezone to GMT. The copying Builder constructor lets a caller change
 * one setting of an existing instance and build a new one.
 */
package com.drarara.platform.idm.core.user;

import com.google.common.base.Preconditions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nullable;

public final class DisplaySettings {

    /**
     * Same fallback as below with Locale.US, giving for example '.' as the decimal separator and
     * ',' as the thousand separator.
     */
    public static DisplaySettings fallbackDisplaySettings() {
        return fallbackDisplaySettings(Locale.US);
    }

    /**
     * Derives the separators and both formats from the locale, while timezone and density are
     * fixed to Timezone.GMT and STANDARD whatever the locale; a null locale throws
     * NullPointerException before anything is built.
     */
    public static DisplaySettings fallbackDisplaySettings(Locale locale) {
        Objects.requireNonNull(locale);
        return DisplaySettings
                .builder()
                .language(new Language(locale))
                .timezone(Timezone.GMT)
                .densityMode(DensityMode.STANDARD)
                .decimalSeparator(decimalSeparatorFallback(locale))
                .thousandSeparator(thousandSeparatorFallback(locale))
                .dateFormat(DateFormat.defaultDateFormat(locale))
                .dateTimeFormat(DateTimeFormat.defaultDateTimeFormat(locale))
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses the locale's grouping separator character, for example '.' for Locale.GERMANY, turned
     * into a one-character string.
     */
    private static String thousandSeparatorFallback(Locale locale) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        return String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator());
    }

    /**
     * Same lookup as above but for the decimal separator, giving ',' for Locale.GERMANY.
     */
    private static String decimalSeparatorFallback(Locale locale) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        return String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
    }

    private final Language language;
    private final Timezone timezone;
    private final DateFormat dateFormat;
    private final DateTimeFormat dateTimeFormat;
    private final String decimalSeparator;
    private final String thousandSeparator;
    private final DensityMode densityMode;

    /**
     * Leaves every field null; the non-null guarantees that equals and the getters rely on come
     * only from the Builder path.
     */
    private DisplaySettings() {
        language = null;
        timezone = null;
        dateFormat = null;
        dateTimeFormat = null;
        decimalSeparator = null;
        thousandSeparator = null;
        densityMode = null;
    }

    /**
     * Six fields are null-checked here, while timezone is copied as is because build() has already
     * checked it with checkState before this constructor runs.
     */
    private DisplaySettings(Builder builder) {
        language = Objects.requireNonNull(builder.language);
        dateFormat = Objects.requireNonNull(builder.dateFormat);
        dateTimeFormat = Objects.requireNonNull(builder.dateTimeFormat);
        decimalSeparator = Objects.requireNonNull(builder.decimalSeparator);
        thousandSeparator = Objects.requireNonNull(builder.thousandSeparator);
        densityMode = Objects.requireNonNull(builder.densityMode);
        timezone = builder.timezone;
    }

    public Language getLanguage() {
        return language;
    }

    public Timezone getTimezone() {
        return timezone;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public DateTimeFormat getDateTimeFormat() {
        return dateTimeFormat;
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public String getThousandSeparator() {
        return thousandSeparator;
    }

    public DensityMode getDensityMode() {
        return densityMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplaySettings that = (DisplaySettings) o;
        // Fields the Builder guarantees to be non-null are compared with equals directly; timezone
        // and thousandSeparator go through the null-tolerant Objects.equals.
        return language.equals(that.language) &&
                Objects.equals(timezone, that.timezone) &&
                dateFormat.equals(that.dateFormat) &&
                dateTimeFormat.equals(that.dateTimeFormat) &&
                decimalSeparator.equals(that.decimalSeparator) &&
                Objects.equals(thousandSeparator, that.thousandSeparator) &&
                densityMode == that.densityMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, timezone, dateFormat, dateTimeFormat, decimalSeparator, thousandSeparator, densityMode);
    }

    @Override
    public String toString() {
        return "DisplaySettings{" +
                "language='" + language + '\'' +
                ", timezone='" + timezone + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", datetimeFormat='" + dateTimeFormat + '\'' +
                ", decimalSeparator='" + decimalSeparator + '\'' +
                ", thousandSeparator='" + thousandSeparator + '\'' +
                ", densityMode=" + densityMode +
                '}';
    }

    /**
     * Collects the settings one by one; each field stays null until its setter is called, and
     * completeness is checked only in build().
     */
    public static class Builder {
        @Nullable
        private Language language;
        @Nullable
        private Timezone timezone;
        @Nullable
        private DateFormat dateFormat;
        @Nullable
        private DateTimeFormat dateTimeFormat;
        @Nullable
        private String decimalSeparator;
        @Nullable
        private String thousandSeparator;
        @Nullable
        private DensityMode densityMode;

        public Builder() {
        }

        /**
         * Copies all seven values so that one setting can be changed. For example, new
         * Builder(settings).densityMode(DensityMode.COMPACT).build() yields settings equal to the
         * old ones except for density.
         */
        public Builder(DisplaySettings displaySettings) {
            Objects.requireNonNull(displaySettings);
            this.language = displaySettings.language;
            this.timezone = displaySettings.timezone;
            this.dateFormat = displaySettings.dateFormat;
            this.dateTimeFormat = displaySettings.dateTimeFormat;
            this.decimalSeparator = displaySettings.decimalSeparator;
            this.thousandSeparator = displaySettings.thousandSeparator;
            this.densityMode = displaySettings.densityMode;

        }

        /**
         * Each setter throws NullPointerException on null at once and returns this for chaining;
         * calling it again replaces the earlier value.
         */
        public Builder language(Language language) {
            this.language = Objects.requireNonNull(language);
            return this;
        }

        public Builder timezone(Timezone timezone) {
            this.timezone = Objects.requireNonNull(timezone);
            return this;
        }

        public Builder dateFormat(DateFormat dateFormat) {
            this.dateFormat = Objects.requireNonNull(dateFormat);
            return this;
        }

        public Builder dateTimeFormat(DateTimeFormat dateTimeFormat) {
            this.dateTimeFormat = Objects.requireNonNull(dateTimeFormat);
            return this;
        }

        public Builder decimalSeparator(String decimalSeparator) {
            this.decimalSeparator = Objects.requireNonNull(decimalSeparator);
            return this;
        }

        public Builder thousandSeparator(String thousandSeparator) {
            this.thousandSeparator = Objects.requireNonNull(thousandSeparator);
            return this;
        }

        public Builder densityMode(DensityMode densityMode) {
            this.densityMode = Objects.requireNonNull(densityMode);
            return this;
        }

        /**
         * Validation runs before the private constructor, so a missing value surfaces as an
         * IllegalStateException naming the field rather than as a NullPointerException.
         */
        public DisplaySettings build() {
            assertValidSettings();
            return new DisplaySettings(this);
        }

        /**
         * The checks run in the listed order, so the message names the first unset field in that
         * order. For example, a builder given everything but timezone and density fails with the
         * timezone message.
         */
        private void assertValidSettings() {
            Preconditions.checkState(this.language != null, "language must not be null");
            Preconditions.checkState(this.timezone != null, "timezone must not be null");
            Preconditions.checkState(this.dateFormat != null, "dateFormat must not be null");
            Preconditions.checkState(this.dateTimeFormat != null, "dateTimeFormat must not be null");
            Preconditions.checkState(this.decimalSeparator != null, "decimalSeparator must not be null");
            Preconditions.checkState(this.densityMode != null, "densityMode must not be null");
            Preconditions.checkState(this.thousandSeparator != null, "thousandSeparator must not be null");
        }
    }
}
