/*
 * Three fixed body format constants, with no fields or methods of their own.
 */
package com.drarara.platform.repository.domain.repository;

public enum BodyFormat {

  BINARY,

  JSON,

  NONE;

}
