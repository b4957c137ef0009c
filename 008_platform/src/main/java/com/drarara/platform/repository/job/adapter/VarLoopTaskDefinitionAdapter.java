/*
 * Lets the engine see a repository variable-loop task as a loop over a named iterable variable
 * with one child task. The child is converted through JobDefinitionAdapter on every request rather
 * than cached.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.engine.domain.VarLoopTaskDefinition;

public class VarLoopTaskDefinitionAdapter extends AtomicTaskDefinitionAdapter implements VarLoopTaskDefinition {
    private com.drarara.platform.repository.domain.repository.VarLoopTaskDefinition loopDefinition;

    public VarLoopTaskDefinitionAdapter(final com.drarara.platform.repository.domain.repository.VarLoopTaskDefinition loopDefinition) {
        super(loopDefinition);
        this.loopDefinition = loopDefinition;
    }

    @Override
    public ITaskDefinition getChildTaskDefinition() {
        // Converts all repository children and returns the first in the converted collection's
        // iteration order; with no children, next() throws NoSuchElementException.
        return JobDefinitionAdapter.repoToEnginTaskDefs(ListUtil.asList(loopDefinition.getTaskDefinitions()))
                .iterator()
                .next();
    }

    @Override
    public String getIterableVariableName() {
        return loopDefinition.getIterableVariableName();
    }

    @Override
    public String getLoopVariableName() {
        return loopDefinition.getLoopVariableName();
    }
}
