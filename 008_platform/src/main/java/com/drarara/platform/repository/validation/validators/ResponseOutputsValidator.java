/*
 * Validates a REST client's response outputs only through the inherited not-null children
 * reference check, and adds no messages of its own.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.validators.RecommendedNotNullChildrenRefValidator;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.RestClient;

public class ResponseOutputsValidator extends RecommendedNotNullChildrenRefValidator {

    @Override
    public ValidationReport validate(final Object pObject, final IValidationContext pValidationContext) {


        final RestClient rc = (RestClient) pObject;
        final ValidationReport report = super.validate(rc, pValidationContext);



        return report;
    }

}
