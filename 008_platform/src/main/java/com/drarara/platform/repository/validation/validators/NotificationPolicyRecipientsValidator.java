/*
 * Rejects a notification policy whose recipients are all cc. validate casts the object to a policy
 * and asks hasRecipient for a non-cc entry, returning an empty report if one exists or one message
 * if not.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.AbstractRefDefValidator;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.IntegrationJobNotificationPolicy;
import com.drarara.platform.repository.domain.repository.IntegrationJobNotificationRecipient;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

/**
 *
 * Validation rule that ensures at least one recipient is not sent as cc for a notification policy.
 */
public class NotificationPolicyRecipientsValidator extends AbstractRefDefValidator {

	@Override
	public ValidationReport validate(final Object pObject, final IValidationContext pValidationContext) {
		// Any object that is not a policy throws ClassCastException here.
		final IntegrationJobNotificationPolicy policy = (IntegrationJobNotificationPolicy) pObject;

		final ValidationReport rep = new ValidationReport();

		if (!hasRecipient(policy)) {
			rep.addMessage(RepositoryValidationMessage.notificationPolicyOneNonCCRecipientRequired(policy));
		}
		return rep;
	}

	private boolean hasRecipient(final IntegrationJobNotificationPolicy pPolicy) {
		// Returns at the first non-cc recipient. An empty list falls through to false, so a policy
		// with no recipients fails too. For example, [cc, cc] gives false, while [cc, non-cc]
		// gives true on the second entry.
		for (final IntegrationJobNotificationRecipient recipients : pPolicy.getIntegrationJobNotificationRecipients()) {
			if (!recipients.isCc()) {
				return true;
			}
		}
		return false;
	}
}
