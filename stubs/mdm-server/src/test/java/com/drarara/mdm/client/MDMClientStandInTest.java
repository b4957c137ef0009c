package com.drarara.mdm.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.mdm.client.cache.ClientCacheFactory;
import com.drarara.mdm.client.cache.IClientCache;
import com.drarara.mdm.runtime.activity.ActivityPriority;
import com.drarara.mdm.runtime.activity.IActivityService;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.commons.PageCriteria;
import com.drarara.mdm.runtime.data.DataQuery;
import com.drarara.mdm.runtime.data.IDataAccessService;
import com.drarara.mdm.runtime.data.IEntityRow;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.platform.DataEditionID;
import com.drarara.mdm.standin.MdmStandInServer;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The client library against the stand-in server, started on a free port.
 */
class MDMClientStandInTest {

	private static final DataEditionID EDITION = new DataEditionID("CustomerAndFinancialMDM", 0L, 0L);

	private static MdmStandInServer server;
	private static IDataEditionConnection connection;

	@BeforeAll
	static void start() {
		server = MdmStandInServer.start(0);
		connection = MDMConnectionFactory.connect(server.getBaseUrl(), "semadmin", "semadmin")
				.createDataEditionConnection(EDITION);
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	private static IEntity employee() {
		return connection.getLogicalModel().getEntity("Employee");
	}

	@Test
	void connectsAndListsDataEditions() {
		final IMDMConnection mdm = MDMConnectionFactory.connect(server.getBaseUrl(), "semadmin", "semadmin");
		assertEquals(PlatformStatus.PLATFORM_READY, mdm.getPlatformStatus());
		assertEquals(List.of(EDITION), mdm.getDataEditions(null, null, null));
	}

	@Test
	void queriesWithConditionOrderByAndPaging() {
		final DataQuery query = new DataQuery(connection.getDataAccessModel().getGoldenView(employee()));
		query.addSelectExpression("LastName");
		query.setWhereCondition("CostCenter.CostCenterName = :COST_CENTER");
		query.setBinding("COST_CENTER", "Engineering");
		query.addOrderByCriteria("HireDate", true);
		query.setPageCriteria(new PageCriteria(1L, 2));
		final List<IEntityRow> rows = connection.getDataAccessService().queryEntityRows(query);
		assertEquals(2, rows.size());
		assertEquals("Lorentz", rows.get(0).getValue("LastName"));
		assertEquals("Pataballa", rows.get(1).getValue("LastName"));
		assertSame(employee(), rows.get(0).getEntity());
	}

	@Test
	void counts() {
		final DataQuery query = new DataQuery(connection.getDataAccessModel().getGoldenView(employee()));
		query.setWhereCondition("FID_CostCenter = 140");
		assertEquals(2L, connection.getDataAccessService().queryCount(query));
	}

	@Test
	void persistsAndSubmitsDataEntryWorkflow() {
		final IActivityService activities = connection.getActivityService();
		final IDataAccessService data = connection.getDataAccessService();
		final IHumanTask startTask = connection.getLogicalModel().getApplication("DemoApplication")
				.getDataEntryWorkflow("EmployeesCreationProcess").getTask("CreateOrModifyEmployeeData");
		final IActivityTask task = activities.startActivity(startTask, "test", null, ActivityPriority.NORMAL, true,
				false, null);
		final IEntityRow row = data.newRow(task, employee());
		row.setValue("FirstName", "Ada");
		row.setValue("LastName", "Test");
		row.setValue("FID_CostCenter", 150);
		data.persistRow(task.getTaskUUID(), row);
		final Object employeeNumber = row.getValue("Gold_EmployeeNumber");
		assertNotNull(employeeNumber);

		final IActivityService.ITaskCompletionResult result = activities.completeTask(task.getTaskUUID(),
				startTask.getSubmitTransition().getName(), "done", null);
		assertTrue(result.isCompleted());
		assertTrue(result.getSubmittedBatchID() > 0);

		final DataQuery golden = new DataQuery(connection.getDataAccessModel().getGoldenView(employee()));
		golden.addSelectExpression("FirstName");
		golden.setWhereCondition("EmployeeNumber = :ID");
		golden.setBinding("ID", employeeNumber);
		assertEquals("Ada", data.queryFirstEntityRow(golden).getValue("FirstName"));
	}

	@Test
	void refusesBadPassword() {
		assertThrows(AuthenticationFailedException.class,
				() -> MDMConnectionFactory.connect(server.getBaseUrl(), "semadmin", "wrong"));
	}

	@Test
	void refusesUnknownDataEdition() {
		final IMDMConnection mdm = MDMConnectionFactory.connect(server.getBaseUrl(), "semadmin", "semadmin");
		assertThrows(NoSuchDataEditionException.class,
				() -> mdm.createDataEditionConnection(new DataEditionID("NoSuchLocation", 0L, 0L)));
	}

	@Test
	void reusesModelCachePerServer() {
		final IDataEditionConnection other = MDMConnectionFactory.connect(server.getBaseUrl(), "semadmin", "semadmin")
				.createDataEditionConnection(EDITION);
		assertSame(connection.getLogicalModel(), other.getLogicalModel());

		final IClientCache cache = ClientCacheFactory.newCacheInstance();
		final IDataEditionConnection separate = MDMConnectionFactory
				.connect(() -> cache, new ConnectionConfig(server.getBaseUrl()),
						new UsernamePassword("semadmin", "semadmin"))
				.createDataEditionConnection(EDITION);
		assertNotSame(connection.getLogicalModel(), separate.getLogicalModel());
	}
}
