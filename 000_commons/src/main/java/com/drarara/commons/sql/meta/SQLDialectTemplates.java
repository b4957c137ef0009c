package com.drarara.commons.sql.meta;

import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Database-neutral placeholders for SQL text, turned into the database's own syntax by
 * {@link SQLDialect#resolveTemplatedRequest(String)}.
 */
public final class SQLDialectTemplates {

    private static final String CURRENT_TIMESTAMP = "${currentTimestamp}";
    private static final Pattern NEXT_SEQUENCE_VALUE = Pattern.compile("\\$\\{nextSequenceValue:(\\w+)}");

    private SQLDialectTemplates() {
    }

    /** The next value of the sequence, e.g. nextval('SEQ') on PostgreSQL. */
    public static String nextSequenceValue(String sequenceName) {
        return "${nextSequenceValue:" + sequenceName + "}";
    }

    /** The database's current timestamp. */
    public static String currentTimestamp() {
        return CURRENT_TIMESTAMP;
    }

    /**
     * Replaces the placeholders of a request with the given dialect's expressions.
     *
     * @param nextSequenceValue the expression giving the next value of the named sequence
     * @param currentTimestamp  the expression giving the current timestamp
     */
    public static String resolve(String request, Function<String, String> nextSequenceValue, String currentTimestamp) {
        final Matcher matcher = NEXT_SEQUENCE_VALUE.matcher(request.replace(CURRENT_TIMESTAMP, currentTimestamp));
        final StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(result, Matcher.quoteReplacement(nextSequenceValue.apply(matcher.group(1))));
        }
        matcher.appendTail(result);
        return result.toString();
    }
}
