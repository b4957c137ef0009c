/*
 * Validates one string template property of a REST client by trying to resolve it. The property is
 * read as a string, with null treated as an empty template. Test parameters are built with a
 * placeholder value for each request input's data type. The subclass supplies both the resolver
 * and the message used on failure. Successful resolution returns the empty report.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationMessage;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.DataType;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.RestClient;
import com.drarara.platform.repository.domain.restclient.Template;
import com.drarara.platform.repository.domain.restclient.TemplateResolver;

import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class RestClientTemplateValidator extends AbstractPropDefValidator {

	@Override
	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
		final RestClient restClient = (RestClient) pObject;
		final String propertyValue = (String) getPropValue(restClient);
		final Template template = new Template(Objects.toString(propertyValue, ""));
		try {
			getTemplateResolver(restClient).resolve(template, createTestParameters(restClient));
			return ValidationReport.EMPTY_REPORT;
		} catch (Exception e) {
			return new ValidationReport(createInvalidTemplateMessage(restClient, template, e));
		}
	}

	protected abstract ValidationMessage<?> createInvalidTemplateMessage(RestClient rc, Template template, Exception e);


	/**
	 * Placeholder values by type are an empty byte array, false, today's date, integer zero, an
	 * empty string and the current time.
	 */
	protected Map<String, ?> createTestParameters(RestClient restClient) {
		final Map<String, Object> params = new HashMap<>();
		for (RequestInput input : restClient.getRequestInputs()) {
			Object value = null;
			switch (input.getDataType()) {
				case BINARY:
					value = new byte[0];
					break;
				case BOOLEAN:
					value = false;
					break;
				case DATE:
					value = LocalDate.now();
					break;
				case NUMBER:
					value = Integer.valueOf(0);
					break;
				case STRING:
					value = "";
					break;
				case TIMESTAMP:
					value = new Date();
					break;

			}
			// A data type not covered by the switch leaves the value null, but the name is still
			// put in the map. An input whose name repeats overwrites the earlier entry.
			params.put(input.getName(), value);
		}
		return params;
	}

	protected abstract TemplateResolver<?> getTemplateResolver(RestClient restClient);

}
