/*
 * Builds a group of tasks in code: each add method creates a definition, appends it to the group's
 * list and returns it so the caller can go on setting it. A group here can hold query, DDL, update
 * and custom Java tasks, but has no method to nest another group.
 */
package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.domain.IGroupTaskDefinition;
import com.drarara.platform.engine.domain.ITaskDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Tasks run in order, in the order they are added.
 */
public class GroupTaskDefinition extends AbstractTaskDefinition implements IGroupTaskDefinition {

    private final List<ITaskDefinition> taskDefinitions = new ArrayList<>();

    public GroupTaskDefinition(String name, UUID taskDefUUID) {
        super(name, taskDefUUID);
    }

    @Override
    public List<ITaskDefinition> getTaskDefinitions() {
        // A read-only view over the live list: later additions show through it, and changes go
        // only through the add methods.
        return Collections.unmodifiableList(taskDefinitions);
    }

    /**
     * Query tasks can be added only to a group; JobDefinition offers no addQueryTask.
     */
    public DBQueryTaskDefinition addQueryTask(String name, UUID taskDefUUID) {
        return add(new DBQueryTaskDefinition(name, taskDefUUID));
    }

    public DBDDLTaskDefinition addDDLTask(String name, UUID taskDefUUID) {
        return add(new DBDDLTaskDefinition(name, taskDefUUID));
    }

    public DBUpdateTaskDefinition addUpdateTask(String name, UUID taskDefUUID) {
        return add(new DBUpdateTaskDefinition(name, taskDefUUID));
    }

    public CustomJavaTaskDefinition addCustomJavaTaskDefinition(String name, UUID taskDefUUID) {
        return add(new CustomJavaTaskDefinition(name, taskDefUUID));
    }

    /**
     * Returns its argument as its own type so each factory method can return the concrete
     * definition. No check is made for duplicate names or UUIDs.
     */
    private <T extends ITaskDefinition> T add(T taskDefinition) {
        taskDefinitions.add(taskDefinition);
        return taskDefinition;
    }
}
