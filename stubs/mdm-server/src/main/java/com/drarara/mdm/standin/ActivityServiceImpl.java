package com.drarara.mdm.standin;

import com.drarara.mdm.runtime.model.logical.IApplication;
import com.drarara.mdm.runtime.model.logical.IDataEntryWorkflow;
import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IHumanWorkflow;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;
import com.drarara.mdm.ws.activity.Activity;
import com.drarara.mdm.ws.activity.ActivityAndTask;
import com.drarara.mdm.ws.activity.ActivityIllegalStateFault;
import com.drarara.mdm.ws.activity.ActivityIllegalStateFault_Exception;
import com.drarara.mdm.ws.activity.ActivityPermissionDeniedFault;
import com.drarara.mdm.ws.activity.ActivityPermissionDeniedFault_Exception;
import com.drarara.mdm.ws.activity.ActivityService;
import com.drarara.mdm.ws.activity.ActivityService_Service;
import com.drarara.mdm.ws.activity.ActivityStatus;
import com.drarara.mdm.ws.activity.ActivityTask;
import com.drarara.mdm.ws.activity.ActivityType;
import com.drarara.mdm.ws.activity.ClaimTask;
import com.drarara.mdm.ws.activity.CompleteTask;
import com.drarara.mdm.ws.activity.CompleteTaskResponse;
import com.drarara.mdm.ws.activity.FilterType;
import com.drarara.mdm.ws.activity.GetActivity;
import com.drarara.mdm.ws.activity.GetTask;
import com.drarara.mdm.ws.activity.ListTasksResponse;
import com.drarara.mdm.ws.activity.PreTransitionValidationReport;
import com.drarara.mdm.ws.activity.StartActivity;
import com.drarara.mdm.ws.activity.TaskFilter;
import com.drarara.mdm.ws.activity.UnclaimTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

@WebService(endpointInterface = "com.drarara.mdm.ws.activity.ActivityService", serviceName = "ActivityService", portName = "ActivityServicePort", targetNamespace = ActivityService_Service.NAMESPACE)
public class ActivityServiceImpl implements ActivityService {

	static final String INTEGRATION_JOB = "INTEGRATE_LOAD";

	private final StandInPlatform mPlatform;
	private final DataEntry mDataEntry;

	@Resource
	private WebServiceContext mContext;

	ActivityServiceImpl(StandInPlatform pPlatform, DataEntry pDataEntry) {
		mPlatform = pPlatform;
		mDataEntry = pDataEntry;
	}

	private String user() {
		return UserSupport.user(mContext);
	}

	private static ActivityIllegalStateFault_Exception illegalState(String pMessage) {
		final ActivityIllegalStateFault fault = new ActivityIllegalStateFault();
		fault.setMessage(pMessage);
		return new ActivityIllegalStateFault_Exception(pMessage, fault);
	}

	private static ActivityPermissionDeniedFault_Exception permissionDenied(String pMessage) {
		final ActivityPermissionDeniedFault fault = new ActivityPermissionDeniedFault();
		fault.setMessage(pMessage);
		return new ActivityPermissionDeniedFault_Exception(pMessage, fault);
	}

	private IHumanWorkflow workflow(String pApplicationName, String pWorkflowName)
			throws ActivityIllegalStateFault_Exception {
		final IApplication application = mPlatform.getModel().getApplication(pApplicationName);
		if (application == null) {
			throw illegalState("No such application: " + pApplicationName);
		}
		try {
			return application.getHumanWorkflow(pWorkflowName);
		} catch (RuntimeException e) {
			throw illegalState(e.getMessage());
		}
	}

	private IHumanTask humanTask(StandInPlatform.TaskRecord pTask) throws ActivityIllegalStateFault_Exception {
		return workflow(pTask.mActivity.mApplicationName, pTask.mActivity.mWorkflowName).getTask(pTask.mName);
	}

	private boolean isInRole(String pRole) {
		return pRole == null || mPlatform.getRoles(user()).contains(pRole);
	}

