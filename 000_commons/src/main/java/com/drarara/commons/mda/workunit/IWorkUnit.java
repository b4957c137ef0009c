package com.drarara.commons.mda.workunit;

import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.objmgr.AbstractFilter;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;

/**
 * A unit of work on the objects of a realm: changes are made through its object manager and
 * stored together by {@link #persist()}, which may be called any number of times. Closing the unit
 * drops the changes not persisted; the objects read stay readable.
 */
public interface IWorkUnit extends AutoCloseable {

    ObjMgr getObjMgr();

    <T> Collection<T> getObjects(Class<T> pClass, AbstractFilter pFilter);

    <T> T getObjectByID(Class<T> pClass, IDValue pID);

    void persist();

    boolean isClosed();

    @Override
    void close();

    RealmID getRealmID();

    IMDADomainMetadata getMetadataProvider();
}
