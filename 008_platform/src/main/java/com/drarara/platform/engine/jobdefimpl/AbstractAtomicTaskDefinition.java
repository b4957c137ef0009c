package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.domain.IAtomicTaskDefinition;

import java.util.UUID;

/**
 * An atomic task of a job defined in code; its failure fails the job.
 */
public abstract class AbstractAtomicTaskDefinition extends AbstractTaskDefinition implements IAtomicTaskDefinition {

    private String postExecute;

    protected AbstractAtomicTaskDefinition(String name, UUID taskDefUUID) {
        super(name, taskDefUUID);
    }

    @Override
    public String getPostExecute() {
        return postExecute;
    }

    public void setPostExecute(String postExecute) {
        this.postExecute = postExecute;
    }

    @Override
    public boolean isErrorOK() {
        return false;
    }
}
