/*
 * Adapts a stored update task for the engine. It passes through the per-operation counter flags
 * and translates the stored commit mode, which also decides which connection is used.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.domain.IDBUpdateTaskDefinition;
import com.drarara.platform.engine.jobdefimpl.AbstractDBTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBUpdateTaskDefinition;

/**
 * Adapter of DBUpdateTaskDefinition
 *
 */
public class DBUpdateTaskDefinitionAdapter extends DBTaskDefinitionAdapter implements IDBUpdateTaskDefinition {

    /**
     * Same object as the superclass holds, typed for the counter flags and the commit mode.
     */
    private DBUpdateTaskDefinition mRepoDBUpdateDef;

    DBUpdateTaskDefinitionAdapter(DBUpdateTaskDefinition pRepoDBUpdateDef) {
        super(pRepoDBUpdateDef);
        mRepoDBUpdateDef = pRepoDBUpdateDef;
    }

    @Override
    public boolean isDeleteCounter() {
        return mRepoDBUpdateDef.isDeleteCounter();
    }

    @Override
    public boolean isErrorCounter() {
        return mRepoDBUpdateDef.isErrorCounter();
    }

    @Override
    public boolean isInsertCounter() {
        return mRepoDBUpdateDef.isInsertCounter();
    }

    @Override
    public boolean isMergeCounter() {
        return mRepoDBUpdateDef.isMergeCounter();
    }

    @Override
    public boolean isUpdateCounter() {
        return mRepoDBUpdateDef.isUpdateCounter();
    }


    /**
     * @see com.drarara.platform.repository.domain.repository.DBUpdateTaskDefinition#getCommitMode()
     */
    @Override
    public CommitMode getCommitMode() {
        // Maps by constant name. A stored mode with no same-named engine constant throws
        // IllegalArgumentException, and a null mode throws NullPointerException.
        return CommitMode.valueOf(mRepoDBUpdateDef.getCommitMode().name());
    }


    @Override
    public IConnectionDefinition getConnectionDefinition() {
        // AUTO commit mode selects the shared autocommit connection definition, and every other
        // mode uses the default one. Changing the stored commit mode therefore also changes the
        // connection.
        if(getCommitMode() == CommitMode.AUTO) {
            return AbstractDBTaskDefinition.AUTOCOMMIT_CONN_DEF;
        }
        return AbstractDBTaskDefinition.DEFAULT_CONN_DEF;
    }

}
