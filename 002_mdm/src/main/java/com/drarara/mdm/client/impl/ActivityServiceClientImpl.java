/*
 * Turns each activity-service call into a web-service request, sends it through the port the
 * connection supplies, and wraps the replies as runtime-model objects. Requests are built with a
 * lazily created ObjectFactory. The overloaded fromXML methods turn Activity, ActivityAndTask and
 * CompleteTaskResponse replies into adapters bound to the connection's logical model. Checked
 * faults from the port are mapped by translateException to activity exceptions. The UUID-taking
 * overloads wrap the UUID in an id type and delegate. submit, cancel and the completeTask that
 * takes a target task first fetch the task, then pick a transition through ActivityServiceSupport,
 * and all three end in the completeTask that takes a transition name.
 */
package com.drarara.mdm.client.impl;

import com.drarara.commons.util.conversion.ConversionUtils;
import com.drarara.mdm.runtime.activity.ActivityId;
import com.drarara.mdm.runtime.activity.ActivityIllegalStateException;
import com.drarara.mdm.runtime.activity.ActivityPermissionDeniedException;
import com.drarara.mdm.runtime.activity.ActivityPriority;
import com.drarara.mdm.runtime.activity.ActivityTaskId;
import com.drarara.mdm.runtime.activity.CompletionOptions;
import com.drarara.mdm.runtime.activity.IActivity;
import com.drarara.mdm.runtime.activity.IActivityService;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.activity.IPreTransitionProblemsReport;
import com.drarara.mdm.runtime.activity.TaskFilterType;
import com.drarara.mdm.runtime.commons.PageCriteria;
import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;
import com.drarara.mdm.ws.activity.Activity;
import com.drarara.mdm.ws.activity.ActivityAndTask;
import com.drarara.mdm.ws.activity.ActivityIllegalStateFault_Exception;
import com.drarara.mdm.ws.activity.ActivityPermissionDeniedFault_Exception;
import com.drarara.mdm.ws.activity.ActivityService;
import com.drarara.mdm.ws.activity.ClaimTask;
import com.drarara.mdm.ws.activity.CompleteTask;
import com.drarara.mdm.ws.activity.CompleteTaskResponse;
import com.drarara.mdm.ws.activity.FilterType;
import com.drarara.mdm.ws.activity.GetActivity;
import com.drarara.mdm.ws.activity.GetTask;
import com.drarara.mdm.ws.activity.ListTasksResponse;
import com.drarara.mdm.ws.activity.ObjectFactory;
import com.drarara.mdm.ws.activity.PreTransitionValidationReport;
import com.drarara.mdm.ws.activity.StartActivity;
import com.drarara.mdm.ws.activity.TaskFilter;
import com.drarara.mdm.ws.activity.UnclaimTask;
import com.drarara.mdm.ws.activity.impl.ActivityServiceSupport;
import com.drarara.mdm.ws.activity.impl.TaskCompletionResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Serializable: the connection is kept in a final field, while the object factory is transient and
 * is rebuilt on demand after deserialization.
 */
