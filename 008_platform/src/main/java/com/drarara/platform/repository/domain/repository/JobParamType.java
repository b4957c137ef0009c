/*
 * Classifies a job parameter value into one of eight type tags and converts values of a tag to and
 * from text. fromValue picks the tag from the value's runtime class. convertToString and
 * convertToObject are then called on that tag, so the tag kept with the text decides how it is
 * read back. Scalars use XML Schema lexical forms through XMLConversionUtils, lists are
 * comma-joined, and UUIDs use their standard text form.
 */
package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Preconditions;
import com.drarara.commons.util.conversion.XMLConversionUtils;
import com.drarara.commons.util.lang.StringUtils;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import javax.annotation.Nonnull;

public enum JobParamType {
  BOOLEAN, DATE, INTEGER, LIST, LONG, STRING, TIMESTAMP, UUID;

  /**
   * Shared by join and split, so a LIST is written and read with the same delimiter.
   */
  private static final String SEPARATOR_CHARS = ",";

  @Nonnull
  public static JobParamType fromValue(final Object value) {
    // A null value fails here with NullPointerException before any type test.
    Preconditions.checkNotNull(value);
    if (value instanceof String) {
      return STRING;
    } else if (value instanceof Long) {
      return LONG;
    } else if (value instanceof Number) {
      return INTEGER;
    } else if (value instanceof Boolean) {
      return BOOLEAN;
    } else if (value instanceof Date) {
      return TIMESTAMP;
    } else if (value instanceof java.time.LocalDate) {
      return DATE;
    } else if (value instanceof java.util.UUID) {
      return UUID;
    } else if (value instanceof Iterable) {
      return LIST;
    } else {
      throw new IllegalStateException("Unsupported job variable type " + value.getClass().getName());
    }
  }

  /**
   * Null maps to null for every tag. Otherwise the value is cast to the class that fromValue
   * associates with this tag, so a mismatched value throws ClassCastException.
   */
  public String convertToString(final Object pObjectValue) {
    if (pObjectValue == null) {
      return null;
    }

    switch (this) {
      case BOOLEAN:
        return XMLConversionUtils.convertToXSDBoolean((Boolean) pObjectValue);
      case DATE:
        return XMLConversionUtils.convertToXSDDate((LocalDate) pObjectValue);
      case INTEGER:
        return XMLConversionUtils.convertToXSDInt(((Number) pObjectValue).intValue());
      case LIST:
        return StringUtils.join((Iterable) pObjectValue, SEPARATOR_CHARS);
      case LONG:
        return XMLConversionUtils.convertToXSDLong(((Number) pObjectValue).longValue());
      case STRING:
        return (String) pObjectValue;
      case TIMESTAMP:
        return XMLConversionUtils.convertToXSDDateTime((Date) pObjectValue);
      case UUID:
        return pObjectValue.toString();
      default:
        throw new RuntimeException("unsupported type");
    }
  }

  /**
   * A null string comes back as null for every tag except LIST.
   */
  public Object convertToObject(final String pStringValue) {
    switch (this) {
      case BOOLEAN:
        if (pStringValue == null) {
          return null;
        } else {
          return XMLConversionUtils.convertFromXSDBoolean(pStringValue);
        }
      case DATE:
        if (pStringValue == null) {
          return null;
        } else {
          return XMLConversionUtils.convertFromXSDDate(pStringValue);
        }
      case INTEGER:
        if (pStringValue == null) {
          return null;
        } else {
          return XMLConversionUtils.convertFromXSDInt(pStringValue);
        }
      case LIST:
        // LIST reads null as an empty list, not null; any other string is split on the shared
        // separator.
        return pStringValue == null ? Collections.emptyList()
            : Arrays.asList(StringUtils.split(pStringValue, SEPARATOR_CHARS));
      case LONG:
        if (pStringValue == null) {
          return null;
        } else {
          return XMLConversionUtils.convertFromXSDLong(pStringValue);
        }
      case STRING:
        return pStringValue;
      case TIMESTAMP:
        if (pStringValue == null) {
          return null;
        } else {
          return XMLConversionUtils.convertFromXSDDateTime(pStringValue);
        }
      case UUID:
        if (pStringValue == null) {
          return null;
        } else {
          return java.util.UUID.fromString(pStringValue);
        }
      default:
        throw new RuntimeException("unsupported type");
    }
  }

}