	@Override
	public ActivityAndTask startActivity(StartActivity pStart)
			throws ActivityPermissionDeniedFault_Exception, ActivityIllegalStateFault_Exception {
		final IHumanWorkflow workflow = workflow(pStart.getApplicationName(), pStart.getHumanWorkflowName());
		final IHumanTask startTask;
		try {
			startTask = workflow.getTask(pStart.getStartTaskName());
		} catch (RuntimeException e) {
			throw illegalState(e.getMessage());
		}
		if (!isInRole(startTask.getAssigneeRole())) {
			throw permissionDenied(user() + " cannot start " + workflow.getName() + " with task " + startTask.getName());
		}
		final StandInPlatform.ActivityRecord activity = new StandInPlatform.ActivityRecord();
		activity.mLoadID = mPlatform.nextLoadID();
		activity.mApplicationName = pStart.getApplicationName();
		activity.mWorkflowName = workflow.getName();
		activity.mType = workflow instanceof IDataEntryWorkflow ? ActivityType.DATA_ENTRY : ActivityType.HUMAN_WORKFLOW;
		activity.mPriority = pStart.getPriority();
		activity.mStatus = ActivityStatus.RUNNING;
		activity.mLabel = pStart.getActivityLabel();
		activity.mCreationDate = new Date();
		activity.mInitiator = user();
		activity.mStartComments = pStart.getStartComments();
		final StandInPlatform.TaskRecord task = newTask(activity, startTask, pStart.isClaimTask(),
				pStart.isNotifyAssignee());
		activity.mTasks.add(task);
		mPlatform.addActivity(activity);
		return toActivityAndTask(task);
	}

	private StandInPlatform.TaskRecord newTask(StandInPlatform.ActivityRecord pActivity, IHumanTask pTask,
			boolean pClaim, boolean pNotify) {
		final StandInPlatform.TaskRecord task = new StandInPlatform.TaskRecord(pActivity);
		task.mName = pTask.getName();
		task.mSequence = pActivity.mTasks.size() + 1;
		task.mCreationDate = new Date();
		task.mCreationUser = user();
		task.mAssigneeRole = pTask.getAssigneeRole();
		task.mRoleNotified = pNotify;
		if (pClaim) {
			task.mPerformer = user();
			task.mClaimDate = task.mCreationDate;
		}
		return task;
	}

	private StandInPlatform.TaskRecord openTask(String pTaskUUID) throws ActivityIllegalStateFault_Exception {
		final StandInPlatform.TaskRecord task = mPlatform.getTask(UUID.fromString(pTaskUUID));
		if (task == null) {
			throw illegalState("No such task: " + pTaskUUID);
		}
		if (task.mTransitionName != null) {
			throw illegalState("Task " + task.mName + " is completed");
		}
		return task;
	}

	@Override
	public void claimTask(ClaimTask pClaimTask)
			throws ActivityPermissionDeniedFault_Exception, ActivityIllegalStateFault_Exception {
		final StandInPlatform.TaskRecord task = openTask(pClaimTask.getTaskUUID());
		synchronized (task) {
			if (task.mPerformer != null) {
				throw illegalState("Task " + task.mName + " is already claimed by " + task.mPerformer);
			}
			if (!isInRole(task.mAssigneeRole)) {
				throw permissionDenied(user() + " is not in the role " + task.mAssigneeRole);
			}
			task.mPerformer = user();
			task.mClaimDate = new Date();
			task.mRevision++;
		}
	}

	@Override
	public void unclaimTask(UnclaimTask pUnclaimTask)
			throws ActivityPermissionDeniedFault_Exception, ActivityIllegalStateFault_Exception {
		final StandInPlatform.TaskRecord task = openTask(pUnclaimTask.getTaskUUID());
		synchronized (task) {
			if (task.mPerformer == null) {
				throw illegalState("Task " + task.mName + " is not claimed");
			}
			if (!task.mPerformer.equals(user())) {
				throw permissionDenied("Task " + task.mName + " is claimed by " + task.mPerformer);
			}
			task.mPerformer = null;
			task.mClaimDate = null;
			task.mRoleNotified = pUnclaimTask.isNotifyAssignee();
			task.mRevision++;
		}
	}

