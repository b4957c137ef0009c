/*
 * A single-method lookup contract whose result is a list, so one reference-token path may yield no
 * value, one value or several.
 */
package com.drarara.platform.repository.domain.restclient;

import jakarta.json.JsonStructure;
import jakarta.json.JsonValue;

import java.util.List;

/**
 * Selects the JSON values of a JSON structure designated by a path of
 * reference tokens.
 */
public interface JsonValueSelector {

  public List<JsonValue> select(JsonStructure json, String refTokens);

}
