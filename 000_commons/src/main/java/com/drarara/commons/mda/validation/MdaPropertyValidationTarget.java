/*
 * Target naming one property of a class. ValidationRegistry calls resolve once at registration to
 * look up the PropDef by class and name. configure then hands that PropDef to each new validator.
 */
package com.drarara.commons.mda.validation;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.PropDef;

/**
 * A property of the objects of a class, validated by an {@link AbstractPropDefValidator}.
 */
public class MdaPropertyValidationTarget extends MdaValidationTarget {

    private MdaPropertyValidationTarget(Class<?> pTargetClass, String pPropName) {
        super(pTargetClass, pPropName);
    }

    public static MdaPropertyValidationTarget mdaProperty(Class<?> pTargetClass, String pPropName) {
        return new MdaPropertyValidationTarget(pTargetClass, pPropName);
    }

    @Override
    Object resolve(MetaModel pMetaModel) {
        // The property is looked up by class and name, so an unknown pair fails when the validator
        // is registered rather than when it runs.
        final PropDef propDef = pMetaModel.getPropDef(getTargetClass(), getName());
        if (propDef == null) {
            throw new IllegalArgumentException("No property " + getTargetClass().getSimpleName() + "." + getName());
        }
        return propDef;
    }

    /**
     * Called on a new validator for each validation. A validator class that does not extend
     * AbstractPropDefValidator fails here with a ClassCastException.
     */
    @Override
    void configure(IValidator pValidator, Object pResolved) {
        ((AbstractPropDefValidator) pValidator).setPropDef((PropDef) pResolved);
    }
}
