/*
 * Template for uniqueness checks. validate reads the subject's value with
 * getValueForInvolvedObject and returns an empty report when it is null. Otherwise it compares the
 * value, by equals, with the value of each object from getInvolvedObjects. Subclasses choose how
 * the value is read and which objects compete.
 */
package com.drarara.commons.mda.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;

import java.util.Collection;

/**
 * No other involved object may have the same value as the validated one (no value is not
 * checked).
 */
public abstract class AbstractUnicityValidator extends AbstractPropDefValidator {

    @Override
    public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
        final IDomainSubject subject = (IDomainSubject) pObject;
        final Object value = getValueForInvolvedObject(subject);
        // A null value is never reported as a duplicate, so any number of objects may lack one.
        if (value == null) {
            return ValidationReport.EMPTY_REPORT;
        }
        for (IDomainSubject involved : getInvolvedObjects(subject, getPropDef())) {
            // The subject itself is skipped by identity, so the involved objects may include it.
            // The first equal value ends the loop with one error: with three objects named A, each
            // validated object gets one message, not two.
            if (involved != subject && value.equals(getValueForInvolvedObject(involved))) {
                return new ValidationReport(MDAValidationMessage.notUniqueValue(subject, getPropDef(), value));
            }
        }
        return ValidationReport.EMPTY_REPORT;
    }

    protected abstract Object getValueForInvolvedObject(IDomainSubject pInvolvedObject);

    protected abstract Collection<? extends IDomainSubject> getInvolvedObjects(IDomainSubject pSubject, PropDef pPropDef);
}
