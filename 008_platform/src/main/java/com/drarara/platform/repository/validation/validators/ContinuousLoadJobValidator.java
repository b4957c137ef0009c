/*
 * Checks the job a continuous load refers to. A job with deployment history gets a WARNING, and a
 * job whose type is not INTEGRATION_JOB gets an ERROR. The two checks run independently, so one
 * job can produce both messages. A load with no job yields an empty report.
 */
package com.drarara.platform.repository.validation.validators;

import com.drarara.commons.mda.validation.AbstractRefDefValidator;
import com.drarara.commons.validation.IValidationContext;
import com.drarara.commons.validation.ValidationReport;
import com.drarara.platform.repository.domain.repository.ContinuousLoad;
import com.drarara.platform.repository.domain.repository.JobType;
import com.drarara.platform.repository.validation.messages.RepositoryValidationMessage;

/**
 * Validate selected Job :
 * 
 * 1. Not a deployment job
 * 2. Must be an Integration Job
 *
 */
public class ContinuousLoadJobValidator extends AbstractRefDefValidator  {

	@Override
	public ValidationReport validate(Object pObject, IValidationContext pValidationContext) {
		final ContinuousLoad continuousLoad = (ContinuousLoad) pObject;
		ValidationReport rep = new ValidationReport();

		if (continuousLoad.getDataLocationJob() != null) {
			if (continuousLoad.getDataLocationJob().getDeploymentHistory() != null) {
				rep.addMessage(RepositoryValidationMessage.deprecatedContinuousLoadJob(continuousLoad, continuousLoad.getDataLocationJob()));
			}
			// Putting the constant first in equals makes a null job type count as not an
			// integration job instead of throwing.
			if (!JobType.INTEGRATION_JOB.equals(continuousLoad.getDataLocationJob().getJobType())) {
				rep.addMessage(RepositoryValidationMessage.invalidContinuousLoadJobType(continuousLoad, continuousLoad.getDataLocationJob().getJobType()));
			}
		}

		return rep;
	}
	

}
