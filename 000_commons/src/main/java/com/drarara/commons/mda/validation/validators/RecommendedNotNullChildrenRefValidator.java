package com.drarara.commons.mda.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;
import com.drarara.commons.mda.validation.AbstractRefDefValidator;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;

/**
 * The object should own children through the reference: a warning. The report returned is a new
 * one, which subclasses add their messages to.
 */
public class RecommendedNotNullChildrenRefValidator extends AbstractRefDefValidator {

    @Override
    public ValidationReport validate(final Object pObject, final IValidationContext pValidationContext) {
        final IDomainSubject subject = (IDomainSubject) pObject;
        final ValidationReport report = new ValidationReport();
        if (ObjMgrUtil.getObjMgrHack(subject).getReferencingObjects(getRefDef().getName(), subject).isEmpty()) {
            report.addMessage(MDAValidationMessage.recommendedNotNullChildren(subject, getRefDef()));
        }
        return report;
    }
}
