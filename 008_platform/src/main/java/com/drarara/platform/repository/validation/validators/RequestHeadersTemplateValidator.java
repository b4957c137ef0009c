/*
 * Validates a REST client's request-headers template by supplying the headers resolver and the
 * headers-specific error message to the shared check in RestClientTemplateValidator. That check
 * resolves the template with test values and reports any exception.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.validation.ValidationMessage;
import com.drarara.platform.repository.domain.repository.RestClient;
import com.drarara.platform.repository.domain.restclient.Template;
import com.drarara.platform.repository.domain.restclient.TemplateResolver;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

public class RequestHeadersTemplateValidator extends RestClientTemplateValidator {

	@Override
	protected TemplateResolver<?> getTemplateResolver(RestClient restClient) {
		return TemplateResolver.getHeadersResolver(restClient);
	}

	@Override
	protected ValidationMessage<?> createInvalidTemplateMessage(RestClient rc, Template template, Exception error) {
		// The message carries the client, the template and the failure, so each one can be
		// reported.
		return RepositoryValidationMessage.invalidHeadersTemplate(rc, template, error);
	}

}
