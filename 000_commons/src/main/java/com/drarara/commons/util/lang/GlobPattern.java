/*
 * Translates a glob into a regular expression once, in fromString, then matches whole paths
 * against it. The glob text is kept only for toString. Literal runs are quoted, so regex
 * metacharacters such as dots or brackets match themselves.
 */
package com.drarara.commons.util.lang;

import java.util.regex.Pattern;

/**
 * A glob pattern over slash-separated paths: ** matches any characters, * any characters but a
 * slash, ? one character but a slash; everything else matches itself.
 */
public final class GlobPattern {

    private final String mGlob;
    private final Pattern mPattern;

    private GlobPattern(String pGlob, Pattern pPattern) {
        mGlob = pGlob;
        mPattern = pPattern;
    }

    public static GlobPattern fromString(String pGlob) {
        final StringBuilder regexp = new StringBuilder();
        final StringBuilder literal = new StringBuilder();
        for (int i = 0; i < pGlob.length(); i++) {
            final char c = pGlob.charAt(i);
            // Ordinary characters are gathered into a run, so that each run is quoted as a single
            // block.
            if (c != '*' && c != '?') {
                literal.append(c);
                continue;
            }
            if (literal.length() > 0) {
                regexp.append(Pattern.quote(literal.toString()));
                literal.setLength(0);
            }
            if (c == '?') {
                regexp.append("[^/]");
            } else if (i + 1 < pGlob.length() && pGlob.charAt(i + 1) == '*') {
                regexp.append(".*");
                i++;
            } else {
                regexp.append("[^/]*");
            }
        }
        if (literal.length() > 0) {
            regexp.append(Pattern.quote(literal.toString()));
        }
        // DOTALL lets .* cross line breaks.
        return new GlobPattern(pGlob, Pattern.compile(regexp.toString(), Pattern.DOTALL));
    }

    public boolean matches(String pPath) {
        // matches() needs the whole path to match, so *.txt rejects dir/a.txt but **.txt accepts
        // it. A null path is a non-match, not an error.
        return pPath != null && mPattern.matcher(pPath).matches();
    }

    @Override
    public String toString() {
        return mGlob;
    }
}
