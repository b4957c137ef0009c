/*
 * Carries the filter for purgeJobLogByFilter: a job name and an end-date bound for the job logs.
 */
package com.drarara.mdm.ws.admin;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobLogFilterType", propOrder = { "jobName", "endedBefore" })
public class JobLogFilterType {

	protected String jobName;
	// Maps the Date to xs:dateTime, so the time of day and offset are sent along with the date.
	@XmlSchemaType(name = "dateTime")
	protected Date endedBefore;

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String value) {
		this.jobName = value;
	}

	public Date getEndedBefore() {
		return endedBefore;
	}

	public void setEndedBefore(Date value) {
		this.endedBefore = value;
	}
}
