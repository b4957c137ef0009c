/*
 * Unchecked exception for failed repository setup. The job-log constructor builds its message with
 * JobLogUtil and keeps the log for getJobLog, while the message-only constructor leaves getJobLog
 * returning null.
 */
package com.drarara.platform.setup;

import com.drarara.platform.engine.domain.IJobDefinition;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.joblogimpl.JobLogUtil;

import java.text.MessageFormat;

public class RepositorySetupException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private IJobLog mJobLog;
	
	public RepositorySetupException(IJobLog pJobLog, IJobDefinition pJobDefinition) {
		super(buildMessage(pJobLog, pJobDefinition));
		mJobLog = pJobLog;
	}

	public RepositorySetupException(String pMessage){
		super(pMessage);
	}
	
	private static String buildMessage(IJobLog pJobLog, IJobDefinition pJobDefinition) {
		// The error text is substituted as argument {0}, so quotes or braces in it are not read as
		// pattern syntax.
		return MessageFormat.format("Repository setup failed:\n {0} ", JobLogUtil.createErrorMessageFromJobLog(pJobLog, pJobDefinition));
	}
	
	public IJobLog getJobLog() {
		return mJobLog;
	}
}
