/*
 * Converts Java values to and from the XML Schema lexical forms. The methods that write text map
 * null to null. The methods that read text call trim first, so a null text throws
 * NullPointerException in all of them except convertFromXSDBoolean. dateTime values travel as
 * java.util.Date, using the JVM default time zone in both directions.
 */
package com.drarara.commons.util.conversion;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Conversions between Java values and the lexical forms of the XML Schema types int, long,
 * boolean, date and dateTime.
 */
public final class XMLConversionUtils {

    /**
     * Always writes three fraction digits and a zone offset. XXX prints Z for a zero offset and
     * +hh:mm otherwise, so the text reads back through the first branch of convertFromXSDDateTime.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private XMLConversionUtils() {
    }

    public static String convertToXSDInt(int pValue) {
        return Integer.toString(pValue);
    }

    public static String convertToXSDInt(Integer pValue) {
        return pValue == null ? null : pValue.toString();
    }

    public static Integer convertFromXSDInt(String pValue) {
        // Integer.valueOf throws NumberFormatException for text outside the int range or with a
        // fraction, such as "1.0".
        return Integer.valueOf(pValue.trim());
    }

    public static String convertToXSDLong(long pValue) {
        return Long.toString(pValue);
    }

    public static String convertToXSDLong(Long pValue) {
        return pValue == null ? null : pValue.toString();
    }

    public static Long convertFromXSDLong(String pValue) {
        return Long.valueOf(pValue.trim());
    }

    public static String convertToXSDBoolean(Boolean pValue) {
        return pValue == null ? null : pValue.toString();
    }

    /**
     * xsd:boolean is true, false, 1 or 0; null for null.
     */
    public static Boolean convertFromXSDBoolean(String pValue) {
        if (pValue == null) {
            return null;
        }
        // The match is case-sensitive after trimming: " 1 " gives TRUE, but "TRUE" reaches the
        // default branch and throws.
        switch (pValue.trim()) {
            case "true":
            case "1":
                return Boolean.TRUE;
            case "false":
            case "0":
                return Boolean.FALSE;
            default:
                throw new IllegalArgumentException("Invalid xsd:boolean value '" + pValue + "'");
        }
    }

    public static String convertToXSDDate(LocalDate pValue) {
        return pValue == null ? null : pValue.toString();
    }

    public static LocalDate convertFromXSDDate(String pValue) {
        return LocalDate.parse(pValue.trim());
    }

    public static String convertToXSDDateTime(Date pValue) {
        // The instant is shown in the JVM default zone, so the same Date gives different text on
        // hosts in different zones but reads back as the same instant.
        return pValue == null ? null : DATE_TIME.format(pValue.toInstant().atZone(ZoneId.systemDefault()));
    }

    /**
     * Reads a dateTime with or without fraction and offset; without offset the local time zone
     * applies.
     */
    public static Date convertFromXSDDateTime(String pValue) {
        final String value = pValue.trim();
        try {
            // ISO offset parsing accepts an optional fraction. Text without an offset throws here
            // and falls through to the local parse.
            return Date.from(OffsetDateTime.parse(value).toInstant());
        } catch (java.time.format.DateTimeParseException e) {
            // A second DateTimeParseException from this parse is not caught and reaches the
            // caller.
            return Date.from(java.time.LocalDateTime.parse(value).atZone(ZoneId.systemDefault()).toInstant());
        }
    }
}
