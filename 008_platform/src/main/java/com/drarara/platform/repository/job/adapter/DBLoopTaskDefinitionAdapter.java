/*
 * Adapts a stored loop task for the engine. It exposes the loop's single child task, converted to
 * engine form, and a column-to-variable mapping, and always uses the default connection.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.domain.DBLoopTaskDefinition;
import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.engine.jobdefimpl.AbstractDBTaskDefinition;
import com.drarara.platform.repository.domain.repository.TaskDefVariableColumn;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter of a DBLoopTaskDefinition
 *
 */
public class DBLoopTaskDefinitionAdapter extends DBTaskDefinitionAdapter implements DBLoopTaskDefinition {

	private com.drarara.platform.repository.domain.repository.DBLoopTaskDefinition loopDefinition;

    public DBLoopTaskDefinitionAdapter(com.drarara.platform.repository.domain.repository.DBLoopTaskDefinition repoDBTaskDefinition) {
        super(repoDBTaskDefinition);
        this.loopDefinition = repoDBTaskDefinition;
    }

    @Override
    public boolean isSelectCounter() {
        return loopDefinition.isSelectCounter();
    }

    @Override
	public ITaskDefinition getChildTaskDefinition() {
		// Converts all stored children but returns only the first converted one. A loop with no
		// children makes next() throw NoSuchElementException, and the conversion is repeated on
		// every call.
		return JobDefinitionAdapter.repoToEnginTaskDefs(ListUtil.asList(loopDefinition.getTaskDefinitions())).iterator().next();
	}

	@Override
	public Map<String, String> getVariableColumnMapping() {
		Collection<TaskDefVariableColumn> varCols = loopDefinition.getVariableColumns();
        // Keyed by column name. If two rows name the same column, the later one in iteration order
        // replaces the earlier variable.
        Map<String, String> colToVar = new HashMap<>();
        for(TaskDefVariableColumn varCol : varCols){
            colToVar.put(varCol.getColumnName(), varCol.getVariableName());
        }
		return colToVar;
	}

	@Override
	public IConnectionDefinition getConnectionDefinition() {
        // Unlike the update and load adapters, this method does not consult the commit mode.
        return AbstractDBTaskDefinition.DEFAULT_CONN_DEF;
	}
	
}
