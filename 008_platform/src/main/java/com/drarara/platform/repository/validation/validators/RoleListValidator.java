/*
 * Checks a comma-separated role list property and reports each entry that NameUtil rejects as a
 * name. A null or empty list passes with the empty report.
 */
package com.drarara.platform.repository.validation.validators;

import com.google.common.base.Strings;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.util.naming.NameUtil;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationMessage;
import com.drarara.commons.validation.ValidationReport;

public class RoleListValidator extends AbstractPropDefValidator {
    @Override
    public ValidationReport validate(final Object pObject, final IValidationContext pValidationContext) {
        final String roles = (String) getPropValue((IDomainSubject) pObject);
        if (!Strings.isNullOrEmpty(roles)) {

            final ValidationReport report = new ValidationReport();

            // split keeps spaces and inner empty entries, so "a, b" checks " b" and "a,,b" checks
            // an empty name. Trailing empty entries are dropped, so "a," checks only "a".
            for (final String name : roles.split(",")) {
                if (!NameUtil.isValidName(name)) {
                    report.addMessage((ValidationMessage) MDAValidationMessage.invalidLogicalName((IDomainSubject) pObject, this.getPropDef(), name));
                }
            }

            return report;

        } else {
            return ValidationReport.EMPTY_REPORT;
        }
    }

}
