package com.drarara.mdm.runtime.activity;

import java.util.Locale;

/**
 * Problems found before a transition, that prevented a task from being completed.
 */
public interface IPreTransitionProblemsReport {

	enum Severity {
		WARNING, ERROR
	}

	String getSummary(Locale pLocale);

	Severity getMaxSeverity();
}
