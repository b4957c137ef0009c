package com.drarara.commons.util.lang;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javax.annotation.Nullable;

/**
 * String helpers: joins with an optional {@link Appender}, splits, indentation.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** @return true when the string has at least one non-whitespace character */
    public static boolean hasText(@Nullable String str) {
        return str != null && !str.isBlank();
    }

    public static String join(Iterable<?> elements, String separator) {
        return appendJoin(new StringBuilder(), elements, separator, null).toString();
    }

    public static <T> String join(List<T> elements, String separator, @Nullable Appender<? super T> appender) {
        return appendJoin(new StringBuilder(), elements, separator, appender).toString();
    }

    /**
     * Appends the elements to the builder, separated by the separator, each written by the appender
     * (or as {@link String#valueOf(Object)} when the appender is null).
     */
    public static <T> StringBuilder appendJoin(StringBuilder builder, Iterable<T> elements, String separator, @Nullable Appender<? super T> appender) {
        boolean first = true;
        for (T element : elements) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            if (appender == null) {
                builder.append(element);
            } else {
                try {
                    appender.append(builder, element);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return builder;
    }

    /**
     * Splits the string at any of the separator characters; empty tokens are left out.
     */
    public static String[] split(String str, String separatorChars) {
        return org.apache.commons.lang3.StringUtils.split(str, separatorChars);
    }

    public static int countOccurences(String str, String sub) {
        return org.apache.commons.lang3.StringUtils.countMatches(str, sub);
    }

    /** Prefixes every line of the text with the indent. */
    public static String indent(String text, String indent) {
        return indent + indentButFirst(text, indent);
    }

    /** Prefixes every line of the text but the first with the indent. */
    public static String indentButFirst(String text, String indent) {
        return text.replace("\n", "\n" + indent);
    }
}
