/*
 * Creates one Employee record through a data-entry workflow and submits it. The steps run in a
 * fixed order. The workflow's first human task is started as an activity. A new row is created
 * inside that task, filled, and persisted under the task's UUID. Only then is the task completed
 * through the submit transition of the same human task. The completion result decides whether a
 * batch ID or a validation summary is printed.
 */
package com.drarara.mdm.client.samples;

import com.drarara.mdm.client.IDataEditionConnection;
import com.drarara.mdm.client.IMDMConnection;
import com.drarara.mdm.client.MDMConnectionFactory;
import com.drarara.mdm.runtime.activity.ActivityPriority;
import com.drarara.mdm.runtime.activity.IActivityService;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.data.IDataAccessService;
import com.drarara.mdm.runtime.data.IEntityRow;
import com.drarara.mdm.runtime.model.logical.IApplication;
import com.drarara.mdm.runtime.model.logical.IDataEntryWorkflow;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.util.Locale;

public class Sample4_CreateEmployeeDataEntryWorkflow {
	public static void main(String[] args) {
		IMDMConnection conn = MDMConnectionFactory.connect("http://localhost:8088/drarara/", "semadmin", "semadmin");
		IDataEditionConnection dataEditionConnection = conn.createDataEditionConnection(SamplesConstants.GS_DATAEDITION);

		IModel logicalModel = dataEditionConnection.getLogicalModel();
		
		IApplication demoApplication = logicalModel.getApplication("DemoApplication");
		
		// Get the Employee Creation Workflow
		IDataEntryWorkflow employeeCreationWF = demoApplication.getDataEntryWorkflow("EmployeesCreationProcess");
		// Both services come from the same data-edition connection, so the activity and the row it
		// holds live in the same data edition.
		IActivityService activityService = dataEditionConnection.getActivityService();
		IDataAccessService dataService = dataEditionConnection.getDataAccessService();

		// Start the Workflow
		IHumanTask startWFTask = employeeCreationWF.getTask("CreateOrModifyEmployeeData");
		// startActivity returns the live task. Its task object is passed to newRow, and its UUID
		// to persistRow and completeTask, which ties all three calls to one activity.
		IActivityTask createEmployeeTask = activityService.startActivity(startWFTask, "Client API Samples (Sample4_CreateEmployeeDataEntryWorkflow)"
				, "John Doe just join the company lets create it's user", ActivityPriority.HIGH, true, false,
				null);

		// And create the new entity row
		IEntity employeeEntity = logicalModel.getEntity("Employee");
		IEntityRow newEmployee = dataService.newRow(createEmployeeTask, employeeEntity);
		newEmployee.setValue("FirstName", "John");
		newEmployee.setValue("LastName", "Doe");
		newEmployee.setValue("Gender", "M");
		newEmployee.setValue("PhoneNumber", "007");
		newEmployee.setValue("EmailAddress", "john@doe.example");
		newEmployee.setValue("FID_CostCenter", 120);
		// persist the new record in the transaction 
		dataService.persistRow(createEmployeeTask.getTaskUUID(), newEmployee);

		// Display the new employee ID/number
		System.out.println("New Employee ID:" + newEmployee.getValue("Gold_EmployeeNumber"));

		// Submit the workflow.
		IActivityService.ITaskCompletionResult result = activityService.completeTask(createEmployeeTask.getTaskUUID(), startWFTask.getSubmitTransition().getName(),
                "OK. I'm done creating John Doe.", null);
		// When the transition is refused, the report summary is rendered in the default locale and
		// sent to standard error; nothing is retried and main returns normally.
		if (result.isCompleted()) {
		    System.out.println("Employee Creation submitted in batch number " + result.getSubmittedBatchID());
		} else {
		    System.err.println("Task not completed transition failed: " + result.getTransitionValidationReport().getSummary(Locale.getDefault()));
		}
	}
}
