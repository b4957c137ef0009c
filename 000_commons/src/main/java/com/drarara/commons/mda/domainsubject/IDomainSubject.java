package com.drarara.commons.mda.domainsubject;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.objmgr.IDValue;

/**
 * A domain object.
 */
public interface IDomainSubject {

    IDValue getIDValue();

    RealmID getRealmID();

    /**
     * @return the object owning this one, null if none
     */
    IDomainSubject getOwner();

    String getDisplayName();
}
