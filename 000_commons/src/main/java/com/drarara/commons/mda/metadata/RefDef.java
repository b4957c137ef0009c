package com.drarara.commons.mda.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A reference from objects of a class ("from") to an object of another class ("to"). The "from"
 * side holds the reference; for an ownership the "to" side is the owner.
 */
public class RefDef {

    public enum RefType {
        /** the "to" object owns any number of "from" objects */
        OWNERSHIP_REF,
        /** the "to" object owns at most one "from" object */
        OWNERSHIP_PROP,
        MANDATORY_REF,
        NULLABLE_REF
    }

    /** What happens to the "from" objects when their "to" object is removed. */
    public enum RefDelBehavior {
        CASCADE, SET_NULL, VETO
    }

    /**
     * A functional dependency: the candidates of the reference are the "to" objects that reach, by
     * the target path, the object that the "from" object reaches by the source path.
     */
    public static class FuncDepDef {
        private final PathDef mSource;
        private final PathDef mTarget;

        FuncDepDef(PathDef pSource, PathDef pTarget) {
            mSource = pSource;
            mTarget = pTarget;
        }

        public PathDef getSource() {
            return mSource;
        }

        public PathDef getTarget() {
            return mTarget;
        }
    }

    private final String mName;
    private final RefType mRefType;
    private final Class<?> mFromClass;
    private final Class<?> mToClass;
    private final RefDelBehavior mDelBehavior;
    private final List<FuncDepDef> mFuncDepDefs = new ArrayList<>();
    private boolean mRestrictedToFDsDomains;

    RefDef(String pName, RefType pRefType, Class<?> pFromClass, Class<?> pToClass, String pFromRole, String pToRole,
            RefDelBehavior pDelBehavior) {
        mName = pName;
        mRefType = pRefType;
        mFromClass = pFromClass;
        mToClass = pToClass;
        mDelBehavior = pDelBehavior;
    }

    public void addFuncDepDef(PathDef pSource, PathDef pTarget, String pDescriptionKey) {
        mFuncDepDefs.add(new FuncDepDef(pSource, pTarget));
    }

    public void setRestrictedToFDsDomains(boolean pRestricted) {
        mRestrictedToFDsDomains = pRestricted;
    }

    public List<FuncDepDef> getFuncDepDefs() {
        return Collections.unmodifiableList(mFuncDepDefs);
    }

    public String getName() {
        return mName;
    }

    public boolean isOwnership() {
        return mRefType == RefType.OWNERSHIP_REF || mRefType == RefType.OWNERSHIP_PROP;
    }

    public Class<?> getFromClass() {
        return mFromClass;
    }

    public Class<?> getToClass() {
        return mToClass;
    }

    public RefDelBehavior getDelBehavior() {
        return mDelBehavior;
    }

    @Override
    public String toString() {
        return mName;
    }
}
