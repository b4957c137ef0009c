/*
 * Validates and holds a SimpleDateFormat pattern for a date plus a time of day. After
 * SimpleDateFormat has accepted the pattern, four regex checks run in order, and the first one
 * that fails names what is missing: year, day, hours or minutes. Unlike DateFormat, zone and other
 * time letters are allowed, and either y or Y satisfies the year check. Equality goes by the
 * pattern string alone.
 */
package com.drarara.platform.idm.core.user;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public final class DateTimeFormat {

    private static final Pattern YEAR_CHARS_REGEX = Pattern.compile("^((?=.*y)|(?=.*Y)).*$");
    /**
     * Matching is case sensitive, so m for minutes never stands in for the M month letter. For
     * example, dd.MM.yyyy HH:mm passes all four checks, while yyyy-MM-dd fails at the hours check.
     */
    private static final Pattern DAY_CHARS_REGEX = Pattern.compile("^((?=.*D)|(?=.*d)(?=.*M)|(?=.*d)(?=.*w)).*$");
    /**
     * Accepts, for example, H or k alone, or h only together with the a marker, so hh:mm without a
     * fails.
     */
    private static final Pattern HOURS_CHARS_REGEX = Pattern.compile("^((?=.*H)|(?=.*k)|(?=.*h)(?=.*a)|(?=.*K)(?=.*A)).*$");
    private static final Pattern MINUTES_CHARS_REGEX = Pattern.compile("^(?=.*m).*$");

    public static DateTimeFormat defaultDateTimeFormat(Locale locale) {
        // Combines the MEDIUM date style with the FULL time style; the resulting locale pattern
        // must still pass the checks, or construction throws IllegalArgumentException.
        SimpleDateFormat format =
                (SimpleDateFormat) java.text.DateFormat.getDateTimeInstance(
                        java.text.DateFormat.MEDIUM,
                        java.text.DateFormat.FULL,
                        locale
                );
        return new DateTimeFormat(format.toPattern());
    }

    private final String pattern;

    public DateTimeFormat(String pattern) {
        this.pattern = assertDateTimePattern(assertSimpleDateFormatPattern(Objects.requireNonNull(pattern)));
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * Each call makes a fresh formatter, so no SimpleDateFormat instance is shared between
     * callers.
     */
    public SimpleDateFormat toSimpleDateFormat() {
        return new SimpleDateFormat(pattern);
    }

    public SimpleDateFormat toSimpleDateFormat(Locale locale) {
        return new SimpleDateFormat(pattern, locale);
    }

    @Override
    public String toString() {
        return "DateTimeFormat{" +
                "pattern='" + pattern + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateTimeFormat that = (DateTimeFormat) o;
        return pattern.equals(that.pattern);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pattern);
    }

    private String assertSimpleDateFormatPattern(String pattern) {
        try {
            new SimpleDateFormat(pattern);
            return pattern;
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid date time format pattern", e);
        }
    }

    private String assertDateTimePattern(String pattern) {
        if (!YEAR_CHARS_REGEX.matcher(pattern).matches()) {
            throw new IllegalArgumentException("Pattern must contain year");
        }

        if (!DAY_CHARS_REGEX.matcher(pattern).matches()) {
            throw new IllegalArgumentException("Pattern must contain day");
        }

        if (!HOURS_CHARS_REGEX.matcher(pattern).matches()) {
            throw new IllegalArgumentException("Pattern must contain hours");
        }

        if (!MINUTES_CHARS_REGEX.matcher(pattern).matches()) {
            throw new IllegalArgumentException("Pattern must contain minutes");
        }
        return pattern;
    }
}
