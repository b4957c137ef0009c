/*
 * Declares two constants, FAIL and USE_DEFAULT_VALUE, with no behavior.
 */
package com.drarara.platform.repository.domain.repository;

public enum  FallbackBehavior {
    FAIL,
    USE_DEFAULT_VALUE
}
