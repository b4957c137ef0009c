/*
 * Validates and holds a SimpleDateFormat pattern that describes a calendar date with no time of
 * day. The constructor first checks that SimpleDateFormat accepts the pattern, then runs three
 * regex checks in order: no time letters, a year, a day. A bad pattern therefore fails at
 * construction, so every instance carries a checked pattern. Two instances are equal when their
 * pattern strings are equal, and each toSimpleDateFormat call produces a fresh formatter.
 */
package com.drarara.platform.idm.core.user;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public final class DateFormat {

    /**
     * Every character must lie outside the listed time and zone letters, and the + needs at least
     * one character, so an empty pattern fails here with the time message.
     */
    private static final Pattern NO_TIME_CHARS_REGEX = Pattern.compile("^[^aHkKhmsSzZXY]+$");
    private static final Pattern YEAR_CHARS_REGEX = Pattern.compile("^(?=.*y).*$");
    /**
     * A day counts as present with D alone, or with d together with M or w; matching is case
     * sensitive. Example: dd.MM.yyyy passes, while MM/yyyy fails.
     */
    private static final Pattern DAY_CHARS_REGEX = Pattern.compile("^((?=.*D)|(?=.*d)(?=.*M)|(?=.*d)(?=.*w)).*$");

    /**
     * Takes the locale's MEDIUM date pattern from the JDK and runs it through the same checks, so
     * a locale whose pattern fails them makes this throw IllegalArgumentException.
     */
    public static DateFormat defaultDateFormat(Locale locale) {
        SimpleDateFormat format = (SimpleDateFormat) java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, locale);
        return new DateFormat(format.toPattern());
    }

    private final String pattern;

    public DateFormat(String pattern) {
        this.pattern = assertDatePattern(assertSimpleDateFormatPattern(Objects.requireNonNull(pattern)));
    }

    public String getPattern() {
        return pattern;
    }

    /**
     * Builds a new formatter on each call, so callers never share one mutable SimpleDateFormat;
     * this overload uses the JVM's default locale.
     */
    public SimpleDateFormat toSimpleDateFormat() {
        return new SimpleDateFormat(pattern);
    }

    public SimpleDateFormat toSimpleDateFormat(Locale locale) {
        return new SimpleDateFormat(pattern, locale);
    }

    @Override
    public String toString() {
        return "DateFormat{" +
                "pattern='" + pattern + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateFormat that = (DateFormat) o;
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
            throw new IllegalArgumentException("Invalid date format pattern", e);
        }
    }

    private String assertDatePattern(String pattern) {
        if (!NO_TIME_CHARS_REGEX.matcher(pattern).matches()) {
            throw new IllegalArgumentException("Pattern must not contain time");
        }

        if (!YEAR_CHARS_REGEX.matcher(pattern).matches()) {
            throw new IllegalArgumentException("Pattern must contain year");
        }

        if (!DAY_CHARS_REGEX.matcher(pattern).matches()) {
            throw new IllegalArgumentException("Pattern must contain day");
        }
        return pattern;
    }
}
