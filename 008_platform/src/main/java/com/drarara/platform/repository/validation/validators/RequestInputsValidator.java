/*
 * Cross-checks a REST client's declared request inputs against the variables its templates use. It
 * runs the inherited child-reference check first. It then gathers variable names from the URL,
 * from the headers and, unless the body format is NONE, from the body. A missing-input message is
 * added for each variable that has no matching input, and an unused-input message for each input
 * that no template names. All messages go into the report returned by the superclass call.
 */
package com.drarara.platform.repository.validation.validators;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.drarara.commons.mda.validation.validators.RecommendedNotNullChildrenRefValidator;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.BodyFormat;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.RestClient;
import com.drarara.platform.repository.domain.restclient.Template;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

import java.util.Set;

public class RequestInputsValidator extends RecommendedNotNullChildrenRefValidator {

    private static Set<String> lookupTemplateVariables(final RestClient rc) {

        // The set is immutable, so a variable used in several templates counts once and yields at
        // most one missing-input message.
        final ImmutableSet.Builder<String> vars = new ImmutableSet.Builder<String>();


        if (!Strings.isNullOrEmpty(rc.getRequestUrl())) {
            vars.addAll(new Template(rc.getRequestUrl()).getVariableNames());
        }

        if (!Strings.isNullOrEmpty(rc.getRequestHeaders())) {
            vars.addAll(new Template(rc.getRequestHeaders()).getVariableNames());
        }

        // The body text itself is not checked for emptiness here, unlike the URL and headers; only
        // the body format decides whether the body is read.
        if (rc.getRequestBodyFormat() != BodyFormat.NONE) {
            vars.addAll(new Template(rc.getRequestBody()).getVariableNames());
        }

        return vars.build();
    }

    @Override
    public ValidationReport validate(final Object pObject, final IValidationContext pValidationContext) {


        final RestClient rc = (RestClient) pObject;
        final ValidationReport report = super.validate(rc, pValidationContext);

        final Set<String> templateVariables = lookupTemplateVariables(rc);

        for (String templateVariable : templateVariables) {
            // Example: the URL uses variables id and page and only id is declared as an input, so
            // one missing-input message is added, for page.
            if (rc.getRequestInput(templateVariable) == null) {
                report.addMessage(RepositoryValidationMessage.missingRequestInput(rc, templateVariable));
            }
        }

        for (RequestInput input : rc.getRequestInputs()) {
            // Matching is by exact name against the collected set.
            if (!templateVariables.contains(input.getName())) {
                report.addMessage(RepositoryValidationMessage.unusedRequestInput(rc, input));
            }

        }
        return report;
    }

}
