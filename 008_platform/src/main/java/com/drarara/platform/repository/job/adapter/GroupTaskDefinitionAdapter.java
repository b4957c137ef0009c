/*
 * Adapts a stored group task for the engine, exposing its children as engine task definitions.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.IGroupTaskDefinition;
import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.repository.domain.repository.GroupTaskDefinition;

import java.util.List;

/**
 * Adapter of GroupTaskDefinition
 *
 */
public class GroupTaskDefinitionAdapter extends TaskDefinitionAdapter implements IGroupTaskDefinition {

    private GroupTaskDefinition mRepoGroupTaskDef;

    public GroupTaskDefinitionAdapter(GroupTaskDefinition pRepoGroupTaskDef) {
        super(pRepoGroupTaskDef);
        mRepoGroupTaskDef = pRepoGroupTaskDef;
    }

    @Override
    public List<ITaskDefinition> getTaskDefinitions() {
        // Children are passed for conversion in the repository's ordered child order. The
        // conversion is repeated on each call rather than cached.
        return JobDefinitionAdapter.repoToEnginTaskDefs(mRepoGroupTaskDef.getOrderedChildTaskDefinitions());
    }

}
