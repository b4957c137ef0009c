package com.drarara.commons.mda.objmgr;

import com.drarara.commons.mda.metadata.PropDef;

import java.util.Map;
import java.util.TreeMap;

/**
 * The identifier of an object: the values of the properties of its class's IDDef. Two IDValues
 * are equal when they give the same values to properties of the same names.
 */
public class IDValue {

    private final Map<String, Object> mValues = new TreeMap<>();

    public IDValue(Map<PropDef, Object> pValues) {
        for (Map.Entry<PropDef, Object> entry : pValues.entrySet()) {
            mValues.put(entry.getKey().getName(), entry.getValue());
        }
    }

    /**
     * @return the value of a single-property identifier
     */
    public Object getSimpleValue() {
        if (mValues.size() != 1) {
            throw new IllegalStateException("Not a simple identifier: " + this);
        }
        return mValues.values().iterator().next();
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof IDValue && mValues.equals(((IDValue) pOther).mValues);
    }

    @Override
    public int hashCode() {
        return mValues.hashCode();
    }

    @Override
    public String toString() {
        return mValues.size() == 1 ? String.valueOf(mValues.values().iterator().next()) : mValues.toString();
    }
}
