package com.drarara.mdm.runtime.admin;

import com.drarara.mdm.ws.admin.JobLogFilterType;

import java.io.Serializable;
import java.util.Date;

/**
 * Selects job logs by job name and by end date.
 */
public class JobLogFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String mJobName;
	private final Date mEndedBefore;

	/**
	 * @param pJobName
	 *            the job name, or {@code null} for all jobs
	 * @param pEndedBefore
	 *            only the logs of jobs ended before this date, or {@code null} for all
	 */
	public JobLogFilter(String pJobName, Date pEndedBefore) {
		mJobName = pJobName;
		mEndedBefore = pEndedBefore;
	}

	/**
	 * Returns this filter in the given internal representation.
	 */
	public <T> T internalAs(Class<T> pClass) {
		if (pClass == JobLogFilterType.class) {
			final JobLogFilterType type = new JobLogFilterType();
			type.setJobName(mJobName);
			type.setEndedBefore(mEndedBefore);
			return pClass.cast(type);
		}
		throw new IllegalArgumentException("Unsupported representation " + pClass.getName());
	}
}
