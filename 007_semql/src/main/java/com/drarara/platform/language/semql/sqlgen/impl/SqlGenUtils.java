/*
 * Appends each list element through the appender callback, writing the separator only between
 * elements, so an empty list appends nothing and one element appends no separator.
 */
package com.drarara.platform.language.semql.sqlgen.impl;

import java.util.List;

public final class SqlGenUtils {

  public static <T> void appendJoined(final StringBuilder stringBuilder, final List<? extends T> objects, final ObjectAppender<T> stringBuilderObjectAppender, final String separator) {
    boolean first = true;
    for (T obj : objects) {
      if (first) {
        first = false;
      } else {
        stringBuilder.append(separator);
      }
      stringBuilderObjectAppender.write(stringBuilder, obj);
    }
  }

  public interface ObjectAppender<T>  {
    public void write(StringBuilder stringBuilder, T object);
  }

}
