/*
 * Holds the key of the runnable for a code-defined Java task; the key is set after construction
 * with setRunnableKey and is null until then.
 */
package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.domain.ICustomJavaTaskDefinition;

import java.util.UUID;

/**
 * A task running the IRunnable registered under its key.
 */
public class CustomJavaTaskDefinition extends AbstractAtomicTaskDefinition implements ICustomJavaTaskDefinition {

    private String runnableKey;

    public CustomJavaTaskDefinition(String name, UUID taskDefUUID) {
        super(name, taskDefUUID);
    }

    @Override
    public String getRunnableKey() {
        return runnableKey;
    }

    public void setRunnableKey(String runnableKey) {
        this.runnableKey = runnableKey;
    }
}
