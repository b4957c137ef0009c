package com.drarara.commons.mda.validation;

import com.drarara.commons.mda.metadata.RefDef;

/**
 * Validates a reference of a domain object.
 */
public abstract class AbstractRefDefValidator implements IValidator {

    private RefDef mRefDef;

    void setRefDef(RefDef pRefDef) {
        mRefDef = pRefDef;
    }

    public RefDef getRefDef() {
        return mRefDef;
    }
}
