package com.drarara.commons.mda.validation.validators;

import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.objmgr.ObjMgrUtil;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * The value is unique among the objects of the property's class that have the same owner (or,
 * for objects without owner, among all objects of the class).
 */
public class NameUnicityInOwnerValidator extends AbstractUnicityValidator {

    @Override
    protected Object getValueForInvolvedObject(IDomainSubject pInvolvedObject) {
        return getPropValue(pInvolvedObject);
    }

    @Override
    protected Collection<? extends IDomainSubject> getInvolvedObjects(IDomainSubject pSubject, PropDef pPropDef) {
        final IDomainSubject owner = pSubject.getOwner();
        final Collection<?> objects = ObjMgrUtil.getObjMgrHack(pSubject).getObjects(pPropDef.getOwnerClass(), null);
        return objects.stream().map(IDomainSubject.class::cast).filter(object -> object.getOwner() == owner).collect(Collectors.toList());
    }
}
