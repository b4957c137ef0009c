/*
 * Creates a Contact linked to a customer in one workflow task, sends it to a verification step,
 * then submits that step. The first completion uses a named transition with the claimNextTask
 * option, so its result carries the next task, and the second completion acts on that returned
 * task. If either transition fails, the validation summary is printed and the process ends with
 * exit status 1, so the verification step runs only after the first one succeeds.
 */
package com.drarara.mdm.client.samples;

import com.drarara.mdm.client.IDataEditionConnection;
import com.drarara.mdm.client.IMDMConnection;
import com.drarara.mdm.client.MDMConnectionFactory;
import com.drarara.mdm.runtime.activity.ActivityPriority;
import com.drarara.mdm.runtime.activity.CompletionOptions;
import com.drarara.mdm.runtime.activity.IActivityService;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.data.DataQuery;
import com.drarara.mdm.runtime.data.IDataAccessService;
import com.drarara.mdm.runtime.data.IEntityRow;
import com.drarara.mdm.runtime.model.dataaccess.AttributeNames;
import com.drarara.mdm.runtime.model.logical.IApplication;
import com.drarara.mdm.runtime.model.logical.IDataEntryWorkflow;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.util.Locale;
import java.util.UUID;

public class Sample6_CreateContactWorkflow {

	/**
	 * We will create a new customer Contact, with Gender = M
	 */
	public static void main(String[] args) {
		 IMDMConnection conn = MDMConnectionFactory.connect("http://localhost:8088/drarara/",
	                "semadmin", "semadmin");
	        IDataEditionConnection dataEditionConnection = conn
	                .createDataEditionConnection(SamplesConstants.GS_DATAEDITION);

	        IModel logicalModel = dataEditionConnection.getLogicalModel();

	        IApplication demoApplication = logicalModel
	                .getApplication("DemoApplication");
	        // Get the Contact Creation Workflow
	        IDataEntryWorkflow createContactWorkflow = demoApplication
	                .getDataEntryWorkflow("ContactsCreationProcess");
	        IActivityService activityService = dataEditionConnection
	                .getActivityService();
	        IDataAccessService dataService = dataEditionConnection
	                .getDataAccessService();

	        // Start the Workflow
	        IHumanTask startWFTask = createContactWorkflow
	                .getTask("CreateOrModifyContacts");
	        IActivityTask createContactTask = activityService.startActivity(
	                startWFTask, "Client API Samples (Sample6_CreateContactWorkflow)", null,
	                ActivityPriority.HIGH, true, false, null);

	        // And create the new entity row
	        IEntity contactEntity = logicalModel.getEntity("Contact");
	        IEntityRow newContact = dataService.newRow(createContactTask,
	                contactEntity);
	        // The source ID attribute name is derived from the row's view, and a random UUID gives
	        // each run a distinct value.
	        newContact.setValue(AttributeNames.sourceIdName(newContact.getView()), UUID.randomUUID().toString());
	        newContact.setValue("FirstName", "Jim");
	        newContact.setValue("LastName", "Kilker");
	        newContact.setValue("Gender", "M");
	        newContact.setValue("Phone1", "555");
	        // Lookup a customer to Attach the new contact to him
	        DataQuery qryCustomer = new DataQuery(dataEditionConnection.getDataAccessModel().getDataEntryLookupView(logicalModel.getEntity("Customer"))
	        		,createContactTask.getLoadID());
	        // The customer name is a literal inside the condition, so no bindings are set on this
	        // query.
	        qryCustomer.setWhereCondition("CustomerName = 'OSATO CHEMICALS'");
	        // The reference is set by its role name here, and the lookup query carries the task's
	        // load ID, so it reads rows as this task sees them.
	        newContact.setReference("Customer" ,dataService.queryFirstEntityRow(qryCustomer) );
	        // The contact is persisted under the task UUID before completion, so it is already
	        // part of the task when the first transition runs.
	        dataService.persistRow(createContactTask.getTaskUUID(), newContact);

	        // Let's submit this contact for validation by a user.
	        // We will also ask to claim the next assigned task
	        IActivityService.ITaskCompletionResult completeCreateContactTask =   activityService.completeTask(createContactTask.getTaskUUID(), "SendtoVerification",
	        		"Please review contact info", CompletionOptions.claimNextTask());
	        if (completeCreateContactTask.isCompleted()) {
	        	// getNewTask holds the task claimed through claimNextTask; here it is printed
	        	// through string concatenation.
	        	System.out.println ("Task Completed new task is " + completeCreateContactTask.getNewTask());
	        } else {
	        	 System.err.println ("Task not completed transition failed: " + completeCreateContactTask.getTransitionValidationReport().getSummary(Locale.getDefault()));
	        	 System.exit(1);
	        }
	        // Submit the newly claimed task
	        IActivityTask verifyTask = completeCreateContactTask.getNewTask();
	        // This completeTask overload takes the submit transition object itself rather than its
	        // name.
	        IActivityService.ITaskCompletionResult submitResult = activityService.completeTask(verifyTask.getTaskUUID(), verifyTask.getHumanTask().getSubmitTransition(), "Every thing is ok submitting",null);
	        if (submitResult.isCompleted()) {
	        	System.out.println ("Contact Creation submitted in batch number " + submitResult.getSubmittedBatchID());
	        } else {
	        	System.err.println ("Task not completed transition failed: " + submitResult.getTransitionValidationReport().getSummary(Locale.getDefault()));
	        	 // Exit status 1 marks the failure of either step; on success main ends normally.
	        	 System.exit(1);
	        }
	}
}
