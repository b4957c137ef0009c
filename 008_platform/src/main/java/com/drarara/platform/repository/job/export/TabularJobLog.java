package com.drarara.platform.repository.job.export;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Date;
import java.util.List;

/**
 * This class stores schema and data for a tabular job log.
 */
public class TabularJobLog {
	/**
	 * These are the column types of a tabular job log.
	 */
	public enum ColumnType {
		DURATION(Long.class), DURATION_HHMMSS(String.class), DURATION_RATIO(Double.class), INTEGER(Integer.class),
		ROW_COUNT(Long.class), TEXT(String.class), TIMESTAMP(Date.class), BOOLEAN(Boolean.class);

		private Class<?> expectedType;

		private ColumnType(Class<?> pExpectedType) {
			expectedType = pExpectedType;
		}

		/**
		 * Checks that the type of an object matches this column type. Null values
		 * matches all column types.
		 *
		 * @param pValue
		 *            the value to check type for
		 * @return true if types match or value is null
		 */
		public boolean hasExpectedType(Object pValue) {
			if (pValue == null) {
				return true;
			}
			return expectedType.isInstance(pValue);
		}
	}

	/**
	 * A data column for tabular job log list.
	 */
	public static final class Column {
		private final String columnName;
		private final ColumnType columnType;

		public Column(String pColumnName, ColumnType pColumnType) {
			columnName = pColumnName;
			columnType = pColumnType;
		}

		public ColumnType getColumnType() {
			return columnType;
		}

		public String getColumnName() {
			return columnName;
		}
	}

	private final List<Column> columns;
	private final List<List<Object>> data;

	public TabularJobLog(List<Column> pColumns, List<List<Object>> pData) {
		columns = ImmutableList.copyOf(pColumns);
		data = ImmutableList.copyOf(pData);

		for (int rowIndex = 0; rowIndex < pData.size(); rowIndex++) {
			final List<Object> rowData = pData.get(rowIndex);
			Preconditions.checkArgument(rowData.size() == pColumns.size(),
					"data for row %s as wrong size. Expected Size: %s, Actual Size: %s.", rowIndex, pColumns.size(),
					rowData.size());

			for (int columnIndex = 0; columnIndex < pColumns.size(); columnIndex++) {
				final Column column = pColumns.get(columnIndex);
				final ColumnType columnType = column.columnType;
				final Object value = rowData.get(columnIndex);
				Preconditions.checkArgument(columnType.hasExpectedType(value),
						"value for column %s (index %s) of row %s is not of valid type. Expected Type: %s, Actual Type: %s.",
						column.getColumnName(), columnIndex, rowIndex, columnType.expectedType,
						value == null ? null : value.getClass().getName());
			}
		}
	}

	public List<Column> getColumns() {
		return columns;
	}

	public List<List<Object>> getData() {
		return data;
	}

}
