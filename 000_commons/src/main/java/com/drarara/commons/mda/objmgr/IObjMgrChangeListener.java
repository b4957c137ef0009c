package com.drarara.commons.mda.objmgr;

/**
 * Told of every object an object manager creates, changes or removes.
 */
public interface IObjMgrChangeListener {

    void objectChanged(ObjInst pObjInst);
}
