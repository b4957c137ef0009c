package com.drarara.commons.mda.persistence;

import com.drarara.commons.mda.objmgr.IDataProvider;
import com.drarara.commons.mda.objmgr.IObjMgrChangeListener;

/**
 * Reads the objects of an object manager from a store and writes its changes back.
 */
public interface IPersistenceMgr {

    /**
     * @return the provider the object manager reads the stored objects from
     */
    IDataProvider getDataProvider();

    /**
     * @return the listener to register on the object manager, which collects its changes
     */
    IObjMgrChangeListener getChangeListener();

    /**
     * Writes the changes collected since the last call, all or none.
     */
    void persist();
}
