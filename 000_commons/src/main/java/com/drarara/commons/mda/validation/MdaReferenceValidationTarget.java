/*
 * Target naming one reference. Registration resolves the RefDef once, and configure hands it to
 * each new validator, which must extend AbstractRefDefValidator for the cast to succeed.
 */
package com.drarara.commons.mda.validation;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.RefDef;

/**
 * A reference from or to the objects of a class, validated by an {@link AbstractRefDefValidator}.
 */
public class MdaReferenceValidationTarget extends MdaValidationTarget {

    private MdaReferenceValidationTarget(Class<?> pTargetClass, String pRefName) {
        super(pTargetClass, pRefName);
    }

    public static MdaReferenceValidationTarget mdaReference(Class<?> pTargetClass, String pRefName) {
        return new MdaReferenceValidationTarget(pTargetClass, pRefName);
    }

    @Override
    Object resolve(MetaModel pMetaModel) {
        // Unlike the property lookup, the reference is found by name alone. The target class only
        // decides which objects the registry applies the validator to.
        final RefDef refDef = pMetaModel.getRefDef(getName());
        if (refDef == null) {
            throw new IllegalArgumentException("No reference " + getName());
        }
        return refDef;
    }

    @Override
    void configure(IValidator pValidator, Object pResolved) {
        ((AbstractRefDefValidator) pValidator).setRefDef((RefDef) pResolved);
    }
}
