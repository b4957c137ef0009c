/*
 * Checks a property that may stay empty. A null or empty value passes, and any other value must
 * satisfy NameUtil.isValidName, or one error naming the property and the rejected name is
 * reported.
 */
package com.drarara.commons.mda.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;

/**
 * The property, when it has a value, must be a valid logical name.
 */
public class OptionalLogicalObjectNameValidator extends AbstractPropDefValidator {

    @Override
    public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
        final IDomainSubject subject = (IDomainSubject) pObject;
        // The property is cast to String, so binding this validator to a non-string property fails
        // with a ClassCastException for any non-null value.
        final String name = (String) getPropValue(subject);
        // Tests run left to right, so NameUtil is only consulted for a non-empty string.
        if (name != null && !name.isEmpty() && !NameUtil.isValidName(name)) {
            return new ValidationReport(MDAValidationMessage.invalidLogicalName(subject, getPropDef(), name));
        }
        return ValidationReport.EMPTY_REPORT;
    }
}
