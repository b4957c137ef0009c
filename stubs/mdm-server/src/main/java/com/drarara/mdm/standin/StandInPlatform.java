package com.drarara.mdm.standin;

import com.drarara.mdm.runtime.model.factory.BuiltInMetadataRegistryFactory;
import com.drarara.mdm.runtime.model.factory.impl.DefaultDataAccessModelFactory;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.physical.PhysicalModel;
import com.drarara.mdm.ws.activity.ActivityPriority;
import com.drarara.mdm.ws.activity.ActivityStatus;
import com.drarara.mdm.ws.activity.ActivityType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the stand-in platform holds: its users, the deployed model, the data editions of the data
 * location, the activities and their tasks, and the job logs of the submitted loads.
 */
final class StandInPlatform {

	static final String DATA_LOCATION = "CustomerAndFinancialMDM";
	static final long MODEL_BRANCH = 0L;
	static final long MODEL_EDITION = 1L;

	static final class Edition {
		final String mDataLocationName;
		final long mBranch;
		final long mEdition;
		final Date mCreationDate = new Date();
		Date mUpdateDate = mCreationDate;
		Date mCloseDate;

		Edition(String pDataLocationName, long pBranch, long pEdition) {
			mDataLocationName = pDataLocationName;
			mBranch = pBranch;
			mEdition = pEdition;
		}
	}

	static final class ActivityRecord {
		final UUID mUUID = UUID.randomUUID();
		long mLoadID;
		String mApplicationName;
		String mWorkflowName;
		ActivityType mType;
		ActivityPriority mPriority;
		ActivityStatus mStatus;
		String mLabel;
		Date mCreationDate;
		String mInitiator;
		String mStartComments;
		Date mSubmitDate;
		final List<TaskRecord> mTasks = new ArrayList<>();
	}

	static final class TaskRecord {
		final UUID mUUID = UUID.randomUUID();
		final ActivityRecord mActivity;
		long mRevision;
		String mName;
		int mSequence;
		Date mCreationDate;
		String mCreationUser;
		String mAssigneeRole;
		boolean mRoleNotified;
		Date mClaimDate;
		String mPerformer;
		Date mCompletionDate;
		String mCompletionComments;
		String mTransitionTaskName;
		String mTransitionName;

		TaskRecord(ActivityRecord pActivity) {
			mActivity = pActivity;
		}
	}

	static final class JobLog {
		final UUID mUUID = UUID.randomUUID();
		final String mJobName;
		final long mBatchID;
		final Date mEndDate = new Date();

		JobLog(String pJobName, long pBatchID) {
			mJobName = pJobName;
			mBatchID = pBatchID;
		}
	}

	private final Map<String, String> mPasswords;
	private final Map<String, Set<String>> mRoles;
	private final IModel mModel;
	private final byte[] mSerializedModel;
	private final DataStore mStore;
	private final List<Edition> mEditions = new ArrayList<>();
	private final Map<UUID, ActivityRecord> mActivities = new LinkedHashMap<>();
	private final Map<UUID, TaskRecord> mTasks = new LinkedHashMap<>();
	private final Map<UUID, JobLog> mJobLogs = new LinkedHashMap<>();
	private final AtomicLong mLoadIDs = new AtomicLong();
	private final AtomicLong mBatchIDs = new AtomicLong();

	StandInPlatform(String pDatabaseName, Map<String, String> pPasswords, Map<String, Set<String>> pRoles) {
		mPasswords = pPasswords;
		mRoles = pRoles;
		mModel = DemoModel.create();
		mSerializedModel = serialize(mModel);
		mStore = new DataStore(pDatabaseName, mModel,
				new DefaultDataAccessModelFactory(new BuiltInMetadataRegistryFactory()).createDataAccessModel(mModel),
				new PhysicalModel());
		DemoData.load(mStore);
		mEditions.add(new Edition(DATA_LOCATION, 0L, 0L));
	}

	private static byte[] serialize(IModel pModel) {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(pModel);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return bytes.toByteArray();
	}

	boolean authenticate(String pUserName, String pPassword) {
		return pPassword != null && pPassword.equals(mPasswords.get(pUserName));
	}

	Set<String> getRoles(String pUserName) {
		return mRoles.getOrDefault(pUserName, Collections.<String> emptySet());
	}

	IModel getModel() {
		return mModel;
	}

	byte[] getSerializedModel() {
		return mSerializedModel.clone();
	}

	DataStore getStore() {
		return mStore;
	}

	synchronized List<Edition> getEditions() {
		return new ArrayList<>(mEditions);
	}

	synchronized Edition getEdition(String pDataLocationName, long pBranch, long pEdition) {
		for (Edition edition : mEditions) {
			if (edition.mDataLocationName.equals(pDataLocationName) && edition.mBranch == pBranch
					&& edition.mEdition == pEdition) {
				return edition;
			}
		}
		return null;
	}

	/**
	 * Closes the open edition of the branch and opens the next one.
	 */
	synchronized Edition closeAndCreateNewEdition(String pDataLocationName, long pBranch) {
		Edition last = null;
		for (Edition edition : mEditions) {
			if (edition.mDataLocationName.equals(pDataLocationName) && edition.mBranch == pBranch
					&& (last == null || edition.mEdition > last.mEdition)) {
				last = edition;
			}
		}
		if (last == null) {
			throw new IllegalArgumentException("No such data branch: " + pDataLocationName + "/" + pBranch);
		}
		last.mCloseDate = new Date();
		last.mUpdateDate = last.mCloseDate;
		final Edition next = new Edition(pDataLocationName, pBranch, last.mEdition + 1);
		mEditions.add(next);
		return next;
	}

	long nextLoadID() {
		return mLoadIDs.incrementAndGet();
	}

	long nextBatchID() {
		return mBatchIDs.incrementAndGet();
	}

	synchronized void addActivity(ActivityRecord pActivity) {
		mActivities.put(pActivity.mUUID, pActivity);
		for (TaskRecord task : pActivity.mTasks) {
			mTasks.put(task.mUUID, task);
		}
	}

	synchronized void addTask(TaskRecord pTask) {
		pTask.mActivity.mTasks.add(pTask);
		mTasks.put(pTask.mUUID, pTask);
	}

	synchronized ActivityRecord getActivity(UUID pUUID) {
		return mActivities.get(pUUID);
	}

	synchronized TaskRecord getTask(UUID pUUID) {
		return mTasks.get(pUUID);
	}

	synchronized List<TaskRecord> getTasks() {
		return new ArrayList<>(mTasks.values());
	}

	synchronized void addJobLog(JobLog pJobLog) {
		mJobLogs.put(pJobLog.mUUID, pJobLog);
	}

	synchronized long purgeJobLogs(Set<UUID> pIds) {
		long deleted = 0;
		for (UUID id : pIds) {
			if (mJobLogs.remove(id) != null) {
				deleted++;
			}
		}
		return deleted;
	}

	synchronized long purgeJobLogs(String pJobName, Date pEndedBefore) {
		final int before = mJobLogs.size();
		mJobLogs.values().removeIf(log -> (pJobName == null || pJobName.equals(log.mJobName))
				&& (pEndedBefore == null || log.mEndDate.before(pEndedBefore)));
		return before - mJobLogs.size();
	}

	/**
	 * Removes the activities of the branch, returns their number.
	 */
	synchronized long purgeActivities() {
		final long count = mActivities.size();
		mActivities.clear();
		mTasks.clear();
		return count;
	}
}
