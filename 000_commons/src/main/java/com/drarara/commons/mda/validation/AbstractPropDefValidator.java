/*
 * Base for validators bound to one property definition. Its target sets the definition through the
 * package-private setter before validation; getPropValue then reads that property of a subject
 * through its object manager.
 */
package com.drarara.commons.mda.validation;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;

/**
 * Validates a property of a domain object.
 */
public abstract class AbstractPropDefValidator implements IValidator {

    private PropDef mPropDef;

    void setPropDef(PropDef pPropDef) {
        mPropDef = pPropDef;
    }

    public PropDef getPropDef() {
        return mPropDef;
    }

    protected Object getPropValue(IDomainSubject pSubject) {
        // mPropDef must have been set by configure first; until then this dereferences null.
        return ObjMgrUtil.getObjMgrHack(pSubject).getPropVal(pSubject, mPropDef.getName());
    }
}
