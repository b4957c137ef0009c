/*
 * Gives AbstractTaskDefContainer access to a loop task's children. It lists them sorted by
 * position and links newly added children back to the loop.
 */
package com.drarara.platform.repository.job.adapter;

import com.google.common.collect.FluentIterable;
import com.drarara.platform.repository.domain.repository.AbstractTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBLoopTaskDefinition;

import java.util.List;

/**
 * Container of TaskDefinition used in IComposed object to access the TaskDefinitions
 */
public class DBLoopTaskTaskDefContainer extends AbstractTaskDefContainer {

    /**
     * The data container to iterate over task definitions
     */
    private final DBLoopTaskDefinition loopTaskDef;


    /**
     * Constructs the container using {@code groupTaskDef}
     *
     * @param groupTaskDef
     */
    public DBLoopTaskTaskDefContainer(DBLoopTaskDefinition groupTaskDef) {
        // The base container is bound to the job definition that owns the loop task.
        super(groupTaskDef.getJobDefinition());
        this.loopTaskDef = groupTaskDef;
    }


    @Override
    public List<AbstractTaskDefinition> getChildrenTaskDefinitions() {
        // Sorts on each call with the inherited TASK_POSITION_COMPARATOR. Guava's toSortedList
        // returns an immutable list, so callers cannot reorder children through it.
        return FluentIterable.from(loopTaskDef.getTaskDefinitions()).toSortedList(TASK_POSITION_COMPARATOR);
    }

    @Override
    protected void addChildToContainer(AbstractTaskDefinition childTask){
    	// Only sets the child's back-reference to this loop task.
    	childTask.setDBLoopTaskDefinition(loopTaskDef);
    }

}
