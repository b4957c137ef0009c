package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.core.impl.ConnectionDefinitionImpl;
import com.drarara.platform.engine.domain.IDBDDLTaskDefinition;

import java.util.UUID;

/**
 * A DDL statement, run on a connection of its own that commits it.
 */
public class DBDDLTaskDefinition extends AbstractDBTaskDefinition<DBDDLTaskDefinition> implements IDBDDLTaskDefinition {

    /**
     * Same name as the other definitions but differs from AUTOCOMMIT_CONN_DEF in its second
     * argument, so DDL gets a connection definition distinct from both others.
     */
    public static final IConnectionDefinition DDL_CONN_DEF = new ConnectionDefinitionImpl(DEFAULT_CONNECTION_NAME, 2, true);

    /**
     * The SQL is set afterwards through the inherited setSQL, which returns this type for
     * chaining.
     */
    public DBDDLTaskDefinition(String name, UUID taskDefUUID) {
        super(name, taskDefUUID);
    }

    @Override
    public IConnectionDefinition getConnectionDefinition() {
        return DDL_CONN_DEF;
    }
}
