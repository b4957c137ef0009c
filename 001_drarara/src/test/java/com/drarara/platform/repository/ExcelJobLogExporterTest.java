/*
 * Builds a stored job definition and instance, writes the log events of one run by hand through
 * WorkUnitJobLogMgr as the engine would, then exports the job log with ExcelJobLogExporter and
 * reads the workbook back with POI. The designer unit creates the job with a group Load holding
 * the queries Count and Check, plus an instance setting BATCH_ID to 42; only their internal ids
 * leave that unit. The engine unit records job, group and task logs at fixed offsets from one
 * start time, and a read-only unit feeds the export.
 */
package com.drarara.platform.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.repository.domain.repository.DBQueryTaskDefinition;
import com.drarara.platform.repository.domain.repository.GroupTaskDefinition;
import com.drarara.platform.repository.domain.repository.JobDefinition;
import com.drarara.platform.repository.domain.repository.JobInstance;
import com.drarara.platform.repository.domain.repository.JobLog;
import com.drarara.platform.repository.domain.repository.JobParamType;
import com.drarara.platform.repository.job.adapter.AbstractTaskDefContainer;
import com.drarara.platform.repository.job.adapter.JobParamsAdapter;
import com.drarara.platform.repository.job.adapter.WorkUnitJobLogMgr;
import com.drarara.platform.repository.job.export.ExcelJobLogExporter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

class ExcelJobLogExporterTest {

    @Test
    void exportsAStoredJobLogToExcel() throws Exception {
        final RepositoryTestDomain repository = RepositoryTestDomain.create();
        final MetaModel metaModel = repository.metadata.getMetaModel();
        // Filled inside the designer unit and used after it closes, to reach the same objects from
        // the other units.
        final UUID jobInstanceId;
        final UUID groupId;
        final UUID queryId;
        final UUID checkId;
        try (IWorkUnit wu = repository.realm().createWorkUnit("designer")) {
            final JobDefinition jobDefinition = new JobDefinition(wu.getObjMgr());
            jobDefinition.setName("LoadCustomers");
            jobDefinition.addJobParam("BATCH_ID", JobParamType.LONG, 0L);
            final GroupTaskDefinition group = jobDefinition.asTaskDefContainer().addGroupTaskDefinition("Load");
            final DBQueryTaskDefinition query = AbstractTaskDefContainer.createTaskContainer(group)
                    .addDBQueryTaskDefinition("Count", "select count(*) from CUSTOMERS");
            final DBQueryTaskDefinition check = AbstractTaskDefContainer.createTaskContainer(group)
                    .addDBQueryTaskDefinition("Check", "select 1");
            final JobInstance jobInstance = new JobInstance(wu.getObjMgr());
            jobInstance.setJobDefinition(jobDefinition);
            jobInstance.addJobInstanceParam("BATCH_ID", 42L);
            // Stores the definition and the instance so that the engine unit can load the instance
            // below.
            wu.persist();
            jobInstanceId = jobInstance.getInternalID();
            groupId = group.getInternalID();
            queryId = query.getInternalID();
            checkId = check.getInternalID();
        }

        // the engine's log events, each stored as it comes
        final IWorkUnit engineUnit = repository.realm().createWorkUnit("engine");
        final WorkUnitJobLogMgr logMgr = new WorkUnitJobLogMgr(engineUnit, true, true);
        // The instance is reloaded in the engine unit from its UUID; JobParamsAdapter passes its
        // BATCH_ID of 42 to the job log, which the Parameters sheet shows.
        final JobInstance jobInstance = engineUnit.getObjectByID(JobInstance.class, metaModel.buildSimpleIDValue(JobInstance.class, jobInstanceId));
        final long start = System.currentTimeMillis();
        final UUID jobLogId = logMgr.createJobLog("LoadCustomers", jobInstanceId, new JobParamsAdapter(jobInstance));
        logMgr.setJobLogStartDate(jobLogId, new Date(start));
        // The group log has no parent task log, while Count and Check name it as parent, giving
        // three levels: job, Load, task.
        final UUID groupLogId = logMgr.createTaskLog("Load", groupId, jobLogId, null);
        logMgr.setTaskLogStartTask(groupLogId, new Date(start), "Load");
        final UUID queryLogId = logMgr.createTaskLog("Count", queryId, jobLogId, groupLogId);
        // Count runs from start+500 to start+1500, 1000 ms, the value expected in column 1 of its
        // row; Check follows from start+1500 to start+2000.
        logMgr.setTaskLogStartTask(queryLogId, new Date(start + 500), "Count");
        logMgr.setTaskLogCounters(queryLogId, 10L, 0L, 0L, 0L, 0L, 0L, 10L);
        logMgr.setTaskLogStatus(queryLogId, ExecutionLogStatus.DONE);
        logMgr.setTaskLogEndDate(queryLogId, new Date(start + 1500));
        final UUID checkLogId = logMgr.createTaskLog("Check", checkId, jobLogId, groupLogId);
        logMgr.setTaskLogStartTask(checkLogId, new Date(start + 1500), "Check");
        logMgr.setTaskLogStatus(checkLogId, ExecutionLogStatus.DONE);
        logMgr.setTaskLogEndDate(checkLogId, new Date(start + 2000));
        logMgr.setTaskLogStatus(groupLogId, ExecutionLogStatus.DONE);
        logMgr.setTaskLogEndDate(groupLogId, new Date(start + 2000));
        logMgr.setJobLogStatus(jobLogId, ExecutionLogStatus.DONE);
        logMgr.setJobLogEndDate(jobLogId, new Date(start + 2000));
        // The log manager is disposed before the export reads the log back.
        logMgr.dispose();

        final ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (IWorkUnit wu = repository.realm().createWorkUnit("READONLY")) {
            ExcelJobLogExporter.exportJobLog(wu.getObjectByID(JobLog.class, metaModel.buildSimpleIDValue(JobLog.class, jobLogId)), xlsx);
        }

        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(xlsx.toByteArray()))) {
            final Sheet tasks = workbook.getSheet("Tasks");
            // getLastRowNum is zero-based, so rows up to index 4 exist, with Count at 3 and Check,
            // the last, at 4.
            assertEquals(4, tasks.getLastRowNum());
            final Row count = tasks.getRow(3);
            // The name is trimmed before the comparison, so padding in the cell does not matter.
            assertEquals("Count", count.getCell(0).getStringCellValue().trim());
            assertEquals(1000, count.getCell(1).getNumericCellValue());
            assertEquals(0.5, count.getCell(3).getNumericCellValue());
            assertEquals("DONE", count.getCell(5).getStringCellValue());
            assertEquals(10, count.getCell(10).getNumericCellValue());
            // The path joins job, group and task names, three levels, which matches the depth of 3
            // checked below.
            assertEquals("LoadCustomers/Load/Count", count.getCell(17).getStringCellValue());
            // global position and depth: the nested Count and its sibling Check
            assertEquals(3, count.getCell(18).getNumericCellValue());
            assertEquals(3, count.getCell(19).getNumericCellValue());
            assertEquals(4, tasks.getRow(4).getCell(18).getNumericCellValue());
            assertEquals(3, tasks.getRow(4).getCell(19).getNumericCellValue());
            final Row parameter = workbook.getSheet("Parameters").getRow(1);
            assertEquals("BATCH_ID", parameter.getCell(0).getStringCellValue());
            // The value is the instance's 42, written as text, not the definition's default of 0.
            assertEquals("42", parameter.getCell(1).getStringCellValue());
        }
    }
}
