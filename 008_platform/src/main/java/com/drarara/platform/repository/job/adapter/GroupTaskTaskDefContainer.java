/*
 * Gives AbstractTaskDefContainer access to a group task's children in the group's stored order. It
 * also links newly added children back to the group.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.repository.domain.repository.AbstractTaskDefinition;
import com.drarara.platform.repository.domain.repository.GroupTaskDefinition;

import java.util.List;

/**
 * Container of TaskDefinition used in IComposed object to access the TaskDefinitions
 *
 */
public class GroupTaskTaskDefContainer extends AbstractTaskDefContainer {

    /**
     * The data container to iterate over task definitions
     */
    private final GroupTaskDefinition mGroupTaskDef;


    /**
     * Constructs the container using {@code pGroupTaskDef}
     *
     * @param pGroupTaskDef
     */
    public GroupTaskTaskDefContainer(GroupTaskDefinition pGroupTaskDef) {
        // The base container is bound to the job definition that owns the group.
        super(pGroupTaskDef.getJobDefinition());
        mGroupTaskDef = pGroupTaskDef;
    }

    @Override
    public List<AbstractTaskDefinition> getChildrenTaskDefinitions() {
        // The order comes from the repository's ordered child list, whereas the loop container
        // sorts with TASK_POSITION_COMPARATOR itself.
        return mGroupTaskDef.getOrderedChildTaskDefinitions();
    }

    @Override
    protected void addChildToContainer(AbstractTaskDefinition childTask){
        // Only sets the child's back-reference to this group.
        childTask.setGroupTaskDefinition(mGroupTaskDef);
    }

    @Override
    public String toString() {
        // Delegates to the group definition, so the printed form is the group's own rather than
        // the container's.
        return mGroupTaskDef.toString();
    }
}
