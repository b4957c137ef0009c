package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.domain.IDBQueryTaskDefinition;

import java.util.UUID;

/**
 * A query reading its first row, typically followed by a post-execute script.
 */
public class DBQueryTaskDefinition extends AbstractDBTaskDefinition<DBQueryTaskDefinition> implements IDBQueryTaskDefinition {

    public DBQueryTaskDefinition(String name, UUID taskDefUUID) {
        super(name, taskDefUUID);
    }

    @Override
    public boolean isSelectCounter() {
        return false;
    }

    @Override
    public boolean isFullResultSet() {
        return false;
    }
}
