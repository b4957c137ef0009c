/*
 * Defines an update task whose commit mode, AUTO unless set, picks its connection definition;
 * setCommitMode and the inherited setSQL both return this type, so they chain.
 */
package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.domain.IDBUpdateTaskDefinition;

import java.util.UUID;

/**
 * An update statement; its affected rows count as updated rows.
 */
public class DBUpdateTaskDefinition extends AbstractDBTaskDefinition<DBUpdateTaskDefinition> implements IDBUpdateTaskDefinition {

    /**
     * AUTO by default, so a new update task runs on the autocommit connection.
     */
    private CommitMode commitMode = CommitMode.AUTO;

    public DBUpdateTaskDefinition(String name, UUID taskDefUUID) {
        super(name, taskDefUUID);
    }

    @Override
    public CommitMode getCommitMode() {
        return commitMode;
    }

    public DBUpdateTaskDefinition setCommitMode(CommitMode commitMode) {
        this.commitMode = commitMode;
        return this;
    }

    @Override
    public IConnectionDefinition getConnectionDefinition() {
        // AUTO maps to AUTOCOMMIT_CONN_DEF; MANUAL and NO both map to DEFAULT_CONN_DEF, sharing it
        // with the query tasks. Example: after setCommitMode(CommitMode.NO) this returns
        // DEFAULT_CONN_DEF.
        return commitMode == CommitMode.AUTO ? AUTOCOMMIT_CONN_DEF : DEFAULT_CONN_DEF;
    }

    @Override
    public boolean isUpdateCounter() {
        // Only the update counter is on, so the affected row count goes to updated rows alone.
        return true;
    }

    @Override
    public boolean isDeleteCounter() {
        return false;
    }

    @Override
    public boolean isErrorCounter() {
        return false;
    }

    @Override
    public boolean isInsertCounter() {
        return false;
    }

    @Override
    public boolean isMergeCounter() {
        return false;
    }
}
