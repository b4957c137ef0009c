package com.drarara.commons.validation;

import java.util.HashMap;
import java.util.Map;

/**
 * A validation context holding its values in a map.
 */
public class ValidationContext implements IValidationContext {

    private final Map<String, Object> mValues = new HashMap<>();

    public void setValue(String pKey, Object pValue) {
        mValues.put(pKey, pValue);
    }

    @Override
    public Object getValue(String pKey) {
        return mValues.get(pKey);
    }
}
