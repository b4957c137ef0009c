/*
 * Pairs a value type's name with the Java class of its values; ObjMgr reads that class to choose
 * primitive defaults and number conversions.
 */
package com.drarara.commons.mda.metadata;

/**
 * A named value type and its Java class.
 */
public class TypeDef {

    private final String mName;
    private final Class<?> mJavaClass;

    TypeDef(String pName, Class<?> pJavaClass) {
        mName = pName;
        mJavaClass = pJavaClass;
    }

    public String getName() {
        return mName;
    }

    public Class<?> getJavaClass() {
        return mJavaClass;
    }

    @Override
    public String toString() {
        return mName;
    }
}
