/*
 * Single-method contract: a validator checks an object within a context and returns a report of
 * its messages.
 */
package com.drarara.commons.mda.validation;

import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;

/**
 * Validates a domain object.
 */
public interface IValidator {

    ValidationReport validate(Object pObject, IValidationContext pValidationContext);
}
