package com.drarara.commons.mda.validation;

/**
 * When a validator runs: while editing in the user interface, or in a full validation.
 */
public enum Scope {
    UI, FULL
}
