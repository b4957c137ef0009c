package com.drarara.commons.util.naming;

import java.util.regex.Pattern;

/**
 * Logical names: a letter or an underscore followed by letters, digits and underscores, and the
 * labels shown for them.
 */
public final class NameUtil {

    private static final Pattern VALID_NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    private NameUtil() {
    }

    public static boolean isValidName(String pName) {
        return pName != null && VALID_NAME.matcher(pName).matches();
    }

    /**
     * A label for a name: words split at underscores, spaces and lower-to-upper case changes, each
     * word starting with an upper case letter ("requestUrl" gives "Request Url", "APIKEY_AB12"
     * gives "APIKEY AB12"). Null for null.
     */
    public static String getLabelFromName(String pName) {
        if (pName == null) {
            return null;
        }
        final StringBuilder label = new StringBuilder();
        boolean wordStart = true;
        char previous = ' ';
        for (char c : pName.toCharArray()) {
            if (c == '_' || Character.isWhitespace(c)) {
                wordStart = true;
            } else {
                if (!wordStart && Character.isUpperCase(c) && Character.isLowerCase(previous)) {
                    wordStart = true;
                }
                if (wordStart && label.length() > 0) {
                    label.append(' ');
                }
                label.append(wordStart ? Character.toUpperCase(c) : c);
                wordStart = false;
            }
            previous = c;
        }
        return label.toString();
    }

    /**
     * The label of a valid logical name, see {@link #getLabelFromName(String)}.
     */
    public static String convertValidNameToLabel(String pValidName) {
        return getLabelFromName(pValidName);
    }
}
