/*
 * Validates a REST client's request body template by reusing RestClientTemplateValidator. It picks
 * the binary or JSON resolver, and the matching error message, from the client's body format. A
 * client whose body format is NONE is skipped before the superclass validation runs.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationMessage;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.BodyFormat;
import com.drarara.platform.repository.domain.repository.RestClient;
import com.drarara.platform.repository.domain.restclient.Template;
import com.drarara.platform.repository.domain.restclient.TemplateResolver;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

public class RequestBodyTemplateValidator extends RestClientTemplateValidator {

	@Override
	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
		// This short-circuit keeps NONE away from the superclass. Otherwise the branch in
		// getTemplateResolver below would give NONE the JSON resolver.
		if (((RestClient)pObject).getRequestBodyFormat() == BodyFormat.NONE) {
			return ValidationReport.EMPTY_REPORT;
		}
		return super.validate(pObject, pValidationContext);
	}

	@Override
	protected TemplateResolver<?> getTemplateResolver(RestClient restClient) {
		// Every format other than BINARY gets the JSON resolver.
		if (restClient.getRequestBodyFormat()==BodyFormat.BINARY) {
			return TemplateResolver.getBinaryResolver(restClient);
		}
		return TemplateResolver.getJsonResolver(restClient);
	}

	@Override
	protected ValidationMessage<?> createInvalidTemplateMessage(RestClient rc, Template template, Exception error) {
		// Must branch on the same condition as getTemplateResolver, so that errors for a BINARY
		// body are reported as binary-template errors rather than JSON ones.
		if (rc.getRequestBodyFormat()==BodyFormat.BINARY) {
			return RepositoryValidationMessage.invalidBinaryTemplate(rc, template, error);
		}
		return RepositoryValidationMessage.invalidJsonTemplate(rc, template, error);
	}

}
