package com.drarara.mdm.standin;

import com.drarara.mdm.runtime.model.common.LogicalDataType;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition.TransitionType;
import com.drarara.mdm.runtime.model.logical.impl.Application;
import com.drarara.mdm.runtime.model.logical.impl.BOEntity;
import com.drarara.mdm.runtime.model.logical.impl.BusinessObject;
import com.drarara.mdm.runtime.model.logical.impl.BusinessObjectView;
import com.drarara.mdm.runtime.model.logical.impl.DETask;
import com.drarara.mdm.runtime.model.logical.impl.DataEntryWorkflow;
import com.drarara.mdm.runtime.model.logical.impl.Entity;
import com.drarara.mdm.runtime.model.logical.impl.FormView;
import com.drarara.mdm.runtime.model.logical.impl.LogicalLabelProvider;
import com.drarara.mdm.runtime.model.logical.impl.Model;
import com.drarara.mdm.runtime.model.logical.impl.Reference;

import java.util.Locale;

/**
 * The logical model the stand-in serves: employees in cost centers, customers and their contacts,
 * and the application DemoApplication with its data entry workflows and business object views.
 */
final class DemoModel {

	static final String MODEL_NAME = "CustomerAndFinancialMDM";
	static final String DATA_STEWARD_ROLE = "DataSteward";

	private DemoModel() {
		// No instance
	}

