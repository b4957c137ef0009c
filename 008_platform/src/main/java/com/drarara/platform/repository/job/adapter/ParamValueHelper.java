/*
 * Converts job parameter values between typed Java objects and their stored string form, choosing
 * the rule from the parameter's JobParamType. Integers, longs, booleans and dates use XML Schema
 * lexical forms through XMLConversionUtils. Lists are joined and split on a comma, and UUIDs use
 * their standard text form. For each type, the two methods apply opposite conversions.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.commons.util.conversion.XMLConversionUtils;
import com.drarara.commons.util.lang.StringUtils;
import com.drarara.platform.repository.domain.repository.JobParamType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

public class ParamValueHelper {

    private static final String SEPARATOR_CHARS = ",";

    /**
     * A null value gives null for every type. Otherwise the value is cast to the Java type that
     * matches pType, so an object of another type throws ClassCastException.
     */
    public String convertToString(JobParamType pType, Object pObjectValue) {

        if (pObjectValue == null) {
            return null;
        }

        switch (pType) {
        case STRING:
            return (String) pObjectValue;
        case LIST:
            // Elements are joined with a comma, so a list of "a" and "b" becomes "a,b".
            return StringUtils.join((Iterable<?>) pObjectValue, SEPARATOR_CHARS);
        case INTEGER:
            return XMLConversionUtils.convertToXSDInt((Integer) pObjectValue);
        case LONG:
            return XMLConversionUtils.convertToXSDLong((Long) pObjectValue);
        case BOOLEAN:
            return XMLConversionUtils.convertToXSDBoolean((Boolean) pObjectValue);
        case DATE:
            return XMLConversionUtils.convertToXSDDateTime((Date) pObjectValue);
        case UUID:
            return ((UUID) pObjectValue).toString();
        }

        throw new RuntimeException("unsupported type");
    }

    public Object convertToObject(JobParamType pType, String pStringValue) {

        switch (pType) {
        case STRING:
            return pStringValue;
        case LIST:
            // Unlike the other cases, a null string gives an empty list rather than null. "a,b"
            // gives a two-element list.
            return (pStringValue == null) ? Collections.emptyList() : Arrays.asList(StringUtils.split(pStringValue, SEPARATOR_CHARS));
        case INTEGER:
            return (pStringValue == null) ? null : XMLConversionUtils.convertFromXSDInt(pStringValue);
        case LONG:
            return (pStringValue == null) ? null : XMLConversionUtils.convertFromXSDLong(pStringValue);
        case BOOLEAN:
            // Unlike the other cases, null is passed straight to the converter instead of being
            // short-circuited.
            return XMLConversionUtils.convertFromXSDBoolean(pStringValue);
        case DATE:
            return (pStringValue == null) ? null : XMLConversionUtils.convertFromXSDDateTime(pStringValue);
        case UUID:
            return (pStringValue == null) ? null : UUID.fromString(pStringValue);
        }

        // Reached only when pType matches none of the cases above.
        throw new RuntimeException("unsupported type");
    }
}
