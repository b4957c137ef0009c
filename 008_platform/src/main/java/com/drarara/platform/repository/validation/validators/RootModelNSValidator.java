/*
 * Enforces unique root model names through AbstractUnicityValidator. The object manager reached
 * from the subject supplies the RootModel objects to compare.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;
import com.drarara.commons.mda.validation.validators.AbstractUnicityValidator;
import com.drarara.platform.repository.domain.repository.RootModel;

import java.util.Collection;

/**
 * Validation logic for a {@link RootModel} object.
 * <ul>
 * <li>A root model name is unique.</li>
 * </ul>
 * 
 */
public class RootModelNSValidator extends AbstractUnicityValidator {

    @Override
    protected Object getValueForInvolvedObject(IDomainSubject pInvolvedObject) {
      // The name is the value the base class compares across all root models for uniqueness.
      return ((RootModel) pInvolvedObject).getName();
    }

    @Override
    protected Collection<? extends IDomainSubject> getInvolvedObjects(IDomainSubject pSubject, PropDef pPropDef) {
        ObjMgr objMgr = ObjMgrUtil.getObjMgrHack(pSubject);
        return objMgr.getObjects(RootModel.class, null);
    }

}
