/*
 * Supplies the values for a unicity check on data location names. The base class compares
 * getName() across every DataLocation returned by the subject's object manager, and decides how
 * clashes are reported.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;
import com.drarara.commons.mda.validation.validators.AbstractUnicityValidator;
import com.drarara.platform.repository.domain.repository.DataLocation;

import java.util.Collection;

public class DataLocationNSValidator extends AbstractUnicityValidator {
	@Override
	protected Object getValueForInvolvedObject(IDomainSubject pInvolvedObject) {
		// The unchecked cast holds because getInvolvedObjects asks only for the DataLocation
		// class.
		return ((DataLocation)pInvolvedObject).getName();
	}

	@Override
	protected Collection<? extends IDomainSubject> getInvolvedObjects(
			IDomainSubject pSubject, PropDef pPropDef) {
		final ObjMgr objMgr = ObjMgrUtil.getObjMgrHack(pSubject);
		return objMgr.getObjects(DataLocation.class, null);
	}

}
