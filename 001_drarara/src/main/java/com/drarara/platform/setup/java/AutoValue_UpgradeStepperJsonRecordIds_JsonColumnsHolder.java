/*
 * Value object that pairs a non-null UUID with a map of string keys to string values, and whose
 * equality, hash and text form are all derived from those two fields.
 */
package com.drarara.platform.setup.java;

import java.util.Map;
import java.util.UUID;

final class AutoValue_UpgradeStepperJsonRecordIds_JsonColumnsHolder extends UpgradeStepperJsonRecordIds.JsonColumnsHolder {

  private final UUID holderId;

  private final Map<String, String> jsons;

  AutoValue_UpgradeStepperJsonRecordIds_JsonColumnsHolder(
      UUID holderId,
      Map<String, String> jsons) {
    // Both fields are rejected when null, so equals and hashCode below can call methods on them
    // without null checks.
    if (holderId == null) {
      throw new NullPointerException("Null holderId");
    }
    this.holderId = holderId;
    if (jsons == null) {
      throw new NullPointerException("Null jsons");
    }
    this.jsons = jsons;
  }

  @Override
  public UUID getHolderId() {
    return holderId;
  }

  @Override
  Map<String, String> getJsons() {
    return jsons;
  }

  @Override
  public String toString() {
    return "JsonColumnsHolder{"
        + "holderId=" + holderId + ", "
        + "jsons=" + jsons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpgradeStepperJsonRecordIds.JsonColumnsHolder) {
      UpgradeStepperJsonRecordIds.JsonColumnsHolder that = (UpgradeStepperJsonRecordIds.JsonColumnsHolder) o;
      // Accepts any JsonColumnsHolder and compares through its getters, so equality does not
      // depend on the concrete class.
      return (this.holderId.equals(that.getHolderId()))
          && (this.jsons.equals(that.getJsons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field's hash after multiplying by 1000003, holderId first, so swapping the
    // field order would change the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= holderId.hashCode();
    h$ *= 1000003;
    h$ ^= jsons.hashCode();
    return h$;
  }

}
