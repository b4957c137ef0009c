package com.drarara.commons.validation;

/**
 * Values handed to validators while they run.
 */
public interface IValidationContext {

    /**
     * @return the value stored under the key, null if none
     */
    Object getValue(String pKey);
}
