package com.drarara.commons.util.lang;

/**
 * Shortens texts for display (logs, messages) with an ellipsis "...".
 */
public final class EllipsisUtil {

    private static final String ELLIPSIS = "...";

    private EllipsisUtil() {
    }

    /** @return the text cut to at most maxLength characters, the end replaced by "..." when cut */
    public static String ellipsisEnd(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        if (maxLength <= ELLIPSIS.length()) {
            return text.substring(0, maxLength);
        }
        return text.substring(0, maxLength - ELLIPSIS.length()) + ELLIPSIS;
    }

    /** @return the text cut to at most maxLength characters, its middle replaced by "..." when cut */
    public static String ellipsisMiddle(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        if (maxLength <= ELLIPSIS.length()) {
            return text.substring(0, maxLength);
        }
        final int kept = maxLength - ELLIPSIS.length();
        final int head = (kept + 1) / 2;
        final int tail = kept - head;
        return text.substring(0, head) + ELLIPSIS + text.substring(text.length() - tail);
    }
}
