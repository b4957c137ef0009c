package com.drarara.commons.mda.objmgr;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The state of one object: its class, identity, property values (by property name) and
 * references (the identity of the referenced object, by reference name, kept on the "from"
 * side).
 */
public class ObjInst {

    public enum State {
        /** created in this unit, not stored yet */
        NEW,
        /** as stored */
        CLEAN,
        /** stored, changed in this unit */
        DIRTY,
        /** removed in this unit */
        REMOVED
    }

    private final Class<?> mObjClass;
    private final UUID mID;
    private final Map<String, Object> mProps = new HashMap<>();
    private final Map<String, UUID> mRefs = new HashMap<>();
    private State mState;
    private boolean mStored;

    public ObjInst(Class<?> pObjClass, UUID pID, State pState, boolean pStored) {
        mObjClass = pObjClass;
        mID = pID;
        mState = pState;
        mStored = pStored;
    }

    public Class<?> getObjClass() {
        return mObjClass;
    }

    public UUID getID() {
        return mID;
    }

    public Object getPropValue(String pPropName) {
        return mProps.get(pPropName);
    }

    public void setPropValue(String pPropName, Object pValue) {
        mProps.put(pPropName, pValue);
    }

    public UUID getRef(String pRefName) {
        return mRefs.get(pRefName);
    }

    public void setRef(String pRefName, UUID pTargetID) {
        mRefs.put(pRefName, pTargetID);
    }

    public State getState() {
        return mState;
    }

    public void setState(State pState) {
        mState = pState;
    }

    /**
     * @return whether the object is in the store (loaded from it or written to it)
     */
    public boolean isStored() {
        return mStored;
    }

    public void setStored(boolean pStored) {
        mStored = pStored;
    }

    /**
     * @return an independent copy with the given state
     */
    public ObjInst copy(State pState) {
        final ObjInst copy = new ObjInst(mObjClass, mID, pState, mStored);
        copy.mProps.putAll(mProps);
        copy.mRefs.putAll(mRefs);
        return copy;
    }

    @Override
    public String toString() {
        return mObjClass.getSimpleName() + "[" + mID + ", " + mState + "]";
    }
}
