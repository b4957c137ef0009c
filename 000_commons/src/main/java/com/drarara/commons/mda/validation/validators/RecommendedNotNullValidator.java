/*
 * Reports a warning, not an error, when the bound property has no value, so validation can still
 * pass. Null and the empty string both count as missing.
 */
package com.drarara.commons.mda.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;

/**
 * The property should have a value (an empty string is none): a warning.
 */
public class RecommendedNotNullValidator extends AbstractPropDefValidator {

    @Override
    public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
        final IDomainSubject subject = (IDomainSubject) pObject;
        final Object value = getPropValue(subject);
        if (value == null || "".equals(value)) {
            // The same test as MandatoryPropValidator; only the message's severity differs.
            return new ValidationReport(MDAValidationMessage.recommendedNotNullPropVal(subject, getPropDef()));
        }
        return ValidationReport.EMPTY_REPORT;
    }
}
