/*
 * Holds values for a set of parameter names that is fixed when the object is built; setting a name
 * outside that set is rejected.
 */
package com.drarara.platform.engine.joblogimpl;

import com.drarara.platform.engine.domain.IJobParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Values for a fixed set of parameter names.
 */
public class JobParams implements IJobParams {

    private final Set<String> supportedParamNames;
    private final Map<String, Object> values = new HashMap<>();

    public JobParams(Set<String> supportedParamNames) {
        // An insertion-ordered, read-only copy, so later changes to the caller's set have no
        // effect here.
        this.supportedParamNames = Collections.unmodifiableSet(new LinkedHashSet<>(supportedParamNames));
    }

    @Override
    public Set<String> getSupportedParamNames() {
        return supportedParamNames;
    }

    @Override
    public Object getParamValue(String pParamName) {
        // Null for a name with no value yet, for a name outside the set, or for a null value that
        // was set.
        return values.get(pParamName);
    }

    public void setParamValue(String paramName, Object value) {
        if (!supportedParamNames.contains(paramName)) {
            throw new IllegalArgumentException("Unknown parameter " + paramName + ", not in " + supportedParamNames);
        }
        values.put(paramName, value);
    }
}
