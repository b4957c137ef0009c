package com.drarara.commons.validation;

/**
 * Severity of a validation message.
 */
public enum Severity {
    ERROR, WARNING
}
