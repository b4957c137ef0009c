/*
 * Mandatory form of the logical-name check: a missing or empty name is an error, and anything else
 * is passed on to the optional check for name validity.
 */
package com.drarara.commons.mda.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;

/**
 * The property must be a valid logical name.
 */
public class LogicalObjectNameValidator extends OptionalLogicalObjectNameValidator {

    @Override
    public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
        final IDomainSubject subject = (IDomainSubject) pObject;
        final Object name = getPropValue(subject);
        // Null and the empty string both count as no name, and only the required-value error is
        // reported for them, not the invalid-name one.
        if (name == null || "".equals(name)) {
            return new ValidationReport(MDAValidationMessage.nullPropValDenied(subject, getPropDef()));
        }
        return super.validate(pObject, pValidationContext);
    }
}
