/*
 * Base adapter for database tasks that serves the SQL text and close-connection flag from the
 * stored definition. Subclasses add the type-specific getters and choose the connection
 * definition.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.IDBTaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractDBTaskDefinition;

/**
 * Adapter of AbstractDBTaskDefinition
 *
 */
public abstract class DBTaskDefinitionAdapter extends AtomicTaskDefinitionAdapter implements IDBTaskDefinition {

    /**
     * Also handed to AtomicTaskDefinitionAdapter; kept here with the database-task type for the
     * two getters below.
     */
    private AbstractDBTaskDefinition mRepoDBTaskDef;

    public DBTaskDefinitionAdapter(AbstractDBTaskDefinition pRepoDBTaskDefinition) {
        super(pRepoDBTaskDefinition);
        mRepoDBTaskDef = pRepoDBTaskDefinition;
    }

    @Override
    public String getSQL() {
        return mRepoDBTaskDef.getSQL();
    }

    @Override
    public boolean isCloseConnection() {
        return mRepoDBTaskDef.isCloseConnection();
    }

}
