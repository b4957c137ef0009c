/*
 * Wraps a language as a normalized IETF BCP 47 tag string. Both constructors end in
 * Locale.toLanguageTag, so a string tag is first validated and parsed to a Locale, and equal
 * locales give equal instances.
 */
package com.drarara.platform.idm.core.user;

import java.util.Locale;
import java.util.Objects;

public final class Language {

    /**
     * Locale.Builder.setLanguageTag throws for an ill-formed tag, which Locale.forLanguageTag
     * alone does not; any exception is rethrown as IllegalArgumentException quoting the tag.
     */
    private static String assertIetfBcp47LanguageTag(String languageTag) {
        try {
            // only used to throw an Exception in case of an invalid tag
            new Locale.Builder().setLanguageTag(languageTag);
            return languageTag;
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    String.format("language tag '%s' is not a valid IETF BCP 47 language tag", languageTag),
                    e
            );
        }
    }

    private final String tag;

    public Language(Locale locale) {
        super();
        this.tag = Objects.requireNonNull(locale).toLanguageTag();
    }

    /**
     * Normalizes through a Locale round trip, so the tag en-us becomes en-US and new
     * Language("en-us") equals new Language(Locale.US).
     */
    public Language(String tag) {
        this(Locale.forLanguageTag(assertIetfBcp47LanguageTag(Objects.requireNonNull(tag))));
    }

    public String getTag() {
        return tag;
    }

    public Locale toLocale() {
        return Locale.forLanguageTag(tag);
    }

    @Override
    public String toString() {
        return "Language{" +
                "tag='" + tag + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Language language = (Language) o;
        return tag.equals(language.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tag);
    }
}
