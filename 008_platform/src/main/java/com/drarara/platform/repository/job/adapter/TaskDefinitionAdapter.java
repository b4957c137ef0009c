/*
 * Presents a repository task definition through the engine's task definition interface, forwarding
 * name, execute-when condition and identifier on each call; the engine's task definition UUID is
 * the repository object's internal ID.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractTaskDefinition;

import java.util.UUID;

public class TaskDefinitionAdapter implements ITaskDefinition {
	private AbstractTaskDefinition repoTaskDefinition;

	TaskDefinitionAdapter(final AbstractTaskDefinition pRepoTaskDefinition) {
		repoTaskDefinition = pRepoTaskDefinition;
	}

	@Override
	public String getName() {
		return repoTaskDefinition.getName();
	}

	@Override
	public UUID getTaskDefUUID() {
		return repoTaskDefinition.getInternalID();
	}

	@Override
	public String getExecuteWhen() {
		return repoTaskDefinition.getExecuteWhen();
	}
}
