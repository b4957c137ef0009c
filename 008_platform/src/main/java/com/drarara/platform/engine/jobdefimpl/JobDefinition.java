/*
 * Builds a job in code: parameter names go into a LinkedHashSet that keeps first insertion order
 * and drops duplicates, and tasks are appended to a list by factory methods returning the new
 * definition for further setup. The getters hand out read-only views of both collections, so
 * changes go only through the add methods. Unlike GroupTaskDefinition it can add groups but not
 * query tasks.
 */
package com.drarara.platform.engine.jobdefimpl;

import com.drarara.platform.engine.domain.IJobDefinition;
import com.drarara.platform.engine.domain.ITaskDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * A job defined in code: its parameters and its tasks, run in the order they are added.
 */
public class JobDefinition implements IJobDefinition {

    private final String name;
    private final UUID jobDefUUID;
    /**
     * Adding a name twice keeps a single entry at its first position.
     */
    private final Set<String> jobParamNames = new LinkedHashSet<>();
    private final List<ITaskDefinition> taskDefinitions = new ArrayList<>();

    public JobDefinition(String name, UUID jobDefUUID) {
        this.name = name;
        this.jobDefUUID = jobDefUUID;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getJobDefUUID() {
        return jobDefUUID;
    }

    @Override
    public Set<String> getJobParamsName() {
        // A live read-only view: names added later appear in it.
        return Collections.unmodifiableSet(jobParamNames);
    }

    @Override
    public List<ITaskDefinition> getTaskDefinitions() {
        return Collections.unmodifiableList(taskDefinitions);
    }

    public void addJobParamName(String paramName) {
        jobParamNames.add(paramName);
    }

    /**
     * The job holds this same instance, so tasks added to the group afterwards are seen through
     * the job's task list.
     */
    public GroupTaskDefinition addGroupTask(String name, UUID taskDefUUID) {
        return add(new GroupTaskDefinition(name, taskDefUUID));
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
     * definition; no check is made for duplicate names or UUIDs.
     */
    private <T extends ITaskDefinition> T add(T taskDefinition) {
        taskDefinitions.add(taskDefinition);
        return taskDefinition;
    }
}
