/*
 * Selects objects whose named reference holds a given target identity. The reference is kept on
 * the referencing side, so the test reads only the filtered object's own state.
 */
package com.drarara.commons.mda.objmgr;

import java.util.Objects;

/**
 * Objects whose reference points to an object (null: points nowhere).
 */
public class RefFilter extends AbstractFilter {

    private final String mRefName;
    private final Object mTargetID;

    public RefFilter(String pRefName, IDValue pTarget) {
        mRefName = pRefName;
        // The target is reduced to its single identifier value, so a composite IDValue throws
        // IllegalStateException here. A null target stays null and selects objects whose reference
        // is unset.
        mTargetID = pTarget == null ? null : pTarget.getSimpleValue();
    }

    @Override
    public boolean matches(ObjInst pObjInst) {
        return Objects.equals(pObjInst.getRef(mRefName), mTargetID);
    }

    @Override
    public void appendSql(SqlBuilder pBuilder) {
        pBuilder.appendRefCondition(mRefName, mTargetID);
    }

    @Override
    public String toString() {
        return mRefName + " -> " + mTargetID;
    }
}
