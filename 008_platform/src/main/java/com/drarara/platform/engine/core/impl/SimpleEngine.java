/*
 * Each submit builds a fresh JobRun and runs it to the end before returning, so the future it
 * returns is already complete. JobRun holds the state of one run: the variables, the open
 * connections, the JobLog report and the job log id. It walks the task tree recursively: runTasks
 * calls runTask for each task, and runTask calls execute, which recurses back into runTask for
 * group children and loop bodies. Each task gets a TaskRun, which creates its task log and child
 * report under its parent's and mirrors every status, counter and time into both. Only the set of
 * running runnables and the condition interpreter are shared by all runs of one engine.
 */
package com.drarara.platform.engine.core.impl;

import com.drarara.commons.util.groovy.ThreadSafeInterpreter;
import com.drarara.platform.engine.core.IConnectionDefinition;
import com.drarara.platform.engine.core.IExecutionContext;
import com.drarara.platform.engine.core.IExecutionEngine;
import com.drarara.platform.engine.core.IExecutionMonitor;
import com.drarara.platform.engine.core.IExecutionReport;
import com.drarara.platform.engine.core.IRunnable;
import com.drarara.platform.engine.core.IRuntimeJob;
import com.drarara.platform.engine.core.IRuntimeTask;
import com.drarara.platform.engine.core.JobConfig;
import com.drarara.platform.engine.domain.CommitMode;
import com.drarara.platform.engine.domain.DBLoadTaskDefinition;
import com.drarara.platform.engine.domain.DBLoopTaskDefinition;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.GroovyTaskDefinition;
import com.drarara.platform.engine.domain.IAtomicTaskDefinition;
import com.drarara.platform.engine.domain.ICustomJavaTaskDefinition;
import com.drarara.platform.engine.domain.IDBDDLTaskDefinition;
import com.drarara.platform.engine.domain.IDBQueryTaskDefinition;
import com.drarara.platform.engine.domain.IDBTaskDefinition;
import com.drarara.platform.engine.domain.IDBUpdateTaskDefinition;
import com.drarara.platform.engine.domain.IGroupTaskDefinition;
import com.drarara.platform.engine.domain.IJobDefinition;
import com.drarara.platform.engine.domain.IJobInstance;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.IJobLogMgr;
import com.drarara.platform.engine.domain.IJobParams;
import com.drarara.platform.engine.domain.ITaskDefinition;
import com.drarara.platform.engine.domain.ITaskLog;
import com.drarara.platform.engine.domain.VarLoopTaskDefinition;
import com.drarara.platform.engine.domain.impl.InMemoryJobLogMgr;
import com.drarara.platform.engine.joblogimpl.JobLog;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import javax.sql.DataSource;

import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.SqlTypeValue;
import org.springframework.jdbc.core.StatementCreatorUtils;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterUtils;
import org.springframework.jdbc.core.namedparam.ParsedSql;

/**
 * Runs a job in the submitting thread (so the job sees the submitter's security context and transactions): its
 * tasks in order, on connections of the job's default datasource, reporting each job and task event to the job's
 * log manager. The job's variables are its parameters, restored from the previous execution log when one is given,
 * and set by loops, Groovy tasks and post-execute scripts; SQL binds them as named parameters (:NAME). A task that
 * fails stops the job (in ERROR) unless its definition accepts errors (the task then ends in WARNING). At the end
 * the pending work of the job's connections is committed when the job is done, rolled back otherwise.
 * Plugin tasks (row transformers and validators) are not run by this engine.
 */
public class SimpleEngine implements IExecutionEngine {

    private static final Logger logger = LoggerFactory.getLogger(SimpleEngine.class);

    /** The notification level of the statements run, as {@link IExecutionMonitor}s receive them. */
    private static final int STATEMENT_LEVEL = 0;

    /**
     * Shared by every job of this engine; a concurrent set lets shutdown iterate it while jobs add
     * and remove runnables. If two jobs run the same runnable instance, the first to finish
     * removes it for both.
     */
    private final Set<IRunnable> runningRunnables = ConcurrentHashMap.newKeySet();

