/*
 * Runs small jobs through SimpleEngine against a test database and checks three things: the
 * returned log, the log kept by the in-memory log manager and the rows left in table NOTE. Each
 * test builds a JobDefinition, wraps it in a JobInstance, submits it with a JobConfig from config
 * and waits on get(). Helpers turn a log into "name STATUS" strings and count notes per author.
 * The last test runs a job twice, the second time resuming from a previous-execution log made by
 * JobLogUtil.createFakePreviousExec.
 */
package com.drarara.platform.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarara.commons.test.TestDatabase;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.engine.core.JobConfig;
import com.drarara.platform.engine.core.impl.SimpleEngine;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IBaseLog;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.engine.domain.impl.InMemoryJobLogMgr;
import com.drarara.platform.engine.jobdefimpl.DBUpdateTaskDefinition;
import com.drarara.platform.engine.jobdefimpl.GroupTaskDefinition;
import com.drarara.platform.engine.jobdefimpl.JobDefinition;
import com.drarara.platform.engine.joblogimpl.JobInstance;
import com.drarara.platform.engine.joblogimpl.JobLogUtil;
import com.drarara.platform.engine.joblogimpl.JobParams;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

class SimpleEngineTest {

    /**
     * JUnit Jupiter creates a new test-class instance for each test method by default. Each test
     * therefore gets its own TestDatabase.create() result and log manager, and reading
     * getJobLogs().get(0) as that test's own job depends on this.
     */
    private final DataSource dataSource = TestDatabase.create().dataSource();
    private final InMemoryJobLogMgr jobLogMgr = new InMemoryJobLogMgr();

    /**
     * Every submission uses the test data source as default and the shared log manager so logs can
     * be read back. It also carries the runnables that custom Java tasks look up by their runnable
     * key.
     */
    private JobConfig config(Map<String, IRunnable> runnables) {
        JobConfig config = new JobConfig();
        config.setDefaultDataSource(dataSource);
        config.setJobLogMgr(jobLogMgr);
        config.setRunnableMap(runnables);
        return config;
    }

    /**
     * Lists only the direct child task logs. For tasks inside a group, pass the group's own log,
     * as the last test does.
     */
    private static List<String> taskStatuses(IBaseLog log) {
        return log.getTaskLog().stream().map(task -> task.getName() + " " + task.getStatus()).collect(Collectors.toList());
    }

