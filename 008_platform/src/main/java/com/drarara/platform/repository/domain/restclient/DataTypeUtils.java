/*
 * Static helpers that link repository DataType values to how they are written in JSON and to the
 * Java classes that may hold them.
 */
package com.drarara.platform.repository.domain.restclient;

import com.google.common.base.Preconditions;
import com.drarara.platform.repository.domain.repository.DataType;

import java.time.LocalDate;
import java.util.Date;

import javax.annotation.Nullable;

abstract class DataTypeUtils {

  /**
   * Only BOOLEAN and NUMBER are written as bare JSON literals. Every other type goes to a JSON
   * string, including any constant not listed, which reaches the default branch.
   */
  public static boolean shouldUseJsonString(final DataType dataType) {
    Preconditions.checkNotNull(dataType);
    switch (dataType) {
    case BOOLEAN:
    case NUMBER:
      return false;
    case BINARY:
    case DATE:
    case STRING:
    case TIMESTAMP:
    default:
      return true;
    }
  }

  /**
   * A null value matches every type. Otherwise the Java class must fit: a java.util.Date passes
   * for TIMESTAMP but fails for DATE, which needs a LocalDate. A null data type throws
   * NullPointerException.
   */
  public static boolean isValueOfDataType(@Nullable final Object value, final DataType datatype) {
    Preconditions.checkNotNull(datatype);
    if (value == null) {
      return true;
    }
    switch (datatype) {
    case BINARY:
      return value instanceof byte[];
    case BOOLEAN:
      return value instanceof Boolean;
    case DATE:
      return value instanceof LocalDate;
    case NUMBER:
      return value instanceof Number;
    case STRING:
      return value instanceof String;
    case TIMESTAMP:
      return value instanceof Date;
    default:
      return false;
    }
  }

}