	@Override
	public Activity getActivity(GetActivity pGetActivity) {
		final StandInPlatform.ActivityRecord activity = mPlatform
				.getActivity(UUID.fromString(pGetActivity.getActivityUUID()));
		return activity == null ? null : toActivity(activity);
	}

	@Override
	public ActivityAndTask getTask(GetTask pGetTask) {
		final StandInPlatform.TaskRecord task = mPlatform.getTask(UUID.fromString(pGetTask.getTaskUUID()));
		return task == null ? null : toActivityAndTask(task);
	}

	private List<StandInPlatform.TaskRecord> filter(TaskFilter pFilter) {
		final List<StandInPlatform.TaskRecord> tasks = new ArrayList<>();
		for (StandInPlatform.TaskRecord task : mPlatform.getTasks()) {
			if (task.mTransitionName != null || (pFilter.getApplicationName() != null
					&& !pFilter.getApplicationName().equals(task.mActivity.mApplicationName))) {
				continue;
			}
			if (pFilter.getFilterType() == FilterType.ALL
					|| (pFilter.getFilterType() == FilterType.CLAIMED_BY_ME && user().equals(task.mPerformer))
					|| (pFilter.getFilterType() == FilterType.CLAIMABLE_BY_ME && task.mPerformer == null
							&& isInRole(task.mAssigneeRole))) {
				tasks.add(task);
			}
		}
		return tasks;
	}

	@Override
	public ListTasksResponse listTasks(TaskFilter pFilter) {
		List<StandInPlatform.TaskRecord> tasks = filter(pFilter);
		if (pFilter.getPageCriteria() != null) {
			final int start = (int) Math.min(pFilter.getPageCriteria().getStartIndex(), tasks.size());
			tasks = tasks.subList(start, Math.min(start + pFilter.getPageCriteria().getPageSize(), tasks.size()));
		}
		final ListTasksResponse response = new ListTasksResponse();
		for (StandInPlatform.TaskRecord task : tasks) {
			response.getTask().add(toActivityAndTask(task));
		}
		return response;
	}

	@Override
	public long countTasks(TaskFilter pFilter) {
		return filter(pFilter).size();
	}

