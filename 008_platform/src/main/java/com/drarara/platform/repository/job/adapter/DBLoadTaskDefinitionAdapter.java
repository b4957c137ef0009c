/*
 * Adapts a stored database load task to the engine's DBLoadTaskDefinition, passing through fetch
 * and batch sizes, output SQL and counter flags. The input and output connections are resolved
 * independently. A stored connection name yields a new named connection definition, and a missing
 * name falls back to one chosen by the commit mode.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.core.impl.ConnectionDefinitionImpl;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.domain.DBLoadTaskDefinition;
import com.drarara.platform.engine.jobdefimpl.AbstractDBTaskDefinition;

public class DBLoadTaskDefinitionAdapter extends DBTaskDefinitionAdapter implements DBLoadTaskDefinition {
    /**
     * Same object passed to the superclass, kept with its concrete type for the load-specific
     * getters.
     */
    com.drarara.platform.repository.domain.repository.DBLoadTaskDefinition loadDef;

    public DBLoadTaskDefinitionAdapter(com.drarara.platform.repository.domain.repository.DBLoadTaskDefinition repoDBTaskDefinition) {
        super(repoDBTaskDefinition);
        this.loadDef = repoDBTaskDefinition;
    }

	@Override
	public String getOutputSql() {
		return loadDef.getOutputSql();
	}

	@Override
	public Integer getFetchSize() {
		return loadDef.getFetchSize();
	}

	@Override
	public Integer getBatchSize() {
		return loadDef.getBatchSize();
	}

	@Override
	public boolean isUpdateCounter() {
		return loadDef.isUpdateCounter();
	}

	@Override
	public boolean isSelectCounter() {
		return loadDef.isSelectCounter();
	}

	@Override
	public boolean isDeleteCounter() {
		return loadDef.isDeleteCounter();
	}

	@Override
	public boolean isErrorCounter() {
		return loadDef.isErrorCounter();
	}

	@Override
	public boolean isInsertCounter() {
		return loadDef.isInsertCounter();
	}

	@Override
	public boolean isMergeCounter() {
		return loadDef.isMergeCounter();
	}

	@Override
	public CommitMode getCommitMode() {
		// Converts by constant name. A stored mode with no same-named engine constant throws
		// IllegalArgumentException.
		return CommitMode.valueOf(loadDef.getCommitMode().name());
	}

	@Override
	public IConnectionDefinition getConnectionDefinition() {
		// A non-null input connection name takes precedence over the commit mode. A new
		// ConnectionDefinitionImpl is built on every call.
		return loadDef.getInputConnectionName()!=null?new ConnectionDefinitionImpl(loadDef.getInputConnectionName(), 0):getDefaultConnectionDefinition();
	}

	/**
	 * Returns the default connection definition depending on the {@link #getCommitMode()}
	 * @return The Connection Definition
	 */
	private IConnectionDefinition getDefaultConnectionDefinition() {
		// Called only when no connection name is stored. AUTO gives the autocommit definition, and
		// anything else gives the default one.
		if(getCommitMode() == CommitMode.AUTO) {
			return AbstractDBTaskDefinition.AUTOCOMMIT_CONN_DEF;
		} else {
			return AbstractDBTaskDefinition.DEFAULT_CONN_DEF;
		}
	}
	
	@Override
	public IConnectionDefinition getOutputConnectionDefinition() {
		// The output side follows the same rule using the output connection name. A task can
		// therefore read through a named connection and write through the commit-mode default, or
		// the other way round.
		return loadDef.getOutputConnectionName()!=null?new ConnectionDefinitionImpl(loadDef.getOutputConnectionName(), 0):getDefaultConnectionDefinition();
	}


}
