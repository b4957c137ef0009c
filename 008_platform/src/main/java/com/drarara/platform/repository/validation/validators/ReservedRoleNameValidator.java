/*
 * Checks a repository role's name against two reserved names and adds a message for each hit. A
 * drararaAdmin role with no platform grants gets a grants-ignored message, and any role named
 * drararaConnect gets a reserved-name message. Other names give an empty report.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.Role;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

/**
 * Report a warning if drararaAdmin role has no global grant, and report
 * the use of the reserved drararaConnect role name.
 */
public class ReservedRoleNameValidator extends AbstractPropDefValidator {

	@Override
	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
	    Role role = (Role) pObject;
		// Reads the validated property through the base class rather than role.getName(). A null
		// value skips both checks.
		String roleName =  (String) getPropValue(role);
		ValidationReport report = new ValidationReport();
		if (roleName != null) {
			// Matching is exact and case-sensitive. A drararaAdmin role with at least one platform
			// grant produces no message.
			if ("drararaAdmin".equals(roleName) && role.getPlatformGrants().isEmpty()) {
			    report.addMessage(RepositoryValidationMessage.drararaAdminRoleGrantsIgnored(pObject));
			}
			if ("drararaConnect".equals(roleName)) {
				report.addMessage(RepositoryValidationMessage.reservedRoleName(pObject,roleName));
			}
		}
		return report;
	}
	
}