public class ActivityServiceClientImpl implements IActivityService,
		Serializable {

	/**
	 * Supplies both the web-service port, fetched again on every call through getWS, and the
	 * logical model handed to every adapter this class creates.
	 */
	private final DataEditionConnectionImpl mDataEditionConnectionImpl;

	/**
	 * Transient, so it is null after deserialization; getObjectFactory recreates it on the next
	 * use.
	 */
	private transient ObjectFactory mObjectFactory;

	public ActivityServiceClientImpl(
			final DataEditionConnectionImpl pDataEditionConnectionImpl) {
		this.mDataEditionConnectionImpl = pDataEditionConnectionImpl;
	}

	private ActivityService getWS() {
		return this.mDataEditionConnectionImpl.getWSActivityServicePort();
	}

	/**
	 * Creates the factory on first use, whether that is after construction or after
	 * deserialization, and returns the same instance after that.
	 */
	private ObjectFactory getObjectFactory() {
		if (mObjectFactory == null) {
			mObjectFactory = new ObjectFactory();
		}
		return mObjectFactory;
	}

	/**
	 * Takes the application and workflow names from the start task's workflow and the task name
	 * from the start task itself. Any exception raised while building or sending the request goes
	 * through translateException.
	 */
	@Override
	public IActivityTask startActivity(final IHumanTask pStartTask,
			final String pActivityLabel, final String pStartComments,
			final ActivityPriority pPriority, final boolean pClaimTask,
			final boolean pNotifyAssignee, final Locale pLocale)
			throws ActivityPermissionDeniedException, IllegalArgumentException {
		try {
			final StartActivity startActivity = getObjectFactory()
					.createStartActivity();
			startActivity.setApplicationName(pStartTask.getWorkflow()
					.getApplication().getName());
			startActivity
					.setHumanWorkflowName(pStartTask.getWorkflow().getName());
			startActivity.setStartTaskName(pStartTask.getName());
			startActivity.setActivityLabel(pActivityLabel);
			startActivity.setStartComments(pStartComments);
			startActivity.setNotifyAssignee(pNotifyAssignee);
			startActivity.setClaimTask(pClaimTask);
			startActivity.setPriority(toXML(pPriority));
			// The locale goes straight to ConversionUtils here, without the null check that
			// toXML(Locale) applies for unclaimTask.
			startActivity.setNotificationLocale(ConversionUtils
					.convertLocaleToString(pLocale));
			// The reply is an ActivityAndTask, so fromXML wraps it as a task adapter, and a null
			// reply gives null.
			return fromXML(getWS().startActivity(startActivity));
		} catch (final Exception ex) {
			throw translateException(ex);
		}

	}

	/**
	 * Maps by constant name, so ActivityPriority.X becomes the web-service value "X". Every
	 * runtime priority name therefore needs a matching web-service value, or fromValue fails.
	 */
	private com.drarara.mdm.ws.activity.ActivityPriority toXML(
			final ActivityPriority pPriority) {
		return com.drarara.mdm.ws.activity.ActivityPriority.fromValue(pPriority.name());
	}

	/**
	 * Submits a task in four steps: fetch it, find the submit transition of its human task,
	 * complete it without options, and return the submitted batch id. A missing task gives
	 * ActivityIllegalStateException. A completion refused by pre-transition validation gives a
	 * RuntimeException that carries the report.
	 */
	@Override
	public long submit(final UUID pTaskID, final String pCompletionComments)
			throws ActivityIllegalStateException {
		final IActivityTask fromTask = getTask(pTaskID);
		if (fromTask == null) {
			throw new ActivityIllegalStateException("No Such Task");
		}
		final IWorkflowTransition transition = ActivityServiceSupport
				.findSubmitTransition(fromTask.getHumanTask());
		final ITaskCompletionResult result = completeTask(pTaskID, transition
				.getName(), pCompletionComments, null);
		if (result.isCompleted()) {
			return result.getSubmittedBatchID();
		}
		throw new RuntimeException("Completion failed "
				+ result.getTransitionValidationReport());
	}

	/**
	 * Returns the exception instead of throwing it, so callers can write "throw
	 * translateException(ex)" and the compiler sees that the path ends. The two service faults
	 * become the matching activity exceptions with the same message. Anything else, including a
	 * RuntimeException raised inside the try block, is wrapped as the cause of a new
	 * RuntimeException.
	 */
	private RuntimeException translateException(final Exception pEx) {
		if (pEx instanceof ActivityPermissionDeniedFault_Exception) {
			return new ActivityPermissionDeniedException(pEx.getMessage());
		} else if (pEx instanceof ActivityIllegalStateFault_Exception) {
			return new ActivityIllegalStateException(pEx.getMessage());
		} else {
			return new RuntimeException(pEx);
		}
	}

	/**
	 * Works like submit but uses the cancel transition, and returns nothing once completion
	 * succeeds.
	 */
	@Override
	public void cancel(final UUID pTaskID, final String pCompletionComments)
			throws ActivityIllegalStateException {
		final IActivityTask fromTask = getTask(pTaskID);
		if (fromTask == null) {
			throw new ActivityIllegalStateException("No Such Task");
		}
		final IWorkflowTransition transition = ActivityServiceSupport
				.findCancelTransition(fromTask.getHumanTask());
		final ITaskCompletionResult result = completeTask(pTaskID, transition
				.getName(), pCompletionComments, null);
		if (result.isCompleted()) {
			return;
		}
		throw new RuntimeException("Completion failed "
				+ result.getTransitionValidationReport());
	}

	/**
	 * Finds the transition that leads from the task's human task to the named target task. It then
	 * packs the claim, notify and locale flags into CompletionOptions and returns the new task
	 * from the completion result.
	 */
	@Override
	public IActivityTask completeTask(final UUID pTaskID,
			final String pCompletionComments,
			final String pTransitionToTaskName, final boolean pClaimTask,
			final boolean pNotifyAssignee, final Locale pNotificationLocale)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		final IActivityTask fromTask = getTask(pTaskID);
		if (fromTask == null) {
			throw new ActivityIllegalStateException("No Such Task");
		}
		final IWorkflowTransition transition = ActivityServiceSupport
				.findTransitionToTask(fromTask.getHumanTask(),
						pTransitionToTaskName);

		final CompletionOptions completeOptions = new CompletionOptions();
		completeOptions.setClaimNextTask(pClaimTask);
		completeOptions.setNotifyNextTaskAssignee(pNotifyAssignee);
		completeOptions.setNotificationLocale(pNotificationLocale);

		// The argument order changes here: this overload takes the comments before the target task
		// name, while the name-based completeTask takes the transition name before the comments.
		final ITaskCompletionResult result = completeTask(pTaskID, transition
				.getName(), pCompletionComments, completeOptions);
		if (result.isCompleted()) {
			return result.getNewTask();
		}
		throw new RuntimeException("Completion failed "
				+ result.getTransitionValidationReport());

	}

	/**
	 * Deprecated UUID form; it wraps the UUID in an ActivityTaskId and delegates.
	 */
	@Override
	@Deprecated
	public void claimTask(final UUID pTaskID)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		claimTask(new ActivityTaskId(pTaskID));
	}

	/**
	 * Sends only the task UUID as a string and ignores any reply; a rejection arrives as a fault
	 * that translateException converts.
	 */
	@Override
	public void claimTask(final ActivityTaskId taskId)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		try {
			final ClaimTask params = getObjectFactory().createClaimTask();
			params.setTaskUUID(taskId.getActivityTaskUUID().toString());
			getWS().claimTask(params);
		} catch (final Exception ex) {
			throw translateException(ex);
		}

	}

	@Override
	@Deprecated
	public void unclaimTask(final UUID pCurrentTask,
			final boolean pNotifyAssignee, final Locale pNotificationLocale)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		unclaimTask(new ActivityTaskId(pCurrentTask), pNotifyAssignee,
				pNotificationLocale);
	}

	/**
	 * The locale goes through toXML(Locale), so a null locale is sent as null instead of being
	 * converted.
	 */
	@Override
	public void unclaimTask(final ActivityTaskId currentTaskId,
			final boolean notifyAssignee, final Locale notificationLocale)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		try {
			final UnclaimTask params = getObjectFactory().createUnclaimTask();
			params.setTaskUUID(currentTaskId.getActivityTaskUUID().toString());
			params.setNotifyAssignee(notifyAssignee);
			params.setNotificationLocale(toXML(notificationLocale));
			getWS().unclaimTask(params);
		} catch (final Exception ex) {
			throw translateException(ex);
		}

	}

	/**
	 * Keeps null as null, so an absent locale leaves the request field unset.
	 */
	private String toXML(final Locale pNotificationLocale) {
		if (pNotificationLocale == null) {
			return null;
		}
		return ConversionUtils.convertLocaleToString(pNotificationLocale);
	}

	@Override
	@Deprecated
	public IActivity getActivity(final UUID pActivityUUID) {
		return getActivity(new ActivityId(pActivityUUID));
	}

	/**
	 * There is no try/catch here, so exceptions from the port reach the caller without
	 * translation. A null reply comes back as null.
	 */
	@Override
	public IActivity getActivity(final ActivityId activityId) {
		final GetActivity params = getObjectFactory().createGetActivity();
		params.setActivityUUID(activityId.getActivityUUID().toString());

		return fromXML(getWS().getActivity(params));
	}

	/**
	 * Null stays null; otherwise it wraps the reply with the connection's logical model.
	 */
	private IActivity fromXML(final Activity pActivity) {
		if (pActivity == null) {
			return null;
		}
		return new ActivityAdapter(pActivity,
				this.mDataEditionConnectionImpl.getLogicalModel());
	}

	@Override
	@Deprecated
	public IActivityTask getTask(final UUID pTaskUUID) {
		return getTask(new ActivityTaskId(pTaskUUID));
	}

	/**
	 * submit, cancel and completeTask use this lookup to check that the task exists; a null reply
	 * becomes null, which those callers turn into ActivityIllegalStateException.
	 */
	@Override
	public IActivityTask getTask(final ActivityTaskId activityTaskId) {
		final GetTask params = getObjectFactory().createGetTask();
		params.setTaskUUID(activityTaskId.getActivityTaskUUID().toString());

		return fromXML(getWS().getTask(params));
	}

	/**
	 * Builds the activity adapter first and wraps the task around it, so the task's activity-level
	 * getters read from that adapter. Both adapters get the same logical model.
	 */
	private IActivityTask fromXML(final ActivityAndTask pActivityAndTask) {
		if (pActivityAndTask == null) {
			return null;
		}
		return new ActivityTaskAdapter(new ActivityAdapter(pActivityAndTask
				.getActivity(), this.mDataEditionConnectionImpl
				.getLogicalModel()), pActivityAndTask.getTask(),
				this.mDataEditionConnectionImpl.getLogicalModel());
	}

	/**
	 * Makes one task adapter per returned entry, in response order; an empty response gives an
	 * empty list.
	 */
	@Override
	public List<IActivityTask> listTasks(final String pApplicationName,
			final TaskFilterType pFilter, final PageCriteria pPageCriteria) {
		final TaskFilter params = createTaskFilter(pApplicationName, pFilter,
				pPageCriteria);
		final ListTasksResponse wsTasks = getWS().listTasks(params);
		final List<IActivityTask> result = new ArrayList<IActivityTask>();
		for (final ActivityAndTask wsTask : wsTasks.getTask()) {
			result.add(this.fromXML(wsTask));
		}
		return result;
	}

	/**
	 * The filter type is mapped by enum name through FilterType.valueOf, which throws
	 * IllegalArgumentException for a name with no matching constant. Null page criteria leave
	 * paging unset, as countTasks relies on.
	 */
	protected TaskFilter createTaskFilter(final String pApplicationName,
			final TaskFilterType pFilter, final PageCriteria pPageCriteria) {
		final TaskFilter params = getObjectFactory().createTaskFilter();
		params.setApplicationName(pApplicationName);
		params.setFilterType(FilterType.valueOf(pFilter.name()));
		if (pPageCriteria != null) {
			final TaskFilter.PageCriteria wsPageCrit = getObjectFactory()
					.createTaskFilterPageCriteria();
			wsPageCrit.setStartIndex(pPageCriteria.getStartIndex());
			wsPageCrit.setPageSize(pPageCriteria.getPageSize());
			params.setPageCriteria(wsPageCrit);
		}
		return params;
	}

	/**
	 * Reuses the filter builder with no page criteria, so the count covers the whole filtered set.
	 */
	@Override
	public long countTasks(final String pApplicationName,
			final TaskFilterType pFilter) {
		final TaskFilter params = createTaskFilter(pApplicationName, pFilter,
				null);
		return getWS().countTasks(params);
	}

	@Override
	@Deprecated
	public ITaskCompletionResult completeTask(final UUID pTaskID,
			final String pTransitionName, final String pCompletionComments,
			final CompletionOptions pOptions)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		return completeTask(new ActivityTaskId(pTaskID), pTransitionName,
				pCompletionComments, pOptions);
	}

	/**
	 * Null options mean no completion options are sent. Otherwise the claim, notify and locale
	 * values are copied into the web-service options, and the locale is converted without a null
	 * check.
	 */
	@Override
	public ITaskCompletionResult completeTask(final ActivityTaskId taskId,
			final String pTransitionName, final String pCompletionComments,
			final CompletionOptions pOptions)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		try {
			final CompleteTask params = getObjectFactory()
					.createCompleteTask();
			params.setTaskUUID(taskId.getActivityTaskUUID().toString());
			params.setTransitionName(pTransitionName);
			params.setCompletionComments(pCompletionComments);

			if (pOptions != null) {
				final com.drarara.mdm.ws.activity.CompletionOptions wsCompOptions = new com.drarara.mdm.ws.activity.CompletionOptions();
				wsCompOptions.setClaimNextTask(pOptions.isClaimNextTask());
				wsCompOptions.setNotifyNextTaskAssignee(pOptions
						.isNotifyNextTaskAssignee());
				wsCompOptions.setNotificationLocale(ConversionUtils
						.convertLocaleToString(pOptions.getNotificationLocale()));
				params.setCompletionOptions(wsCompOptions);
			}

			return fromXML(getWS().completeTask(params));
		} catch (final Exception ex) {
			throw translateException(ex);
		}

	}

	/**
	 * For a completed reply, the flags are tested in the order canceled, submitted, then new task,
	 * so a reply with more than one flag set is read as canceled first. A completed reply with
	 * none of these flags gives a RuntimeException, which the calling completeTask wraps again. A
	 * reply that is not completed becomes a failure carrying the validation report.
	 */
	private ITaskCompletionResult fromXML(
			final CompleteTaskResponse pCompleteTask) {
		if (pCompleteTask.isCompleted()) {
			if (pCompleteTask.isWorkflowCanceled()) {
				return TaskCompletionResult.workflowCanceled();
			} else if (pCompleteTask.isWorkflowSubmitted()) {
				return TaskCompletionResult.submitted(pCompleteTask
						.getSubmittedBatchID());
			} else if (pCompleteTask.isNewTaskStarted()) {
				return TaskCompletionResult.transitionedToNewTask(fromXML(pCompleteTask.getNewTask()));
			} else {
				throw new RuntimeException("Unexpected Task Completion Result");
			}
		} else {
			final PreTransitionValidationReport wsreport = pCompleteTask
					.getPreTransitionValidationReport();
			// Reads the web-service report on each call. The summary ignores the requested locale,
			// and the severity string is mapped by name to Severity.
			final IPreTransitionProblemsReport report = new IPreTransitionProblemsReport() {

				@Override
				public String getSummary(final Locale pLocale) {
					return wsreport.getSummary();
				}

				@Override
				public Severity getMaxSeverity() {
					return Severity.valueOf(wsreport.getSeverity());
				}
			};
			return TaskCompletionResult.failure(report);
		}
	}

	@Override
	@Deprecated
	public ITaskCompletionResult completeTask(final UUID pTaskID,
			final IWorkflowTransition pTransitionName,
			final String pCompletionComments, final CompletionOptions pOptions)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		return completeTask(new ActivityTaskId(pTaskID), pTransitionName, pCompletionComments, pOptions);
	}

	/**
	 * Only the transition's name is used; everything else goes through the name-based
	 * completeTask.
	 */
	@Override
	public ITaskCompletionResult completeTask(ActivityTaskId taskId, IWorkflowTransition pTransitionName, String completionComments,
			CompletionOptions pOptions) throws ActivityIllegalStateException, ActivityPermissionDeniedException {
		return completeTask(taskId, pTransitionName.getName(), completionComments, pOptions);
	}
}