    /** Evaluates the execute-when conditions, each compiled once. */
    private final ThreadSafeInterpreter conditionInterpreter = new ThreadSafeInterpreter();

    /**
     * RuntimeExceptions from the run become a failed future; an Error still reaches the caller
     * directly.
     */
    @Override
    public Future<IJobLog> submit(IJobInstance pJobInstance, JobConfig pJobConfig) {
        try {
            return CompletableFuture.completedFuture(new JobRun(pJobInstance, pJobConfig).run());
        } catch (RuntimeException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    /**
     * The engine holds no thread of its own; when asked to, the Java runnables running are asked to stop.
     */
    @Override
    public void shutdown(boolean pSuspendRunningTasks) {
        // With false nothing happens, and runnables that start after this call are not suspended.
        if (pSuspendRunningTasks) {
            runningRunnables.forEach(IRunnable::suspend);
        }
    }

    /**
     * One per submit, used only by the submitting thread. It is also the execution context handed
     * to runnables and to the monitor, whose get reads the live variables.
     */
    private final class JobRun implements IRuntimeJob, IExecutionContext {

        private final IJobInstance jobInstance;
        private final JobConfig jobConfig;
        private final IJobLogMgr jobLogMgr;
        private final IExecutionMonitor monitor;
        /**
         * Filled in order from the instance's parameters, then the previous log's parameters, then
         * every setVariable during the run.
         */
        private final Map<String, Object> variables = new HashMap<>();
        /**
         * Keyed by name#number; insertion order makes endConnections finish connections in the
         * order they were opened.
         */
        private final Map<String, Connection> connections = new LinkedHashMap<>();
        private JobLog jobReport;
        private UUID jobLogId;
        /**
         * Number of atomic tasks ended in this run; tasks skipped as already done are not counted.
         */
        private long progress;

        JobRun(IJobInstance jobInstance, JobConfig jobConfig) {
            this.jobInstance = jobInstance;
            this.jobConfig = jobConfig;
            // Without a configured log manager the job still runs, logging to an in-memory one.
            this.jobLogMgr = jobConfig.getJobLogMgr() != null ? jobConfig.getJobLogMgr() : new InMemoryJobLogMgr();
            this.monitor = jobConfig.getExecutionMonitor();
        }

        @Override
        public Object get(String name) {
            // Returns null both for unknown names and for variables set to null.
            return variables.get(name);
        }

        IJobLog run() {
            IJobDefinition jobDefinition = jobInstance.getJobDefinition();
            IJobLog previousLog = jobConfig.getPreviousExecutionLog();
            // A previous log's parameters are applied second, so they override instance parameters
            // of the same name.
            putAll(variables, jobInstance.getJobParams());
            if (previousLog != null) {
                putAll(variables, previousLog.getJobParams());
            }
            // A copy, so later variable changes leave the startup bindings as they were.
            IJobParams startupBindings = paramsOf(new HashMap<>(variables));
            jobReport = new JobLog(jobDefinition.getName(), startupBindings);
            // The job log must exist before any task runs, because each TaskRun files its log
            // under this id.
            jobLogId = jobLogMgr.createJobLog(jobDefinition.getName(), jobInstance.getJobInstUUID(), startupBindings);
            Date start = new Date();
            jobReport.setStartTime(start.getTime());
            jobLogMgr.setJobLogStartDate(jobLogId, start);
            setJobStatus(ExecutionLogStatus.RUNNING);
            if (monitor != null) {
                monitor.notifyStartJob(this);
            }

            // Starts as ERROR, so any exit except a full success leaves the job in ERROR.
            ExecutionLogStatus status = ExecutionLogStatus.ERROR;
            String message = null;
            try {
                // Previous task logs are matched by name, level by level, against the task
                // definitions.
                if (runTasks(jobDefinition.getTaskDefinitions(), null, previousLog == null ? null : previousLog.getTaskLog())) {
                    status = ExecutionLogStatus.DONE;
                } else {
                    message = "A task failed";
                }
            } catch (RuntimeException e) {
                logger.error("Job {} failed", jobDefinition.getName(), e);
                message = messageOf(e);
            } finally {
                // Runs even on an Error, which keeps status ERROR and so rolls back; connections
                // are ended before the final status is written.
                endConnections(status == ExecutionLogStatus.DONE);
            }

            // The second try lets the monitor and log manager be disposed even when writing the
            // end status fails.
            try {
                if (message != null) {
                    jobReport.setMessage(message);
                    jobLogMgr.setJobLogMessage(jobLogId, message);
                }
                setJobStatus(status);
                Date end = new Date();
                jobReport.setEndTime(end.getTime());
                jobLogMgr.setJobLogEndDate(jobLogId, end);
                if (monitor != null) {
                    monitor.notifyEndJob(this);
                }
            } finally {
                if (monitor != null) {
                    monitor.dispose();
                }
                // The log manager is disposed at the end of every job, including one passed in
                // through the JobConfig.
                jobLogMgr.dispose();
            }
            // The report carries the same status, times, message and variables that were written
            // to the log manager.
            return jobReport;
        }

        private void setJobStatus(ExecutionLogStatus status) {
            jobReport.setStatus(status);
            jobLogMgr.setJobLogStatus(jobLogId, status);
        }

        /** @return false when a task failed: the tasks after it are not run */
        private boolean runTasks(List<ITaskDefinition> taskDefinitions, TaskRun parent, List<ITaskLog> previousLogs) {
            // With tasks A, B and C where B fails and does not accept errors, C never gets a
            // TaskRun, so it has no log at all.
            for (ITaskDefinition taskDefinition : taskDefinitions) {
                if (!runTask(taskDefinition, parent, previousLog(previousLogs, taskDefinition))) {
                    return false;
                }
            }
            return true;
        }

        /** @return false when the task failed */
        private boolean runTask(ITaskDefinition taskDefinition, TaskRun parent, ITaskLog previousLog) {
            // The task log is created before the skip checks, so even already-done tasks get a log
            // entry.
            TaskRun task = new TaskRun(taskDefinition, parent);
            // A resumed task done before is neither started nor checked against its condition; for
            // a group this skips all its children.
            if (previousLog != null && (previousLog.getStatus() == ExecutionLogStatus.DONE
                    || previousLog.getStatus() == ExecutionLogStatus.ALREADY_DONE)) {
                task.end(ExecutionLogStatus.ALREADY_DONE, null);
                return true;
            }
            task.start();
            try {
                // The condition is read after start, so a task it skips has a start time and ends
                // in PRE_CONDITION, counting as a success.
                if (!isTrue(taskDefinition.getExecuteWhen())) {
                    task.end(ExecutionLogStatus.PRE_CONDITION, "Not run: its execute-when condition is false");
                    return true;
                }
                // execute returns false only when a group or loop child failed; that ends this
                // task in ERROR without rolling back its own connection.
                if (!execute(task, previousLog)) {
                    task.end(ExecutionLogStatus.ERROR, "A task failed");
                    return false;
                }
                if (taskDefinition instanceof IAtomicTaskDefinition) {
                    // The post-execute script runs after the task body; if it throws, the catch
                    // fails the task and rolls back its connection.
                    String postExecute = ((IAtomicTaskDefinition) taskDefinition).getPostExecute();
                    if (postExecute != null && !postExecute.isBlank()) {
                        task.status(ExecutionLogStatus.POST_EXECUTE);
                        runScript(postExecute);
                    }
                }
                // A task that closes its connection commits its work first; the finally then
                // closes it, and the rollback done before closing finds nothing left.
                if (taskDefinition instanceof IDBTaskDefinition && ((IDBTaskDefinition) taskDefinition).isCloseConnection()) {
                    commitIf(true, ((IDBTaskDefinition) taskDefinition).getConnectionDefinition());
                }
                task.end(ExecutionLogStatus.DONE, null);
                return true;
            } catch (Exception e) {
                logger.debug("Task {} failed", taskDefinition.getName(), e);
                if (taskDefinition instanceof IDBTaskDefinition) {
                    rollback(((IDBTaskDefinition) taskDefinition).getConnectionDefinition());
                }
                // Only atomic tasks can accept errors; a group or loop failing by exception always
                // ends in ERROR.
                boolean errorOK = taskDefinition instanceof IAtomicTaskDefinition && ((IAtomicTaskDefinition) taskDefinition).isErrorOK();
                task.end(errorOK ? ExecutionLogStatus.WARNING : ExecutionLogStatus.ERROR, messageOf(e));
                // A task ending in WARNING returns true, so its siblings and the loop around it go
                // on.
                return errorOK;
            } finally {
                // Runs on every exit, including PRE_CONDITION and failure; closing a connection
                // that was never opened does nothing.
                if (taskDefinition instanceof IDBTaskDefinition && ((IDBTaskDefinition) taskDefinition).isCloseConnection()) {
                    closeConnection(((IDBTaskDefinition) taskDefinition).getConnectionDefinition());
                }
            }
        }

        /** @return false when a child task failed */
        private boolean execute(TaskRun task, ITaskLog previousLog) throws Exception {
            ITaskDefinition definition = task.definition;
            if (definition instanceof IGroupTaskDefinition) {
                // Children log under this task, and resume from this task's previous child logs.
                return runTasks(((IGroupTaskDefinition) definition).getTaskDefinitions(), task,
                        previousLog == null ? null : previousLog.getTaskLog());
            } else if (definition instanceof IDBDDLTaskDefinition) {
                IDBDDLTaskDefinition ddl = (IDBDDLTaskDefinition) definition;
                // DDL runs as a plain Statement, so job variables are not bound and :NAME stays in
                // the SQL as written.
                try (Statement statement = connection(ddl.getConnectionDefinition()).createStatement()) {
                    task.notifyStatement("JDBC_UPDATE");
                    statement.execute(ddl.getSQL());
                }
                // DDL is always committed at once, unless the connection is in auto-commit.
                commitIf(true, ddl.getConnectionDefinition());
            } else if (definition instanceof IDBQueryTaskDefinition) {
                IDBQueryTaskDefinition query = (IDBQueryTaskDefinition) definition;
                long rows = 0;
                try (PreparedStatement statement = prepare(connection(query.getConnectionDefinition()), query.getSQL(), variables)) {
                    task.notifyStatement("JDBC_QUERY");
                    try (ResultSet resultSet = statement.executeQuery()) {
                        // Unless the full result set is asked for, at most one row is read: a
                        // 500-row result counts 1, which only shows whether any row exists.
                        while ((rows == 0 || query.isFullResultSet()) && resultSet.next()) {
                            rows++;
                        }
                    }
                }
                // Only the counters the definition selects are set; the others stay null.
                task.counters(query.isSelectCounter() ? rows : null, null, null, null, null, null, null);
            } else if (definition instanceof IDBUpdateTaskDefinition) {
                IDBUpdateTaskDefinition update = (IDBUpdateTaskDefinition) definition;
                long count;
                try (PreparedStatement statement = prepare(connection(update.getConnectionDefinition()), update.getSQL(), variables)) {
                    task.notifyStatement("JDBC_UPDATE");
                    count = statement.executeLargeUpdate();
                }
                // Other commit modes leave the update pending until a later commit, a close or the
                // end of the job.
                commitIf(update.getCommitMode() == CommitMode.MANUAL, update.getConnectionDefinition());
                // The single update count goes into each counter the definition flags, so several
                // counters can show the same number.
                task.counters(null, update.isUpdateCounter() ? count : null, update.isInsertCounter() ? count : null,
                        update.isMergeCounter() ? count : null, update.isDeleteCounter() ? count : null,
                        update.isErrorCounter() ? count : null, null);
            } else if (definition instanceof DBLoadTaskDefinition) {
                load(task, (DBLoadTaskDefinition) definition);
            } else if (definition instanceof DBLoopTaskDefinition) {
                DBLoopTaskDefinition loop = (DBLoopTaskDefinition) definition;
                // All rows are read and the statement closed before any child runs, so children
                // can use the same connection.
                List<Map<String, Object>> rows = new ArrayList<>();
                try (PreparedStatement statement = prepare(connection(loop.getConnectionDefinition()), loop.getSQL(), variables)) {
                    task.notifyStatement("JDBC_QUERY");
                    try (ResultSet resultSet = statement.executeQuery()) {
                        while (resultSet.next()) {
                            rows.add(columnValues(resultSet));
                        }
                    }
                }
                task.counters(loop.isSelectCounter() ? (long) rows.size() : null, null, null, null, null, null, null);
                for (Map<String, Object> row : rows) {
                    // The mapping goes from column label to variable; a column not in the row sets
                    // its variable to null.
                    loop.getVariableColumnMapping().forEach((column, variable) -> setVariable(variable, row.get(column)));
                    // Loop children are never resumed from a previous log; each iteration creates
                    // a new child log under the loop.
                    if (!runTask(loop.getChildTaskDefinition(), task, null)) {
                        return false;
                    }
                }
            } else if (definition instanceof VarLoopTaskDefinition) {
                VarLoopTaskDefinition loop = (VarLoopTaskDefinition) definition;
                // The iterable is read once, when the loop starts.
                for (Object element : iterable(loop.getIterableVariableName())) {
                    setVariable(loop.getLoopVariableName(), element);
                    if (!runTask(loop.getChildTaskDefinition(), task, null)) {
                        return false;
                    }
                }
            } else if (definition instanceof GroovyTaskDefinition) {
                runScript(((GroovyTaskDefinition) definition).getTaskCode());
            } else if (definition instanceof ICustomJavaTaskDefinition) {
                String key = ((ICustomJavaTaskDefinition) definition).getRunnableKey();
                IRunnable runnable = jobConfig.getRunnableMap().get(key);
                if (runnable == null) {
                    throw new IllegalStateException("No runnable is registered under the key " + key);
                }
                // Registered only while running, so shutdown can suspend it.
                runningRunnables.add(runnable);
                try {
                    // The runnable's result is stored as the task's row counter.
                    task.counters(null, null, null, null, null, null, runnable.run(this));
                } finally {
                    runningRunnables.remove(runnable);
                }
            } else {
                // Plugin tasks end up here; they fail the task, or leave a WARNING when errors are
                // accepted.
                throw new UnsupportedOperationException("This engine does not run tasks of type " + definition.getClass().getName());
            }
            return true;
        }

        /** Writes each row read on the input connection with the output SQL, bound to the row's columns. */
        private void load(TaskRun task, DBLoadTaskDefinition load) throws SQLException {
            // Parsed and prepared once: job variables fix the SQL text, and each row's values only
            // fill its placeholders.
            ParsedSql output = NamedParameterUtils.parseSqlStatement(load.getOutputSql());
            // A missing or non-positive batch size becomes 1, which sends one row per batch.
            int batchSize = load.getBatchSize() == null || load.getBatchSize() < 1 ? 1 : load.getBatchSize();
            long rows = 0;
            long written = 0;
            try (PreparedStatement input = prepare(connection(load.getConnectionDefinition()), load.getSQL(), variables);
                 PreparedStatement outputStatement = connection(load.getOutputConnectionDefinition())
                         .prepareStatement(NamedParameterUtils.substituteNamedParameters(output, new MapSqlParameterSource(variables)))) {
                if (load.getFetchSize() != null) {
                    input.setFetchSize(load.getFetchSize());
                }
                task.notifyStatement("JDBC_QUERY");
                try (ResultSet resultSet = input.executeQuery()) {
                    while (resultSet.next()) {
                        // Row columns override job variables of the same name.
                        Map<String, Object> values = new HashMap<>(variables);
                        values.putAll(columnValues(resultSet));
                        bind(outputStatement, NamedParameterUtils.buildValueArray(output, new MapSqlParameterSource(values), null));
                        outputStatement.addBatch();
                        // With a batch size of 100 and 250 rows, batches go at rows 100 and 200,
                        // and the last 50 are sent after the loop.
                        if (++rows % batchSize == 0) {
                            written += executeBatch(task, outputStatement);
                        }
                    }
                }
                // With zero rows the remainder is 0, so no empty batch is sent.
                if (rows % batchSize != 0) {
                    written += executeBatch(task, outputStatement);
                }
            }
            // Only the output connection is committed; the input connection is left as it is.
            commitIf(load.getCommitMode() == CommitMode.MANUAL, load.getOutputConnectionDefinition());
            // The select counter counts rows read; the other flagged counters all get the rows
            // written.
            task.counters(load.isSelectCounter() ? rows : null, load.isUpdateCounter() ? written : null,
                    load.isInsertCounter() ? written : null, load.isMergeCounter() ? written : null,
                    load.isDeleteCounter() ? written : null, load.isErrorCounter() ? written : null, null);
        }

        private long executeBatch(TaskRun task, PreparedStatement statement) throws SQLException {
            task.notifyStatement("JDBC_UPDATE");
            long written = 0;
            for (long count : statement.executeLargeBatch()) {
                // Negative codes such as Statement.SUCCESS_NO_INFO count as 0, so written can be
                // lower than the rows sent.
                written += Math.max(count, 0);
            }
            return written;
        }

        private PreparedStatement prepare(Connection connection, String sql, Map<String, Object> values) throws SQLException {
            // Named parameters such as :NAME become ? placeholders; Spring throws when a name has
            // no value in the map.
            ParsedSql parsedSql = NamedParameterUtils.parseSqlStatement(sql);
            MapSqlParameterSource parameters = new MapSqlParameterSource(values);
            PreparedStatement statement = connection.prepareStatement(NamedParameterUtils.substituteNamedParameters(parsedSql, parameters));
            try {
                bind(statement, NamedParameterUtils.buildValueArray(parsedSql, parameters, null));
            } catch (RuntimeException | SQLException e) {
                // Closed here because the caller never receives the statement when binding fails.
                statement.close();
                throw e;
            }
            return statement;
        }

        private void bind(PreparedStatement statement, Object[] arguments) throws SQLException {
            for (int i = 0; i < arguments.length; i++) {
                // JDBC indexes are 1-based; TYPE_UNKNOWN lets Spring pick the setter from the
                // value's Java type.
                StatementCreatorUtils.setParameterValue(statement, i + 1, SqlTypeValue.TYPE_UNKNOWN, arguments[i]);
            }
        }

        /** The values of the current row, by column label (also upper-cased). */
        private Map<String, Object> columnValues(ResultSet resultSet) throws SQLException {
            Map<String, Object> values = new HashMap<>();
            ResultSetMetaData metaData = resultSet.getMetaData();
            for (int column = 1; column <= metaData.getColumnCount(); column++) {
                Object value = resultSet.getObject(column);
                values.put(metaData.getColumnLabel(column), value);
                // A label "id" is stored under both "id" and "ID"; a later column with the same
                // label overwrites an earlier one.
                values.put(metaData.getColumnLabel(column).toUpperCase(), value);
            }
            return values;
        }

        private Iterable<?> iterable(String variableName) {
            Object value = variables.get(variableName);
            // An unset or null variable means zero iterations; maps and primitive arrays are not
            // accepted and throw.
            if (value == null) {
                return List.of();
            } else if (value instanceof Iterable) {
                return (Iterable<?>) value;
            } else if (value instanceof Object[]) {
                return Arrays.asList((Object[]) value);
            }
            throw new IllegalStateException("The variable " + variableName + " is not iterable: " + value);
        }

        private boolean isTrue(String condition) {
            // A missing or blank condition always lets the task run.
            if (condition == null || condition.isBlank()) {
                return true;
            }
            // Groovy truth applies: null, zero, empty strings and empty collections count as
            // false.
            return DefaultTypeTransformation.castToBoolean(conditionInterpreter.interpret(condition, variables));
        }

        /** Runs the Groovy script on the job's variables; the variables it sets become the job's. */
        private void runScript(String script) {
            // The script works on a copy; afterwards only changed values are written back, so each
            // change is logged once. A new variable set to null equals the missing value, so it is
            // not recorded.
            Map<String, Object> binding = new HashMap<>(variables);
            // A new shell per call compiles the script on each run, unlike conditions.
            new GroovyShell(new Binding(binding)).evaluate(script);
            binding.forEach((name, value) -> {
                if (!Objects.equals(variables.get(name), value)) {
                    setVariable(name, value);
                }
            });
        }

        /**
         * Keeps the variables, the report and the job log in step.
         */
        private void setVariable(String name, Object value) {
            variables.put(name, value);
            jobReport.setVariable(name, value);
            jobLogMgr.setJobLogVariable(jobLogId, name, value);
        }

        /**
         * Opened lazily, one per name#number from the default datasource. Auto-commit comes from
         * the first definition that opens it, and later definitions with the same key get that
         * connection as it is.
         */
        private Connection connection(IConnectionDefinition definition) throws SQLException {
            String key = key(definition);
            Connection connection = connections.get(key);
            if (connection == null) {
                DataSource dataSource = jobConfig.getDefaultDataSource();
                if (dataSource == null) {
                    throw new IllegalStateException("The job's configuration has no datasource");
                }
                connection = dataSource.getConnection();
                connection.setAutoCommit(definition.isAutoCommit());
                connections.put(key, connection);
            }
            return connection;
        }

        private void commitIf(boolean commit, IConnectionDefinition definition) throws SQLException {
            Connection connection = connections.get(key(definition));
            // An unopened or auto-commit connection has nothing to commit and is skipped.
            if (commit && connection != null && !connection.getAutoCommit()) {
                connection.commit();
            }
        }

        /**
         * Failures are logged and not thrown, so the task's own error stays the one reported.
         */
        private void rollback(IConnectionDefinition definition) {
            Connection connection = connections.get(key(definition));
            try {
                if (connection != null && !connection.getAutoCommit()) {
                    connection.rollback();
                }
            } catch (SQLException e) {
                logger.warn("Cannot roll back the connection {}", definition, e);
            }
        }

        private void closeConnection(IConnectionDefinition definition) {
            // Pending work is rolled back before closing, so what happens to it does not depend on
            // the driver's close.
            rollback(definition);
            Connection connection = connections.remove(key(definition));
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                logger.warn("Cannot close the connection {}", definition, e);
            }
        }

        private void endConnections(boolean commit) {
            // Each connection is ended and closed on its own; a failure on one does not stop the
            // others.
            for (Connection connection : connections.values()) {
                try {
                    if (!connection.getAutoCommit()) {
                        if (commit) {
                            connection.commit();
                        } else {
                            connection.rollback();
                        }
                    }
                } catch (SQLException e) {
                    logger.warn("Cannot end the transaction of a connection of the job", e);
                } finally {
                    try {
                        connection.close();
                    } catch (SQLException e) {
                        logger.warn("Cannot close a connection of the job", e);
                    }
                }
            }
            connections.clear();
        }

        /** A task while it runs, with its log in the job's log manager and in the engine's report. */
        private final class TaskRun implements IRuntimeTask<ITaskDefinition> {

            private final ITaskDefinition definition;
            private final UUID logId;
            private final IExecutionReport report;

            /**
             * The log and report nest under the parent's, so the log tree follows groups and
             * loops.
             */
            TaskRun(ITaskDefinition definition, TaskRun parent) {
                this.definition = definition;
                this.logId = jobLogMgr.createTaskLog(definition.getName(), definition.getTaskDefUUID(), jobLogId,
                        parent == null ? null : parent.logId);
                this.report = (parent == null ? jobReport : parent.report)
                        .createChildExecutionReport(definition.getName(), definition.getTaskDefUUID());
            }

            @Override
            public ITaskDefinition getTaskDefinition() {
                return definition;
            }

            void start() {
                Date start = new Date();
                report.setStartTime(start.getTime());
                // The name of the running thread is recorded, which is always the submitter's
                // thread.
                jobLogMgr.setTaskLogStartTask(logId, start, Thread.currentThread().getName());
                status(ExecutionLogStatus.RUNNING);
            }

            void status(ExecutionLogStatus status) {
                report.setStatus(status);
                jobLogMgr.setTaskLogStatus(logId, status);
            }

            void end(ExecutionLogStatus status, String message) {
                // The message is written before the final status.
                if (message != null) {
                    report.setMessage(message);
                    jobLogMgr.setTaskLogMessage(logId, message);
                }
                status(status);
                Date end = new Date();
                report.setEndTime(end.getTime());
                jobLogMgr.setTaskLogEndDate(logId, end);
                // Counts atomic tasks ending as DONE, WARNING, ERROR or PRE_CONDITION. With three
                // atomic tasks where the first was already done, progress ends at 2. The job
                // report's counters are sent as they stand.
                if (definition instanceof IAtomicTaskDefinition && status != ExecutionLogStatus.ALREADY_DONE) {
                    progress++;
                    jobLogMgr.setJobLogProgress(jobLogId, progress, jobReport.getSelCount(), jobReport.getUpdCount(),
                            jobReport.getInsCount(), jobReport.getMrgCount(), jobReport.getDelCount(),
                            jobReport.getErrCount(), jobReport.getRowCount());
                }
            }

            void counters(Long sel, Long upd, Long ins, Long mrg, Long del, Long err, Long row) {
                report.setCounters(true, sel, upd, ins, mrg, del, err, row);
                jobLogMgr.setTaskLogCounters(logId, sel, upd, ins, mrg, del, err, row);
            }

            void notifyStatement(String message) {
                // Notifications go out only when the monitor's level is at least 0.
                if (monitor != null && STATEMENT_LEVEL <= monitor.getLevel()) {
                    monitor.notify(this, report.getBaseLog(), STATEMENT_LEVEL, message);
                }
            }
        }
    }

    private static void putAll(Map<String, Object> variables, IJobParams params) {
        // Only names listed as supported are copied; values may be null.
        for (String name : params.getSupportedParamNames()) {
            variables.put(name, params.getParamValue(name));
        }
    }

    private static IJobParams paramsOf(Map<String, Object> values) {
        // A view over the given map, not a copy; callers pass a fresh map.
        return new IJobParams() {
            @Override
            public Set<String> getSupportedParamNames() {
                return values.keySet();
            }

            @Override
            public Object getParamValue(String pParamName) {
                return values.get(pParamName);
            }
        };
    }

    private static ITaskLog previousLog(List<ITaskLog> previousLogs, ITaskDefinition taskDefinition) {
        if (previousLogs != null) {
            for (ITaskLog previousLog : previousLogs) {
                // The first log with the same name wins, so tasks sharing a name at one level
                // resume from the same log.
                if (previousLog.getName().equals(taskDefinition.getName())) {
                    return previousLog;
                }
            }
        }
        return null;
    }

    private static String key(IConnectionDefinition definition) {
        // Matches ConnectionDefinitionImpl equality: name and number, with auto-commit left out.
        return definition.getConnectionName() + "#" + definition.getConnectionNumber();
    }

    private static String messageOf(Throwable e) {
        StringBuilder message = new StringBuilder(String.valueOf(e));
        // Appends each cause in turn, giving for example "java.sql.SQLException: x" followed by a
        // "Caused by:" line for each cause; a cause equal to the first exception ends the walk.
        for (Throwable cause = e.getCause(); cause != null && cause != e; cause = cause.getCause()) {
            message.append("\nCaused by: ").append(cause);
        }
        return message.toString();
    }
}
