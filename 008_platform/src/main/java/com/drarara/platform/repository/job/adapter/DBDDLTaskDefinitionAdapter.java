/*
 * Adapts a stored DDL task for the engine, inheriting the SQL and close-connection settings from
 * DBTaskDefinitionAdapter.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.domain.IDBDDLTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBDDLTaskDefinition;

public class DBDDLTaskDefinitionAdapter extends DBTaskDefinitionAdapter implements IDBDDLTaskDefinition {

	public DBDDLTaskDefinitionAdapter(DBDDLTaskDefinition pRepoDDLTaskDef) {
		super(pRepoDDLTaskDef);
	}

	@Override
	public IConnectionDefinition getConnectionDefinition() {
		// Always returns the engine's fixed DDL connection definition, whatever is stored.
		return com.drarara.platform.engine.jobdefimpl.DBDDLTaskDefinition.DDL_CONN_DEF;
	}
}
