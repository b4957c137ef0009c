/*
 * Summary and severity of the pre-transition checks, returned inside CompleteTaskResponse. Both
 * are plain strings, so severity is not limited to a fixed set here.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PreTransitionValidationReport", propOrder = { "summary", "severity" })
public class PreTransitionValidationReport {

	protected String summary;
	protected String severity;

	public String getSummary() {
		return summary;
	}

	public void setSummary(String value) {
		this.summary = value;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String value) {
		this.severity = value;
	}
}
