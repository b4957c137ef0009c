package com.drarara.platform.repository.job.export;

import com.google.common.collect.ImmutableList;
import com.drarara.platform.engine.domain.IBaseLog;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.ITaskLog;
import com.drarara.platform.repository.job.export.TabularJobLog.Column;
import com.drarara.platform.repository.job.export.TabularJobLog.ColumnType;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang3.time.DurationFormatUtils;

/**
 * This class builds a {@link TabularJobLog} from a source
 * {@link IJobLog}.
 */
public class TabularJobLogBuilder {

	private final IJobLog jobLog;

	public TabularJobLogBuilder(IJobLog pJobLog) {
		jobLog = pJobLog;
	}

	public TabularJobLog build() {
		final int jobLogMaxDepth = computeMaxJobLogDepth(jobLog);
		final List<Column> columns = buildColumns(jobLogMaxDepth);
		final List<List<Object>> data = buildData(jobLog, jobLogMaxDepth, ImmutableList.of(), new AtomicInteger(0));
		return new TabularJobLog(columns, data);
	}

	/**
	 * Builds all data line of a job log.
	 *
	 * @param log
	 *            the log to process.
	 * @param jobLogMaxDepth
	 *            the maximum deep of all children logs
	 * @param parentQualifiedName
	 *            the parent log full name
	 * @param globalPosition
	 *            a reference to the current global position for logs that can be
	 *            modifier while streaming
	 * @return Data lines for the log and all its descendant logs
	 */
	private List<List<Object>> buildData(IBaseLog log, int jobLogMaxDepth, ImmutableList<String> parentQualifiedName,
			AtomicInteger globalPosition) {
		final ImmutableList<String> logQualifiedName = ImmutableList.<String> builder().addAll(parentQualifiedName)
				.add(log.getName()).build();

		final ImmutableList.Builder<List<Object>> lines = ImmutableList.builder();
		lines.add(writeLogLine(log, jobLogMaxDepth, logQualifiedName, globalPosition.incrementAndGet()));
		log.getTaskLog().forEach(childLog -> {
			final List<List<Object>> childLines = buildData(childLog, jobLogMaxDepth, logQualifiedName, globalPosition);
			lines.addAll(childLines);
		});
		return lines.build();
	}

	/**
	 * Builds a data line of a job log and the names of all its ancestors.
	 *
	 * @param log
	 *            the log to process.
	 * @param jobLogMaxDepth
	 *            the maximum deep of all children logs
	 * @param logQualifiedName
	 *            the log full name
	 * @param globalPosition
	 *            the current global position
	 */
	private List<Object> writeLogLine(IBaseLog log, int jobLogMaxDepth, ImmutableList<String> logQualifiedName,
			int globalPosition) {

		final List<Object> data = new ArrayList<>();
		final int currentLogDepth = logQualifiedName.size();
		data.add(indent(currentLogDepth) + log.getName());
		final Long durationMillis = durationMillis(log);
		data.add(durationMillis);
		data.add(durationDateFormat(durationMillis));
		if (log instanceof ITaskLog) {
			data.add(ratioDuration(durationMillis, parentDurationMillis((ITaskLog) log)));
		} else {
			data.add(null);
		}
		data.add(ratioDuration(durationMillis, totalDurationMillis()));
		data.add(log.getStatus().name());
		data.add(log.getMessage());
		data.add(log.getStartDate());
		data.add(log.getEndDate());
		data.add(log.getRowCount());
		data.add(log.getSelCount());
		data.add(log.getInsCount());
		data.add(log.getUpdCount());
		data.add(log.getMrgCount());
		data.add(log.getDelCount());
		data.add(log.getErrCount());
		data.add(!log.getTaskLog().isEmpty());
		data.add(String.join("/", logQualifiedName));
		data.add(globalPosition);
		data.add(currentLogDepth);
		for (int i = 0; i < jobLogMaxDepth; i++) {
			if (i < logQualifiedName.size()) {
				data.add(logQualifiedName.get(i));
			} else {
				data.add(null);
			}
		}
		return data;

	}

