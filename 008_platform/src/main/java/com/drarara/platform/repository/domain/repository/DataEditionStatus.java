/*
 * An enum with no constants, so it has no values to use.
 */
package com.drarara.platform.repository.domain.repository;

public enum DataEditionStatus {
  ;
}
