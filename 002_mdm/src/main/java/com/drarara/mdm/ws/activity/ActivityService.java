/*
 * Service endpoint interface for activities. It starts an activity, claims and unclaims tasks,
 * reads one activity or task, lists and counts tasks through the same TaskFilter, and completes a
 * task. The methods that change state declare both the permission-denied and illegal-state faults;
 * the read methods declare none.
 */
package com.drarara.mdm.ws.activity;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Activity web service of a data edition: workflows and their tasks.
 */
@WebService(name = "ActivityService", targetNamespace = ActivityService_Service.NAMESPACE)
public interface ActivityService {

	/**
	 * Returns the new activity together with its first task as one ActivityAndTask.
	 */
	@WebMethod
	@WebResult(name = "activityAndTask")
	ActivityAndTask startActivity(@WebParam(name = "startActivity") StartActivity pStartActivity)
			throws ActivityPermissionDeniedFault_Exception, ActivityIllegalStateFault_Exception;

	@WebMethod
	void claimTask(@WebParam(name = "claimTask") ClaimTask pClaimTask)
			throws ActivityPermissionDeniedFault_Exception, ActivityIllegalStateFault_Exception;

	@WebMethod
	void unclaimTask(@WebParam(name = "unclaimTask") UnclaimTask pUnclaimTask)
			throws ActivityPermissionDeniedFault_Exception, ActivityIllegalStateFault_Exception;

	@WebMethod
	@WebResult(name = "activity")
	Activity getActivity(@WebParam(name = "getActivity") GetActivity pGetActivity);

	@WebMethod
	@WebResult(name = "activityAndTask")
	ActivityAndTask getTask(@WebParam(name = "getTask") GetTask pGetTask);

	@WebMethod
	@WebResult(name = "tasks")
	ListTasksResponse listTasks(@WebParam(name = "taskFilter") TaskFilter pTaskFilter);

	/**
	 * Takes the same filter type as listTasks, so a client can learn the total before paging
	 * through the list.
	 */
	@WebMethod
	@WebResult(name = "count")
	long countTasks(@WebParam(name = "taskFilter") TaskFilter pTaskFilter);

	/**
	 * The response tells how completion ended, for example submitted with a batch ID, canceled, or
	 * moved on to a new task.
	 */
	@WebMethod
	@WebResult(name = "completion")
	CompleteTaskResponse completeTask(@WebParam(name = "completeTask") CompleteTask pCompleteTask)
			throws ActivityPermissionDeniedFault_Exception, ActivityIllegalStateFault_Exception;
}
