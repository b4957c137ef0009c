/*
 * Runs a stored job end to end. A designer unit persists a definition whose tasks create
 * CUSTOMERS, then, in the group Load, insert a row with the BATCH_ID parameter and count the rows,
 * together with an instance setting BATCH_ID to 42. SimpleEngine runs the instance, with its logs
 * kept by WorkUnitJobLogMgr in an engine unit; a read-only unit then checks the stored job log,
 * while plain JDBC checks the inserted row.
 */
package com.drarara.platform.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.engine.core.JobConfig;
import com.drarara.platform.engine.core.impl.SimpleEngine;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.infra.datasource.RepositoryDataSourceProvider;
import com.drarara.platform.repository.domain.repository.GroupTaskDefinition;
import com.drarara.platform.repository.domain.repository.JobDefinition;
import com.drarara.platform.repository.domain.repository.JobInstance;
import com.drarara.platform.repository.domain.repository.JobLog;
import com.drarara.platform.repository.domain.repository.JobLogStatus;
import com.drarara.platform.repository.domain.repository.JobParamType;
import com.drarara.platform.repository.job.adapter.AbstractTaskDefContainer;
import com.drarara.platform.repository.job.adapter.ITaskDefContainer;
import com.drarara.platform.repository.job.adapter.JobInstanceAdapter;
import com.drarara.platform.repository.job.adapter.WorkUnitJobLogMgr;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class RepositoryJobTest {

    @Test
    void runsAStoredJobThroughTheEngineAndStoresItsLog() throws Exception {
        final RepositoryTestDomain repository = RepositoryTestDomain.create();
        try (IWorkUnit wu = repository.realm().createWorkUnit("designer")) {
            final JobDefinition jobDefinition = new JobDefinition(wu.getObjMgr());
            jobDefinition.setName("LoadCustomers");
            jobDefinition.addJobParam("BATCH_ID", JobParamType.LONG, 0L);
            final ITaskDefContainer tasks = jobDefinition.asTaskDefContainer();
            // Create is defined before Load because Insert needs the table, and the stored log
            // lists the two in that order.
            tasks.addDBDDLTaskDefinition("Create", "create table CUSTOMERS (ID integer, BATCH_ID bigint)");
            final GroupTaskDefinition load = tasks.addGroupTaskDefinition("Load");
            // :BATCH_ID is filled from the instance parameter, so the row gets 42, not the default
            // of 0.
            AbstractTaskDefContainer.createTaskContainer(load).addDBUpdateTaskDefinition("Insert", "insert into CUSTOMERS values (1, :BATCH_ID)");
            AbstractTaskDefContainer.createTaskContainer(load).addDBQueryTaskDefinition("Count", "select count(*) from CUSTOMERS");
            final JobInstance jobInstance = new JobInstance(wu.getObjMgr());
            jobInstance.setJobDefinition(jobDefinition);
            jobInstance.addJobInstanceParam("BATCH_ID", 42L);
            wu.persist();
        }

        final IWorkUnit engineUnit = repository.realm().createWorkUnit("engine");
        final WorkUnitJobLogMgr logMgr = new WorkUnitJobLogMgr(engineUnit, true, true);
        final JobConfig jobConfig = new JobConfig();
        jobConfig.setJobLogMgr(logMgr);
        jobConfig.setDefaultDataSource(repository.dataSource);
        // The only job instance persisted here, so the first one from getObjects is the instance
        // built above.
        final JobInstanceAdapter jobInstance = new JobInstanceAdapter(engineUnit.getObjects(JobInstance.class, null).iterator().next(),
                logMgr, repository.realm(), new RepositoryDataSourceProvider(repository.dataSource));
        // get() blocks until the run ends and returns its log; if the status is not DONE, the
        // engine's message becomes the failure text.
        final IJobLog engineLog = new SimpleEngine().submit(jobInstance, jobConfig).get();
        // Disposed after the run and before the stored log is read in another unit.
        logMgr.dispose();
        assertEquals(ExecutionLogStatus.DONE, engineLog.getStatus(), engineLog.getMessage());

        try (IWorkUnit wu = repository.realm().createWorkUnit("READONLY");
             Connection connection = repository.dataSource.getConnection();
             ResultSet customers = connection.createStatement().executeQuery("select BATCH_ID from CUSTOMERS")) {
            final JobLog jobLog = wu.getObjects(JobLog.class, null).iterator().next();
            assertEquals(JobLogStatus.DONE, jobLog.getStatus());
            // Only the top-level task logs are listed, in order; Insert and Count sit under Load.
            assertEquals("Create, Load", jobLog.getOrderedChildTaskLogs().stream().map(log -> log.getName()).collect(Collectors.joining(", ")));
            customers.next();
            // 42 shows that the instance parameter reached the insert statement.
            assertEquals(42L, customers.getLong(1));
        }
    }
}
