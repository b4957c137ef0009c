/*
 * Supplies named SQL parameters from a map whose keys match without regard to case, so a query
 * parameter :name finds a value stored under NAME.
 */
package com.drarara.platform.setup.java;

import java.util.Map;

import org.apache.commons.collections4.map.CaseInsensitiveMap;
import org.springframework.jdbc.core.namedparam.AbstractSqlParameterSource;

class CaseInsensitiveMapSqlParameterSource extends AbstractSqlParameterSource {
  private final CaseInsensitiveMap<String, ?> values;

  public CaseInsensitiveMapSqlParameterSource(Map<String, ?> values) {
    // The wrapper is built from the given map at construction, and all lookups go through it.
    this.values = new CaseInsensitiveMap<>(values); // make key case-insensitive
  }

  @Override
  public boolean hasValue(String paramName) {
    return values.containsKey(paramName);
  }

  @Override
  public Object getValue(String paramName) throws IllegalArgumentException {
    // An unknown name fails here rather than returning null, which keeps a missing key distinct
    // from a null value.
    if (!values.containsKey(paramName)) {
      throw new IllegalArgumentException("no value for param '" + paramName + "'");
    }
    return values.get(paramName);
  }
}
