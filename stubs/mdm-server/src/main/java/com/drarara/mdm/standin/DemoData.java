package com.drarara.mdm.standin;

import com.drarara.mdm.runtime.model.dataaccess.AttributeNames;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The rows the stand-in starts with: golden records, and the master records they come from.
 */
final class DemoData {

	private static final String INITIAL_PUBLISHER = "INIT";

	private DemoData() {
		// No instance
	}

	static void load(DataStore pStore) {
		final Object[][] costCenters = { { 100, "Executive" }, { 110, "Finance" }, { 120, "Engineering" },
				{ 130, "Sales" }, { 140, "Human Resources" }, { 150, "Marketing" }, { 160, "Operations" } };
		for (Object[] row : costCenters) {
			add(pStore, "CostCenter", row("CostCenterID", row[0], "CostCenterName", row[1]));
		}
		// number, first name, last name, gender, hire date, cost center, manager
		final Object[][] employees = { { 100, "Steven", "King", "M", "2003-06-17", 100, null },
				{ 101, "Neena", "Kochar", "F", "2005-09-21", 100, 100 },
				{ 102, "Lex", "De Haan", "M", "2001-01-13", 100, 100 },
				{ 103, "Alexander", "Hunold", "M", "2006-01-03", 120, 102 },
				{ 104, "Bruce", "Ernst", "M", "2007-05-21", 120, 103 },
				{ 105, "David", "Austin", "M", "2005-06-25", 120, 103 },
				{ 106, "Valli", "Pataballa", "F", "2006-02-05", 120, 103 },
				{ 107, "Diana", "Lorentz", "F", "2007-02-07", 120, 103 },
				{ 108, "Nancy", "Greenberg", "F", "2002-08-17", 110, 101 },
				{ 109, "Daniel", "Faviet", "M", "2002-08-16", 110, 108 },
				{ 110, "John", "Chen", "M", "2005-09-28", 110, 108 },
				{ 111, "Ismael", "Sciarra", "M", "2005-09-30", 110, 108 },
				{ 112, "Jose Manuel", "Urman", "M", "2006-03-07", 110, 108 },
				{ 113, "Luis", "Popp", "M", "2007-12-07", 110, 108 },
				{ 145, "John", "Russell", "M", "2004-10-01", 130, 100 },
				{ 146, "Karen", "Partners", "F", "2005-01-05", 130, 145 },
				{ 147, "Alberto", "Errazuriz", "M", "2005-03-10", 130, 145 },
				{ 150, "Peter", "Tucker", "M", "2005-01-30", 130, 146 },
				{ 151, "David", "Bernstein", "M", "2005-03-24", 130, 146 },
				{ 152, "Peter", "Hall", "M", "2005-08-20", 130, 146 },
				{ 155, "Oliver", "Tuvault", "M", "2007-11-23", 130, 147 },
				{ 156, "Janette", "King", "F", "2006-01-30", 130, 147 },
				{ 168, "Lisa", "Ozer", "F", "2005-03-11", 130, 147 },
				{ 201, "Michael", "Hartstein", "M", "2004-02-17", 150, 100 },
				{ 202, "Pat", "Fay", "F", "2005-08-17", 150, 201 },
				{ 203, "Susan", "Mavris", "F", "2002-06-07", 140, 101 },
				{ 204, "Laura", "Bissot", "F", "2005-08-20", 140, 203 } };
		for (Object[] row : employees) {
			final String email = ((String) row[1]).charAt(0) + ((String) row[2]).replace(" ", "");
			add(pStore, "Employee",
					row("EmployeeNumber", row[0], "FirstName", row[1], "LastName", row[2],
							"Gender", row[3], "PhoneNumber", "515.123." + (4000 + (Integer) row[0]), "EmailAddress",
							email.toLowerCase() + "@example.com", "HireDate", date((String) row[4]), "FID_CostCenter",
							row[5], "FID_Manager", row[6]));
		}
		final Object[][] customers = { { 1, "OSATO CHEMICALS", "Japan" }, { 2, "GLOBAL HARDWARE", "USA" },
				{ 3, "NORDIC FOODS", "Sweden" }, { 4, "ANDES MINING", "Chile" } };
		for (Object[] row : customers) {
			add(pStore, "Customer",
					row("CustomerID", row[0], "CustomerName", row[1], "Country", row[2]));
		}
		final Object[][] contacts = { { 1L, "Akira", "Sato", "M", "+81 3 1234 5678", 1 },
				{ 2L, "Mary", "Jones", "F", "+1 555 0100", 2 }, { 3L, "Lars", "Berg", "M", "+46 8 123 456", 3 } };
		for (Object[] row : contacts) {
			add(pStore, "Contact", row("ContactID", row[0], "FirstName", row[1], "LastName", row[2],
					"Gender", row[3], "Phone1", row[4], "FID_Customer", row[5]));
		}
	}

	private static Map<String, Object> row(Object... pNamesAndValues) {
		final Map<String, Object> row = new LinkedHashMap<>();
		for (int i = 0; i < pNamesAndValues.length; i += 2) {
			row.put((String) pNamesAndValues[i], pNamesAndValues[i + 1]);
		}
		return row;
	}

	/**
	 * Adds a golden record and its master record from the initial publisher.
	 */
	private static void add(DataStore pStore, String pEntityName, Map<String, Object> pGoldenRow) {
		final IView golden = pStore.view(pEntityName, DataAccessModelConstants.GOLDEN_VIEW_TYPE);
		final IView master = pStore.view(pEntityName, DataAccessModelConstants.MASTER_VIEW_TYPE);
		pStore.insert(golden, pGoldenRow);
		final Object goldenId = pGoldenRow.get(AttributeNames.goldenIdName(golden));
		final Map<String, Object> masterRow = new LinkedHashMap<>();
		masterRow.put(AttributeNames.publisherIdName(master), INITIAL_PUBLISHER);
		masterRow.put(AttributeNames.sourceIdName(master), String.valueOf(goldenId));
		masterRow.put(AttributeNames.goldenIdName(master), goldenId);
		for (IViewAttribute<?> attribute : golden.getAttributes()) {
			if (!attribute.getName().equals(AttributeNames.goldenIdName(golden))) {
				masterRow.put(attribute.getName(), pGoldenRow.get(attribute.getName()));
			}
		}
		pStore.insert(master, masterRow);
	}

	private static Date date(String pIsoDate) {
		return Date.from(LocalDate.parse(pIsoDate).atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
}
