package com.drarara.commons.mda.validation;

import com.drarara.commons.mda.metadata.MetaModel;

/**
 * What a validator is registered for: a property or a reference of the objects of a class.
 */
public abstract class MdaValidationTarget {

    private final Class<?> mTargetClass;
    private final String mName;

    MdaValidationTarget(Class<?> pTargetClass, String pName) {
        mTargetClass = pTargetClass;
        mName = pName;
    }

    public Class<?> getTargetClass() {
        return mTargetClass;
    }

    public String getName() {
        return mName;
    }

    /**
     * @return the metadata the validator is configured with
     * @throws IllegalArgumentException if the metamodel has no such property or reference
     */
    abstract Object resolve(MetaModel pMetaModel);

    abstract void configure(IValidator pValidator, Object pResolved);
}
