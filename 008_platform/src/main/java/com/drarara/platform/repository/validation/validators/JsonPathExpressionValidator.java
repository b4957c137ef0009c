/*
 * Checks that a string property holds a JSON path expression the Jayway JsonPath library can
 * compile. Null or empty values pass.
 */
package com.drarara.platform.repository.validation.validators;

import com.google.common.base.Strings;
import com.jayway.jsonpath.InvalidPathException;
import com.jayway.jsonpath.JsonPath;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

public class JsonPathExpressionValidator extends AbstractPropDefValidator {

	@Override
	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
		String expression = (String)getPropValue((IDomainSubject)pObject);

		if (!Strings.isNullOrEmpty(expression)) {
			try {
				// The compiled path is discarded. Only InvalidPathException is turned into an
				// error carrying the library's message, and other runtime exceptions propagate.
				JsonPath.compile(expression);
			} catch (InvalidPathException e) {
				return new ValidationReport(
						RepositoryValidationMessage.invalidJsonPathExpression(pObject, expression, e.getMessage())
						);
			}
		}
		// Returns the shared EMPTY_REPORT constant instead of allocating a new report.
		return ValidationReport.EMPTY_REPORT;
	}

}
