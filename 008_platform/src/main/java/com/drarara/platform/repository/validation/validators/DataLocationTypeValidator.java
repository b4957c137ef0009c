/*
 * Validates a data location's type. A missing type is reported as a denied null value for this
 * validator's property. A DEV location is rejected when the repository, reached through the
 * location's object manager, is a deployment repository. Any other type passes with an empty
 * report.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;
import com.drarara.commons.mda.validation.AbstractPropDefValidator;
import com.drarara.commons.mda.validation.messages.MDAValidationMessage;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.core.workunit.RepositoryRealm;
import com.drarara.platform.repository.domain.repository.DataLocation;
import com.drarara.platform.repository.domain.repository.DataLocationType;
import com.drarara.platform.repository.domain.repository.Repository;
import com.drarara.platform.repository.domain.repository.RepositoryType;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

public class DataLocationTypeValidator extends AbstractPropDefValidator {

	@Override
	public ValidationReport validate(final Object pObject, final IValidationContext pValidationContext) {
		final DataLocation dloc = (DataLocation) pObject;
		final ValidationReport rep = new ValidationReport();

		if (dloc.getLocationType() == null) {
			// This branch is taken before any repository lookup, so a null type never reaches the
			// DEV check.
			rep.addMessage(MDAValidationMessage.nullPropValDenied(dloc, getPropDef()));
		} else if (dloc.getLocationType() == DataLocationType.DEV) {
			// The object manager and repository are looked up only for DEV locations, so other
			// types never need a repository.
			final ObjMgr objMgr = ObjMgrUtil.getObjMgrHack(dloc);

			final Repository repository = RepositoryRealm.getRepository(objMgr);

			if (repository.getRepositoryType()==RepositoryType.DEPLOYMENT) {
				rep.addMessage(RepositoryValidationMessage.devLocationNotAllowedOnDeploymentRepo(dloc));
			}
		}

		return rep;
	}
}