    /**
     * Uses a connection of its own, so it counts only rows the engine's connections have made
     * visible. SQLException is rethrown unchecked.
     */
    private long countNotes(String author) {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement();
             ResultSet resultSet = statement.executeQuery("select count(*) from NOTE where AUTHOR = '" + author + "'")) {
            resultSet.next();
            return resultSet.getLong(1);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    void runsDdlUpdateAndJavaTasksInOrderAndLogsEachTask() throws Exception {
        JobDefinition job = new JobDefinition("Notes", UUID.randomUUID());
        // JobInstance builds its JobParams from these names, so setting AUTHOR on the instance
        // below would throw IllegalArgumentException without this line.
        job.addJobParamName("AUTHOR");
        job.addDDLTask("create table", UUID.randomUUID()).setSQL("create table NOTE (ID int, AUTHOR varchar(20))");
        job.addUpdateTask("insert note", UUID.randomUUID()).setSQL("insert into NOTE values (1, :AUTHOR)").setCommitMode(CommitMode.MANUAL);
        job.addCustomJavaTaskDefinition("count notes", UUID.randomUUID()).setRunnableKey("countNotes");
        JobInstance instance = new JobInstance(job, UUID.randomUUID());
        instance.getJobParams().setParamValue("AUTHOR", "anna");

        // The runnable returns countNotes for the author read from the context, so the row count
        // checked on the third task is that count.
        IJobLog result = new SimpleEngine().submit(instance,
                config(Map.of("countNotes", IRunnable.fromRunFunction(context -> countNotes((String) context.get("AUTHOR")))))).get();

        assertEquals(ExecutionLogStatus.DONE, result.getStatus());
        IJobLog logged = jobLogMgr.getJobLogs().get(0);
        assertEquals(ExecutionLogStatus.DONE, logged.getStatus());
        assertEquals(List.of("create table DONE", "insert note DONE", "count notes DONE"), taskStatuses(logged));
        // An update count of 1 is the one inserted row.
        assertEquals(1L, logged.getTaskLog().get(1).getUpdCount());
        // the Java task saw the committed insert through a connection of its own
        assertEquals(1L, logged.getTaskLog().get(2).getRowCount());
    }

    @Test
    void aFailingTaskStopsTheJobWithItsErrorLogged() throws Exception {
        JobDefinition job = new JobDefinition("Broken", UUID.randomUUID());
        job.addDDLTask("create table", UUID.randomUUID()).setSQL("create table NOTE (ID int, AUTHOR varchar(20))");
        // This task fails because MISSING_TABLE does not exist. The third task is never run, so it
        // gets no task log and no note by anna exists afterwards.
        job.addUpdateTask("insert into a missing table", UUID.randomUUID()).setSQL("insert into MISSING_TABLE values (1)");
        job.addUpdateTask("insert note", UUID.randomUUID()).setSQL("insert into NOTE values (1, 'anna')");

        IJobLog result = new SimpleEngine().submit(new JobInstance(job, UUID.randomUUID()), config(Map.of())).get();

        assertEquals(ExecutionLogStatus.ERROR, result.getStatus());
        IJobLog logged = jobLogMgr.getJobLogs().get(0);
        assertEquals(ExecutionLogStatus.ERROR, logged.getStatus());
        assertEquals(List.of("create table DONE", "insert into a missing table ERROR"), taskStatuses(logged));
        // The message is expected to hold the table name in lower case, and it is also passed as
        // the assertion's failure text.
        assertTrue(logged.getTaskLog().get(1).getMessage().contains("missing_table"), logged.getTaskLog().get(1).getMessage());
        // createErrorMessageFromJobLog lists a failed task as "Task path: STATUS - message", and a
        // top-level task's path is just its name.
        assertTrue(JobLogUtil.createErrorMessageFromJobLog(result, job).contains("insert into a missing table: ERROR"));
        assertEquals(0L, countNotes("anna"));
    }

    @Test
    void theWorkOfATaskClosingItsConnectionIsKeptWhenTheJobIsDone() throws Exception {
        // The table is created up front through a separate connection, since this job has no DDL
        // task.
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            statement.execute("create table NOTE (ID int, AUTHOR varchar(20))");
        }
        // The anonymous subclass makes the task close its connection, with CommitMode.NO. The test
        // then checks that the inserted row is still in NOTE once the job is done.
        DBUpdateTaskDefinition insert = new DBUpdateTaskDefinition("insert note", UUID.randomUUID()) {
            @Override
            public boolean isCloseConnection() {
                return true;
            }
        }.setSQL("insert into NOTE values (1, 'bea')").setCommitMode(CommitMode.NO);
        // The job's task list is overridden to hold only the insert task built above.
        JobDefinition job = new JobDefinition("Closing", UUID.randomUUID()) {
            @Override
            public List<ITaskDefinition> getTaskDefinitions() {
                return List.of(insert);
            }
        };

        IJobLog result = new SimpleEngine().submit(new JobInstance(job, UUID.randomUUID()), config(Map.of())).get();

        assertEquals(ExecutionLogStatus.DONE, result.getStatus());
        assertEquals(1L, countNotes("bea"));
    }

    @Test
    void aResumedJobSkipsTheDoneTasksAndKeepsTheirVariables() throws Exception {
        JobDefinition job = new JobDefinition("Upgrade", UUID.randomUUID());
        GroupTaskDefinition group = job.addGroupTask("Upgrade To 2.0.0", UUID.randomUUID());
        // The post-execute script sets fromVersion and toVersion, which the upgrade runnable reads
        // from its context. The first run therefore records 1.0.0>2.0.0.
        group.addQueryTask("versions", UUID.randomUUID()).setSQL("select 1").setPostExecute("fromVersion = '1.0.0'; toVersion = '2.0.0';");
        group.addCustomJavaTaskDefinition("upgrade", UUID.randomUUID()).setRunnableKey("upgrade");
        List<Object> seen = new java.util.ArrayList<>();
        Map<String, IRunnable> runnables = Map.of("upgrade", IRunnable.fromRunFunction(context -> {
            seen.add(context.get("fromVersion") + ">" + context.get("toVersion"));
            return 1L;
        }));

        new SimpleEngine().submit(new JobInstance(job, UUID.randomUUID()), config(runnables)).get();
        // These values become the variables of the fake previous log. With upgrade (index 1 in the
        // group) as the resume point, versions is logged DONE there and the group ERROR.
        JobParams params = new JobParams(Set.of("fromVersion", "toVersion"));
        params.setParamValue("fromVersion", "1.5.0");
        params.setParamValue("toVersion", "2.0.0");
        JobConfig resumed = config(runnables);
        resumed.setPreviousExecutionLog(JobLogUtil.createFakePreviousExec(job, group.getTaskDefinitions().get(1), params));
        // The resumed run skips the versions query, whose log shows ALREADY_DONE, so upgrade sees
        // fromVersion 1.5.0 from the previous log instead of 1.0.0.
        IJobLog result = new SimpleEngine().submit(new JobInstance(job, UUID.randomUUID()), resumed).get();

        assertEquals(List.of("1.0.0>2.0.0", "1.5.0>2.0.0"), seen);
        assertEquals(List.of("versions ALREADY_DONE", "upgrade DONE"), taskStatuses(result.getTaskLog().get(0)));
    }
}
