/*
 * Task container rooted at a job definition, so the base class's search and add logic sees the
 * job's ordered child definitions as this container's children.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.repository.domain.repository.AbstractTaskDefinition;
import com.drarara.platform.repository.domain.repository.JobDefinition;

import java.util.List;

public class JobTaskDefContainer extends AbstractTaskDefContainer
{

	public JobTaskDefContainer(final JobDefinition pJobDef)
	{
		super(pJobDef);
	}

	@Override
	public List<AbstractTaskDefinition> getChildrenTaskDefinitions()
	{
		return getJobDefinition().getOrderedChildTaskDefinitions();
	}

	@Override
	protected void addChildToContainer(final AbstractTaskDefinition pChild)
	{
	}

}