	static Model create() {
		final Model model = new Model(MODEL_NAME);
		final LogicalLabelProvider labels = model.getLabelProvider();

		final Entity costCenter = model.addEntity(new Entity("CostCenter", false));
		costCenter.addPKAttribute("CostCenterID", LogicalDataType.INTEGER);
		costCenter.addAttribute("CostCenterName", LogicalDataType.STRING);
		label(labels, "CostCenter", "Cost Center", "Centre de coûts", "Organization unit the employees work for");
		label(labels, "CostCenter.CostCenterID", "Cost Center ID", "Identifiant", null);
		label(labels, "CostCenter.CostCenterName", "Cost Center Name", "Nom", null);

		final Entity employee = model.addEntity(new Entity("Employee", false));
		employee.addPKAttribute("EmployeeNumber", LogicalDataType.INTEGER);
		employee.addAttribute("FirstName", LogicalDataType.STRING);
		employee.addAttribute("LastName", LogicalDataType.STRING);
		employee.addAttribute("Gender", LogicalDataType.STRING);
		employee.addAttribute("PhoneNumber", LogicalDataType.STRING);
		employee.addAttribute("EmailAddress", LogicalDataType.STRING);
		employee.addAttribute("HireDate", LogicalDataType.DATETIME);
		final Reference employeeCostCenter = employee.addReference("EmployeeCostCenter", costCenter, "CostCenter");
		employee.addReference("EmployeeManager", employee, "Manager");
		label(labels, "Employee", "Employee", "Employé", "A person employed by the company");
		label(labels, "Employee.EmployeeNumber", "Employee Number", "Matricule", null);
		label(labels, "Employee.FirstName", "First Name", "Prénom", null);
		label(labels, "Employee.LastName", "Last Name", "Nom", null);
		label(labels, "Employee.HireDate", "Hire Date", "Date d'embauche", null);

		final Entity customer = model.addEntity(new Entity("Customer", false));
		customer.addPKAttribute("CustomerID", LogicalDataType.INTEGER);
		customer.addAttribute("CustomerName", LogicalDataType.STRING);
		customer.addAttribute("Country", LogicalDataType.STRING);
		label(labels, "Customer", "Customer", "Client", "A company buying from us");

		final Entity contact = model.addEntity(new Entity("Contact", true));
		contact.addPKAttribute("ContactID", LogicalDataType.LONG_INTEGER);
		contact.addAttribute("FirstName", LogicalDataType.STRING);
		contact.addAttribute("LastName", LogicalDataType.STRING);
		contact.addAttribute("Gender", LogicalDataType.STRING);
		contact.addAttribute("Phone1", LogicalDataType.STRING);
		contact.addReference("ContactCustomer", customer, "Customer");
		label(labels, "Contact", "Contact", "Contact", "A person we deal with at a customer");

		final Application application = model.addApplication(new Application("DemoApplication"));

		final BusinessObject employees = new BusinessObject("Employees", employee, null);
		final BusinessObjectView employeesView = application.addBOView(new BusinessObjectView("EmployeesView",
				employees));
		employeesView.addBOViewEntity(employees.getRootBOEntity(), employeeForm());

		final DataEntryWorkflow employeesCreation = new DataEntryWorkflow("EmployeesCreationProcess", "HR");
		application.addWorkflow(employeesCreation);
		final DETask createEmployee = employeesCreation
				.addTask(new DETask("CreateOrModifyEmployeeData", DATA_STEWARD_ROLE));
		createEmployee.addBOView(employeesView);
		createEmployee.addTransition("Submit", TransitionType.SUBMIT, null);
		createEmployee.addTransition("Cancel", TransitionType.CANCEL, null);

		final BusinessObject contacts = new BusinessObject("Contacts", contact, null);
		final BusinessObjectView contactsView = application.addBOView(new BusinessObjectView("ContactsView", contacts));
		final FormView contactForm = new FormView("ContactBrowsingForm");
		contactForm.addSection("Contact").addAttribute("First Name", "FirstName").addAttribute("Last Name", "LastName")
				.addAttribute("Customer", "Customer.CustomerName");
		contactsView.addBOViewEntity(contacts.getRootBOEntity(), contactForm);

		final DataEntryWorkflow contactsCreation = new DataEntryWorkflow("ContactsCreationProcess", "CRM");
		application.addWorkflow(contactsCreation);
		final DETask createContacts = contactsCreation.addTask(new DETask("CreateOrModifyContacts", DATA_STEWARD_ROLE));
		final DETask verifyContacts = contactsCreation.addTask(new DETask("VerifyContacts", DATA_STEWARD_ROLE));
		createContacts.addBOView(contactsView);
		verifyContacts.addBOView(contactsView);
		createContacts.addTransition("SendtoVerification", TransitionType.TO_TASK, verifyContacts);
		createContacts.addTransition("Cancel", TransitionType.CANCEL, null);
		verifyContacts.addTransition("Submit", TransitionType.SUBMIT, null);
		verifyContacts.addTransition("BackToCreation", TransitionType.TO_TASK, createContacts);
		verifyContacts.addTransition("Cancel", TransitionType.CANCEL, null);

		final BusinessObject byCostCenter = new BusinessObject("EmployeesByCostCenter", costCenter,
				"CostCenterName is not null");
		final BOEntity costCenterEmployees = byCostCenter.getRootBOEntity().addTransition("CostCenterEmployees",
				"Employees", employeeCostCenter, null);
		final BusinessObjectView byCostCenterView = application.addBOView(new BusinessObjectView(
				"EmployeesByCostCenterView", byCostCenter));
		final FormView costCenterForm = new FormView("CostCenterBrowsingForm");
		costCenterForm.addSection("CostCenter").addAttribute("Name", "CostCenterName");
		byCostCenterView.addBOViewEntity(byCostCenter.getRootBOEntity(), costCenterForm);
		byCostCenterView.addBOViewEntity(costCenterEmployees, employeeForm());
		return model;
	}

	private static FormView employeeForm() {
		final FormView form = new FormView("EmployeeBrowsingForm");
		form.addSection("Identity").addAttribute("First Name", "FirstName").addAttribute("Last Name", "LastName")
				.addAttribute("Email", "EmailAddress");
		form.addSection("Job").addAttribute("Hire Date", "HireDate").addAttribute("Manager", "Manager.LastName")
				.addAttribute("Cost Center", "CostCenter.CostCenterName");
		return form;
	}

	private static void label(LogicalLabelProvider pLabels, String pKey, String pLabel, String pFrenchLabel,
			String pDescription) {
		pLabels.addLabel(pKey, null, pLabel);
		pLabels.addLabel(pKey, Locale.FRENCH, pFrenchLabel);
		if (pDescription != null) {
			pLabels.addDescription(pKey, null, pDescription);
		}
	}
}
