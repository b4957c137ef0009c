package com.drarara.platform.engine.joblogimpl;

import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.IJobParams;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The log of a job, kept in memory, with the values of its parameters and variables.
 */
public class JobLog extends BaseLog implements IJobLog {

    private final Map<String, Object> variables = new ConcurrentHashMap<>();

    public JobLog(String name, IJobParams jobParams) {
        super(name);
        for (String paramName : jobParams.getSupportedParamNames()) {
            setVariable(paramName, jobParams.getParamValue(paramName));
        }
    }

    @Override
    BaseLog parentLog() {
        return null;
    }

    /** Sets a parameter or variable; a null value removes it. */
    public void setVariable(String name, Object value) {
        if (value == null) {
            variables.remove(name);
        } else {
            variables.put(name, value);
        }
    }

    @Override
    public IJobParams getJobParams() {
        return new IJobParams() {
            @Override
            public Set<String> getSupportedParamNames() {
                return variables.keySet();
            }

            @Override
            public Object getParamValue(String pParamName) {
                return variables.get(pParamName);
            }
        };
    }
}