	private Double ratioDuration(Long durationMillis, Long parentDurationMillis) {
		if (durationMillis != null && parentDurationMillis != null && parentDurationMillis != 0) {
			return durationMillis * 1.0d / parentDurationMillis;
		}
		return null;
	}

	/**
	 * Gets the duration in milliseconds of the parent log.
	 *
	 * @param pTaskLog
	 *            the log to process.
	 */
	private Long parentDurationMillis(ITaskLog pTaskLog) {
		return durationMillis(pTaskLog.getParent());
	}

	/**
	 * Gets the duration in milliseconds of the job log.
	 */
	private Long totalDurationMillis() {
		return durationMillis(jobLog);
	}

	/**
	 * Gets the duration in milliseconds of any base log.
	 *
	 * @param baseLog
	 *            the base log to process.
	 */
	private Long durationMillis(IBaseLog baseLog) {
		if (baseLog.getStartDate() != null && baseLog.getEndDate() != null) {
			return baseLog.getEndDate().getTime() - baseLog.getStartDate().getTime();
		} else {
			return null;
		}
	}

	/**
	 * Returns a 'HH:mm:ss' representation of a duration in milliseconds.
	 *
	 * @param durationMillis
	 *            the duration in milliseconds.
	 */
	private String durationDateFormat(Long durationMillis) {
		if (durationMillis != null) {
			return DurationFormatUtils.formatDuration(durationMillis, "HH:mm:ss");
		}
		return null;
	}

	/**
	 * Indents a given task name for a visual nested layout.
	 *
	 * @param pDepth
	 *            The task depth in the task log
	 * @return The corresponding indentation
	 */
	private String indent(int pDepth) {
		return IntStream.range(0, pDepth).mapToObj(i -> "  ").collect(Collectors.joining(""));
	}

	/**
	 * Computes all column headers for a given job log depth.
	 *
	 * @param pJobLogDepth
	 *            the job log depth
	 * @return all columns headers for this tabular job log
	 */
	private List<Column> buildColumns(int pJobLogDepth) {
		final List<Column> columns = new ArrayList<>();
		columns.add(new Column("Task Name", ColumnType.TEXT));
		columns.add(new Column("Time (ms)", ColumnType.DURATION));
		columns.add(new Column("Time (HH:mm:ss)", ColumnType.DURATION_HHMMSS));
		columns.add(new Column("Time / Parent", ColumnType.DURATION_RATIO));
		columns.add(new Column("Time / Total", ColumnType.DURATION_RATIO));
		columns.add(new Column("Status", ColumnType.TEXT));
		columns.add(new Column("Message", ColumnType.TEXT));
		columns.add(new Column("Start Date", ColumnType.TIMESTAMP));
		columns.add(new Column("End Date", ColumnType.TIMESTAMP));
		columns.add(new Column("Row Count", ColumnType.ROW_COUNT));
		columns.add(new Column("Select Count", ColumnType.ROW_COUNT));
		columns.add(new Column("Insert count", ColumnType.ROW_COUNT));
		columns.add(new Column("Update Count", ColumnType.ROW_COUNT));
		columns.add(new Column("Merge Count", ColumnType.ROW_COUNT));
		columns.add(new Column("Delete Count", ColumnType.ROW_COUNT));
		columns.add(new Column("Error Count", ColumnType.ROW_COUNT));
		columns.add(new Column("Group", ColumnType.BOOLEAN));
		columns.add(new Column("Full Name", ColumnType.TEXT));
		columns.add(new Column("Global Position", ColumnType.INTEGER));
		columns.add(new Column("Depth", ColumnType.INTEGER));
		for (int i = 0; i < pJobLogDepth; i++) {
			columns.add(new Column("Name " + (i + 1), ColumnType.TEXT));
		}

		return columns;
	}

	/**
	 * Computes the maximum depth of all children logs for a given log
	 *
	 * @param log
	 *            the root log to process.
	 * @return the depth of children logs
	 */
	private int computeMaxJobLogDepth(IBaseLog log) {
		final OptionalInt maxDepth = log.getTaskLog().stream().mapToInt(childLog -> computeMaxJobLogDepth(childLog) + 1)
				.max();
		return maxDepth.orElse(1);
	}
}
