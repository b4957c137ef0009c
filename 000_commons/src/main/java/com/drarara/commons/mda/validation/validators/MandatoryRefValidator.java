/*
 * Reports an error when the bound reference of the object resolves to no object through the
 * object's manager.
 */
package com.drarara.commons.mda.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;
import com.drarara.commons.mda.validation.AbstractRefDefValidator;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;

/**
 * The reference must point to an object.
 */
public class MandatoryRefValidator extends AbstractRefDefValidator {

    @Override
    public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
        final IDomainSubject subject = (IDomainSubject) pObject;
        // Only the presence of a referenced object is tested, not its class or state.
        if (ObjMgrUtil.getObjMgrHack(subject).getReferencedObject(getRefDef().getName(), subject) == null) {
            return new ValidationReport(MDAValidationMessage.nullRefValDenied(subject, getRefDef()));
        }
        return ValidationReport.EMPTY_REPORT;
    }
}
