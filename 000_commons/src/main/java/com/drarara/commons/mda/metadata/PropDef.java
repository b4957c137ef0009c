/*
 * Describes one property of a managed class: its owner, name and TypeDef. Only the metadata
 * package can create one, as MetaModel.addPropDef does. It keeps Object's identity equality, and
 * toString gives e.g. "Person.name".
 */
package com.drarara.commons.mda.metadata;

/**
 * A property of a managed class.
 */
public class PropDef {

    private final Class<?> mOwnerClass;
    private final String mName;
    private final TypeDef mTypeDef;

    PropDef(Class<?> pOwnerClass, String pName, TypeDef pTypeDef) {
        mOwnerClass = pOwnerClass;
        mName = pName;
        mTypeDef = pTypeDef;
    }

    public Class<?> getOwnerClass() {
        return mOwnerClass;
    }

    public String getName() {
        return mName;
    }

    public TypeDef getTypeDef() {
        return mTypeDef;
    }

    @Override
    public String toString() {
        return mOwnerClass.getSimpleName() + "." + mName;
    }
}
