/*
 * Adapts a stored query task for the engine, adding the select-counter and full-result-set flags
 * to the inherited SQL settings.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.domain.IDBQueryTaskDefinition;
import com.drarara.platform.engine.jobdefimpl.AbstractDBTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBQueryTaskDefinition;

/**
 * Adapter of DBQueryTaskDefinition
 *
 */
public class DBQueryTaskDefinitionAdapter extends DBTaskDefinitionAdapter implements IDBQueryTaskDefinition {

    /**
     * Kept with its concrete type for the two query flags; the superclass holds the same object.
     */
    private DBQueryTaskDefinition mRepoDBQuery;

    DBQueryTaskDefinitionAdapter(DBQueryTaskDefinition pRepoDBQuery) {
        super(pRepoDBQuery);
        mRepoDBQuery = pRepoDBQuery;
    }

    @Override
    public boolean isSelectCounter() {
        return mRepoDBQuery.isSelectCounter();
    }

    @Override
    public boolean isFullResultSet() {
        return mRepoDBQuery.isFullResultSet();
    }


    @Override
    public IConnectionDefinition getConnectionDefinition() {
        // Always the default connection; no commit mode is read for queries.
        return AbstractDBTaskDefinition.DEFAULT_CONN_DEF;
    }
}
