/*
 * Changes the manager of an existing employee inside a data-entry workflow task and submits the
 * change. A query on the read-only master view finds the employee, and checkout copies the match
 * into the task under the business object of the task's first BO view. The copied row is then read
 * back through the data-entry view, filtered by the task's load ID. The manager row is found
 * through the lookup view with the same load ID. The reference is then set and persisted, and the
 * task is completed through its submit transition.
 */
package com.drarara.mdm.client.samples;

import com.drarara.mdm.client.IDataEditionConnection;
import com.drarara.mdm.client.IMDMConnection;
import com.drarara.mdm.client.MDMConnectionFactory;
import com.drarara.mdm.runtime.activity.ActivityPriority;
import com.drarara.mdm.runtime.activity.IActivityService;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.commons.PageCriteria;
import com.drarara.mdm.runtime.data.DataQuery;
import com.drarara.mdm.runtime.data.IDataAccessService;
import com.drarara.mdm.runtime.data.IEntityRow;
import com.drarara.mdm.runtime.data.NewRowTarget;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.logical.IApplication;
import com.drarara.mdm.runtime.model.logical.IBusinessObject;
import com.drarara.mdm.runtime.model.logical.IBusinessObjectView;
import com.drarara.mdm.runtime.model.logical.IDETask;
import com.drarara.mdm.runtime.model.logical.IDataEntryWorkflow;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.util.Locale;

public class Sample5_ModifyEmployeeDataEntryWorkflow {
    public static void main(String[] args) {
        IMDMConnection conn = MDMConnectionFactory.connect("http://localhost:8088/drarara/", "semadmin", "semadmin");
        IDataEditionConnection dataEditionConnection = conn.createDataEditionConnection(SamplesConstants.GS_DATAEDITION);

        IModel logicalModel = dataEditionConnection.getLogicalModel();
        IApplication demoApplication = logicalModel.getApplication("DemoApplication");

        IDataAccessModel dataAccessModel = dataEditionConnection.getDataAccessModel();
        IEntity employeeEntity = logicalModel.getEntity("Employee");
        // Get the Employee Modification Workflow
        IDataEntryWorkflow modifyEmployeeWF = demoApplication.getDataEntryWorkflow("EmployeesCreationProcess");

        IActivityService activityService = dataEditionConnection.getActivityService();
        IDataAccessService dataService = dataEditionConnection.getDataAccessService();

        // Start the Workflow
        IActivityTask modifyEmployeeTask = activityService.startActivity(modifyEmployeeWF.getTask("CreateOrModifyEmployeeData"), 
                "Client API Samples (ModifyEmployeeDataEntryWorkflowSample)", "Laura Bissot should now report to Neena Kochar.",
                ActivityPriority.HIGH, true, false, null);        

        // This is the master view, accessed in READ ONLY
        IView masterEmployeeView = dataAccessModel.getMasterView(employeeEntity);
        // We are going to search some employees using this view
        DataQuery checkoutQuery = new DataQuery(masterEmployeeView);
        // Named parameters are written with a leading colon in the condition and bound by their
        // bare name below.
        checkoutQuery.setWhereCondition("FirstName = :FIRST_NAME and LastName = :LAST_NAME");
        checkoutQuery.setBinding("FIRST_NAME", "Laura");
        checkoutQuery.setBinding("LAST_NAME", "Bissot");
        // Only one expected
        checkoutQuery.setPageCriteria(new PageCriteria(0L,1));
        // Checkout the query results into the transaction.
        IDETask task = (IDETask) modifyEmployeeTask.getHumanTask();
        // Assumes the human task is an IDETask whose first BO view is an IBusinessObjectView;
        // otherwise a cast fails with ClassCastException, and an empty view list throws
        // IndexOutOfBoundsException.
        IBusinessObject employeeBO = ((IBusinessObjectView) task.getBOViews().get(0)).getBusinessObject();
        // Checkout must run before the queries below, because they read the task's rows through
        // its load ID rather than the master data.
        dataService.checkout(modifyEmployeeTask.getTaskUUID(), checkoutQuery, NewRowTarget.boRoot(employeeBO));
        
        IView dataEntryView = dataAccessModel.getDataEntryView(employeeEntity);
        // Passing the load ID scopes this query to the rows held by this task, so it finds the
        // copy just checked out and not the master record.
        DataQuery queryLauraBissotInTransaction = new DataQuery(dataEntryView, modifyEmployeeTask.getLoadID());
        queryLauraBissotInTransaction.setWhereCondition("FirstName = :FIRST_NAME and LastName = :LAST_NAME");
        queryLauraBissotInTransaction.setBinding("FIRST_NAME", "Laura");
        queryLauraBissotInTransaction.setBinding("LAST_NAME", "Bissot");

        // Query the checked out row in the transaction
        IEntityRow lauraBissot = dataService.queryFirstEntityRow(queryLauraBissotInTransaction);
        
        DataQuery queryNeenaKocharID = new DataQuery(dataAccessModel.getDataEntryLookupView(employeeEntity), modifyEmployeeTask.getLoadID());
        // The LIKE pattern Koc% matches any last name starting with Koc. get(0) takes the first
        // match and throws IndexOutOfBoundsException when none is found.
        queryNeenaKocharID.setWhereCondition("FirstName = :FIRST_NAME and LastName like :LAST_NAME");
        queryNeenaKocharID.setBinding("FIRST_NAME", "Neena");
        queryNeenaKocharID.setBinding("LAST_NAME", "Koc%");
        // Get the reference
        IEntityRow neenaKochar  = dataService.queryEntityRows(queryNeenaKocharID).get(0);
       
        // Set the Manager of Laura Bissot
        lauraBissot.setReference(dataEntryView.getManyToOneNode("Manager"), neenaKochar);
        // Persisting before completeTask makes the manager change part of what the task submits.
        dataService.persistRow(modifyEmployeeTask.getTaskUUID(), lauraBissot);

        // Submit the workflow.
        IActivityService.ITaskCompletionResult result = activityService.completeTask(modifyEmployeeTask.getTaskUUID(), 
        		modifyEmployeeTask.getHumanTask().getSubmitTransition().getName(),
                "OK. I'm done updating Laura Bissot.", null);
        // Submit uses the transition of the task's own human task; a refusal prints the validation
        // summary to standard error without retrying.
        if (result.isCompleted()) {
            System.out.println("Employee Modification submitted in batch number " + result.getSubmittedBatchID());
        } else {
            System.err.println("Task not completed transition failed: " + result.getTransitionValidationReport().getSummary(Locale.getDefault()));
        }
    }
}
