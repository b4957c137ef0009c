package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.core.impl.ConnectionDefinitionImpl;
import com.drarara.platform.engine.domain.IDBTaskDefinition;

import java.util.UUID;

/**
 * A SQL task of a job defined in code; its connection stays open for the next tasks.
 */
public abstract class AbstractDBTaskDefinition<T extends AbstractDBTaskDefinition<T>> extends AbstractAtomicTaskDefinition
        implements IDBTaskDefinition {

    public static final String DEFAULT_CONNECTION_NAME = "DEFAULT";

    /** The job's connection for the work committed by the tasks. */
    public static final IConnectionDefinition DEFAULT_CONN_DEF = new ConnectionDefinitionImpl(DEFAULT_CONNECTION_NAME, 0);

    /** The job's connection committing every statement. */
    public static final IConnectionDefinition AUTOCOMMIT_CONN_DEF = new ConnectionDefinitionImpl(DEFAULT_CONNECTION_NAME, 1, true);

    private String sql;

    protected AbstractDBTaskDefinition(String name, UUID taskDefUUID) {
        super(name, taskDefUUID);
    }

    @Override
    public String getSQL() {
        return sql;
    }

    @SuppressWarnings("unchecked")
    public T setSQL(String sql) {
        this.sql = sql;
        return (T) this;
    }

    @Override
    public boolean isCloseConnection() {
        return false;
    }

    @Override
    public IConnectionDefinition getConnectionDefinition() {
        return DEFAULT_CONN_DEF;
    }
}
