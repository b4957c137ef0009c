/*
 * Checks that a string property holds a comma-separated list of addresses, each accepted by the
 * IpAddressMatcher constructor. Null or empty values pass.
 */
package com.drarara.platform.repository.validation.validators;

import com.google.common.base.Strings;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.util.net.IpAddressMatcher;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;

import org.springframework.util.StringUtils;

public class OriginIpValidator extends AbstractPropDefValidator {

	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
		String ip = (String)getPropValue((IDomainSubject)pObject);
		try {
			if (!Strings.isNullOrEmpty(ip)) {
				for (String address : StringUtils.tokenizeToStringArray(ip, ",")) {
					// Constructed only so its constructor can reject the text. The first rejected
					// address ends the loop.
					new IpAddressMatcher(address);
				}
			}
			return ValidationReport.EMPTY_REPORT;
		} catch (Exception e) {
			ValidationReport report = new ValidationReport();
			report.addMessage(MDAValidationMessage.invalidIpAddress((IDomainSubject) pObject, getPropDef(), ip, e.toString()));
			return report;
		}
	}

}
