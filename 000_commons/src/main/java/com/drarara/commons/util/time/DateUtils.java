package com.drarara.commons.util.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Date formats.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * A new (not thread-safe) ISO 8601 format with milliseconds and zone offset, for example
     * 2024-05-17T14:03:22.120+02:00.
     */
    public static DateFormat createIso8601DateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    }
}
