/*
 * Treats a variable-loop task as a container of child task definitions for the shared logic in
 * AbstractTaskDefContainer, which is given the loop's job definition.
 */
package com.drarara.platform.repository.job.adapter;

import com.google.common.collect.FluentIterable;
import com.drarara.platform.repository.domain.repository.AbstractTaskDefinition;
import com.drarara.platform.repository.domain.repository.VarLoopTaskDefinition;

import java.util.List;

public class VarLoopTaskTaskDefContainer extends AbstractTaskDefContainer {

    private final VarLoopTaskDefinition loopTaskDef;

    public VarLoopTaskTaskDefContainer(final VarLoopTaskDefinition groupTaskDef) {
        super(groupTaskDef.getJobDefinition());
        loopTaskDef = groupTaskDef;
    }

    @Override
    public List<AbstractTaskDefinition> getChildrenTaskDefinitions() {
        // Sorts the loop's children by position into a new list on each call, leaving the
        // repository collection as it is.
        return FluentIterable.from(loopTaskDef.getTaskDefinitions()).toSortedList(AbstractTaskDefContainer.TASK_POSITION_COMPARATOR);
    }

    @Override
    protected void addChildToContainer(final AbstractTaskDefinition childTask) {
        // Adding a child links it back to this loop definition.
        childTask.setVarLoopTaskDefinition(loopTaskDef);
    }

}
