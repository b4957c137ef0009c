/*
 * JAXB registry with one factory method per request bean, including the nested
 * TaskFilter.PageCriteria. Each method returns a new, empty instance. Response beans have no
 * method here.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public StartActivity createStartActivity() {
		return new StartActivity();
	}

	public ClaimTask createClaimTask() {
		return new ClaimTask();
	}

	public UnclaimTask createUnclaimTask() {
		return new UnclaimTask();
	}

	public GetActivity createGetActivity() {
		return new GetActivity();
	}

	public GetTask createGetTask() {
		return new GetTask();
	}

	public TaskFilter createTaskFilter() {
		return new TaskFilter();
	}

	public TaskFilter.PageCriteria createTaskFilterPageCriteria() {
		return new TaskFilter.PageCriteria();
	}

	public CompleteTask createCompleteTask() {
		return new CompleteTask();
	}
}