	@Override
	public CompleteTaskResponse completeTask(CompleteTask pComplete)
			throws ActivityPermissionDeniedFault_Exception, ActivityIllegalStateFault_Exception {
		final StandInPlatform.TaskRecord task = openTask(pComplete.getTaskUUID());
		final StandInPlatform.ActivityRecord activity = task.mActivity;
		synchronized (activity) {
			if (task.mPerformer == null) {
				throw illegalState("Task " + task.mName + " must be claimed to be completed");
			}
			if (!task.mPerformer.equals(user())) {
				throw permissionDenied("Task " + task.mName + " is claimed by " + task.mPerformer);
			}
			final IHumanTask humanTask = humanTask(task);
			final IWorkflowTransition transition;
			try {
				transition = humanTask.getTransition(pComplete.getTransitionName());
			} catch (RuntimeException e) {
				throw illegalState(e.getMessage());
			}
			final CompleteTaskResponse response = new CompleteTaskResponse();
			final boolean dataEntry = humanTask.getWorkflow() instanceof IDataEntryWorkflow;
			if (dataEntry && transition.getTransitionType() != IWorkflowTransition.TransitionType.CANCEL) {
				final List<String> problems = mDataEntry.validate(activity.mLoadID);
				if (!problems.isEmpty()) {
					final PreTransitionValidationReport report = new PreTransitionValidationReport();
					report.setSummary(String.join("\n", problems));
					report.setSeverity("ERROR");
					response.setPreTransitionValidationReport(report);
					return response;
				}
			}
			task.mTransitionName = transition.getName();
			task.mCompletionComments = pComplete.getCompletionComments();
			task.mCompletionDate = new Date();
			task.mRevision++;
			response.setCompleted(true);
			switch (transition.getTransitionType()) {
			case CANCEL:
				activity.mStatus = ActivityStatus.CANCELED;
				if (dataEntry) {
					mDataEntry.discard(activity.mLoadID);
				}
				response.setWorkflowCanceled(true);
				break;
			case SUBMIT:
				final long batchID = mPlatform.nextBatchID();
				if (dataEntry) {
					mDataEntry.integrate(activity.mLoadID);
				}
				mPlatform.addJobLog(new StandInPlatform.JobLog(INTEGRATION_JOB, batchID));
				activity.mStatus = ActivityStatus.SUBMITTED;
				activity.mSubmitDate = task.mCompletionDate;
				response.setWorkflowSubmitted(true);
				response.setSubmittedBatchID(batchID);
				break;
			default:
				final boolean claim = pComplete.getCompletionOptions() != null
						&& pComplete.getCompletionOptions().isClaimNextTask();
				final boolean notify = pComplete.getCompletionOptions() != null
						&& pComplete.getCompletionOptions().isNotifyNextTaskAssignee();
				final StandInPlatform.TaskRecord next = newTask(activity, transition.getTargetTask(),
						claim && isInRole(transition.getTargetTask().getAssigneeRole()), notify);
				task.mTransitionTaskName = next.mName;
				mPlatform.addTask(next);
				response.setNewTaskStarted(true);
				response.setNewTask(toActivityAndTask(next));
			}
			return response;
		}
	}

	private static ActivityAndTask toActivityAndTask(StandInPlatform.TaskRecord pTask) {
		final ActivityAndTask activityAndTask = new ActivityAndTask();
		activityAndTask.setActivity(toActivity(pTask.mActivity));
		activityAndTask.setTask(toTask(pTask));
		return activityAndTask;
	}

	private static Activity toActivity(StandInPlatform.ActivityRecord pActivity) {
		final Activity activity = new Activity();
		activity.setActivityUUID(pActivity.mUUID.toString());
		activity.setLoadID(pActivity.mLoadID);
		activity.setApplicationName(pActivity.mApplicationName);
		activity.setWorkflowName(pActivity.mWorkflowName);
		activity.setType(pActivity.mType);
		activity.setPriority(pActivity.mPriority);
		activity.setStatus(pActivity.mStatus);
		activity.setActivityLabel(pActivity.mLabel);
		activity.setCreationDate(pActivity.mCreationDate);
		activity.setInitiator(pActivity.mInitiator);
		activity.setStartComments(pActivity.mStartComments);
		activity.setSubmitDate(pActivity.mSubmitDate);
		for (StandInPlatform.TaskRecord task : pActivity.mTasks) {
			activity.getTaskHistory().add(toTask(task));
		}
		return activity;
	}

	private static ActivityTask toTask(StandInPlatform.TaskRecord pTask) {
		final ActivityTask task = new ActivityTask();
		task.setTaskRevision(pTask.mRevision);
		task.setTaskUUID(pTask.mUUID.toString());
		task.setTaskName(pTask.mName);
		task.setTaskSequence(pTask.mSequence);
		task.setTaskCreationDate(pTask.mCreationDate);
		task.setTaskCreationUser(pTask.mCreationUser);
		task.setTaskAssigneeRole(pTask.mAssigneeRole);
		task.setTaskRoleNotified(pTask.mRoleNotified);
		task.setTaskClaimDate(pTask.mClaimDate);
		task.setTaskPerformer(pTask.mPerformer);
		task.setTaskCompletionDate(pTask.mCompletionDate);
		task.setTaskCompletionComments(pTask.mCompletionComments);
		task.setTransitionTaskName(pTask.mTransitionTaskName);
		task.setTransitionName(pTask.mTransitionName);
		return task;
	}
}
