package com.drarara.commons.util.regexp;

import java.util.regex.Pattern;

/**
 * Regular expressions built from other pattern languages.
 */
public final class PatternUtils {

    private PatternUtils() {
    }

    /**
     * The regular expression of an SQL LIKE pattern: % matches any characters, _ any single
     * character, everything else itself. A null pattern matches anything.
     */
    public static Pattern getLikePattern(String pLikePattern) {
        if (pLikePattern == null) {
            return Pattern.compile(".*", Pattern.DOTALL);
        }
        final StringBuilder regexp = new StringBuilder();
        final StringBuilder literal = new StringBuilder();
        for (char c : pLikePattern.toCharArray()) {
            if (c == '%' || c == '_') {
                if (literal.length() > 0) {
                    regexp.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regexp.append(c == '%' ? ".*" : ".");
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regexp.append(Pattern.quote(literal.toString()));
        }
        return Pattern.compile(regexp.toString(), Pattern.DOTALL);
    }
}
