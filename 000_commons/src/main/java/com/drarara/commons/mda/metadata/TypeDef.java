package com.drarara.commons.mda.metadata;

/**
 * A named value type: its Java class and, for strings, its maximum length (0 for none).
 */
public class TypeDef {

    private final String mName;
    private final Class<?> mJavaClass;
    private final int mLength;

    TypeDef(String pName, Class<?> pJavaClass, int pLength) {
        mName = pName;
        mJavaClass = pJavaClass;
        mLength = pLength;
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
