/*
 * Runs two read-only queries against the golden view of the Employee entity and prints the
 * results. main opens a connection, resolves the entity from the logical model and its golden view
 * from the data-access model, then hands the same connection and view to both query methods in
 * turn. Each method builds its own DataQuery, so the two share no query state: the first lists
 * recent hires, the second counts employees per cost center.
 */
package com.drarara.mdm.client.samples;

import com.drarara.mdm.client.IDataEditionConnection;
import com.drarara.mdm.client.IMDMConnection;
import com.drarara.mdm.client.MDMConnectionFactory;
import com.drarara.mdm.runtime.commons.PageCriteria;
import com.drarara.mdm.runtime.data.DataQuery;
import com.drarara.mdm.runtime.data.IDataRow;
import com.drarara.mdm.runtime.data.IEntityRow;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Sample3_QueryEmployees {

    public static void main(String[] args) {
        IMDMConnection conn = MDMConnectionFactory.connect("http://localhost:8088/drarara/", "semadmin", "semadmin");
        IDataEditionConnection dataEditionConnection = conn.createDataEditionConnection(SamplesConstants.GS_DATAEDITION);

        IModel model = dataEditionConnection.getLogicalModel();
        IDataAccessModel dataAccessModel = dataEditionConnection.getDataAccessModel();

        // Get The golden view for the Employee Entity.
        IEntity employeeEntity = model.getEntity("Employee");
        IView employeeGoldenView = dataAccessModel.getGoldenView(employeeEntity);

        listMostRecentlyHiredEmployees(dataEditionConnection, employeeGoldenView);

        countEmployeesPerCostCenter(dataEditionConnection, employeeGoldenView);
    }

    /**
     * Groups the golden view by cost center name and counts the rows in each group, keeping only
     * the first page of five groups.
     */
    private static void countEmployeesPerCostCenter(IDataEditionConnection dataEditionConnection, IView employeeGoldenView) {
        // Create a query on the Golden view 
        DataQuery qry = new DataQuery(employeeGoldenView);
        // Count the number of Employees for each cost center
        String costCenterName = "CostCenter.CostCenterName";
        // This one string is the select expression, the group-by key and the key for reading each
        // row's value, so all three stay in step through the variable.
        qry.addSelectExpression(costCenterName);
        String countExpression = "count(1)";
        qry.addSelectExpression(countExpression);
        qry.addGroupByExpression(costCenterName);
        // The count expression string is also the sort key. The flag is true, as in the hire-date
        // query, so the five groups kept are chosen by that order on the count.
        qry.addOrderByCriteria(countExpression, true);
        qry.setPageCriteria(new PageCriteria(0L, 5));

        List<IDataRow> rows = dataEditionConnection.getDataAccessService().queryRows(qry);
        // The heading reads the page size back from the query, so it always matches the
        // PageCriteria set above, here 5.
        System.out.println("List of "+qry.getPageCriteria().getPageSize()+" cost centers having the more employees:");
        for (IDataRow dataRow : rows) {
            // The cast assumes the service returns the count as a Long; any other numeric type
            // would throw ClassCastException.
            Long count = (Long) dataRow.getValue(countExpression);
            System.out.println(count + " employees in cost center "  + dataRow.getValue(costCenterName));
        }
    }

    private static void listMostRecentlyHiredEmployees(IDataEditionConnection dataEditionConnection, IView employeeGoldenView) {
        // Create a query on the Golden view 
        DataQuery qry = new DataQuery(employeeGoldenView);
        // Only interested to display the first name, last name and hiring date 
        qry.addSelectExpression("FirstName");
        qry.addSelectExpression("LastName");
        qry.addSelectExpression("HireDate");

        // Sort the result by descending hiring date
        qry.addOrderByCriteria("HireDate", true);
        // Get only the first 20 rows starting from the first row.
        qry.setPageCriteria(new PageCriteria(0L, 20));

        List<IEntityRow> rows = dataEditionConnection.getDataAccessService().queryEntityRows(qry);
        System.out.println("List of "+qry.getPageCriteria().getPageSize()+" most recently hired employees:");
        for (IEntityRow dataRow : rows) {
            String firstName = (String) dataRow.getValue("FirstName");
            String lastName = (String) dataRow.getValue("LastName");
            Date hireDate = (Date) dataRow.getValue("HireDate");
            // A new formatter is built for each row, and it prints the year, month and day
            // separated by slashes.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            System.out.println("Employee "+firstName+" " + lastName + " was hired on " + dateFormat.format(hireDate));
        }
    }
}
