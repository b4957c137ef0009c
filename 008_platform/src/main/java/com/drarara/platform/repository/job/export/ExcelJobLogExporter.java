package com.drarara.platform.repository.job.export;

import com.google.common.collect.Ordering;
import com.google.common.io.ByteSink;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.IJobParams;
import com.drarara.platform.repository.domain.repository.JobLog;
import com.drarara.platform.repository.job.adapter.JobLogAdapter;
import com.drarara.platform.repository.job.export.TabularJobLog.Column;
import com.drarara.platform.repository.job.export.TabularJobLog.ColumnType;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.ConditionalFormattingRule;
import org.apache.poi.ss.usermodel.ConditionalFormattingThreshold;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataBarFormatting;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.ExtendedColor;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.SheetConditionalFormatting;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Exports job log to an Excel file
 */
public class ExcelJobLogExporter {
	private final IJobLog jobLog;
	private final OutputStream outputStream;
	private Workbook workbook;
	private CellStyle percentStyle;
	private CellStyle dateStyle;

	private ExcelJobLogExporter(IJobLog pJobLog, OutputStream pOutputStream) {
		jobLog = pJobLog;
		outputStream = pOutputStream;

	}

	/**
	 * Exports a job log to an Excel file.
	 * 
	 * @param pJobLog
	 *            The job log to export
	 * @param pOutputStream
	 *            The stream to write the Excel Document
	 */
	public static void exportJobLog(JobLog pJobLog, OutputStream pOutputStream) {
		exportJobLog(JobLogAdapter.createReadOnlyAdapter(pJobLog), pOutputStream);
	}

	/**
	 * Exports a job log to an Excel file.
	 * 
	 * @param pJobLog
	 *            The job log to export
	 * @param pOutputStream
	 *            The stream to write the Excel Document
	 */
	public static void exportJobLog(IJobLog pJobLog, OutputStream pOutputStream) {
		final ExcelJobLogExporter exporter = new ExcelJobLogExporter(pJobLog, pOutputStream);
		exporter.export();
	}

	/**
	 * Exports a job log to an Excel file.
	 * 
	 * @param pJobLog
	 *            The job log to export
	 * @param target
	 *            The sink to write the Excel Document
	 */
	public static void exportJobLog(IJobLog pJobLog, ByteSink target) {
		try (OutputStream os = target.openBufferedStream()) {
			final ExcelJobLogExporter exporter = new ExcelJobLogExporter(pJobLog, os);
			exporter.export();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Exports a given job log to the associated output.
	 */
	private void export() {
		workbook = new XSSFWorkbook();

		dateStyle = workbook.createCellStyle();
		final DataFormat dataFormat = workbook.createDataFormat();
		dateStyle.setDataFormat(dataFormat.getFormat("yyyy-mm-ddThh:mm:ss"));

		percentStyle = workbook.createCellStyle();
		percentStyle.setDataFormat(dataFormat.getFormat("0%"));
		createTasksSheet();
		createParametersSheet();

		workbook.setActiveSheet(0);
		try {
			workbook.write(outputStream);
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Writing the tasks log tree into the "Tasks" Sheet.
	 */
	private void createTasksSheet() {
		final CreationHelper creationHelper = workbook.getCreationHelper();

		final ExtendedColor redColor = creationHelper.createExtendedColor();
		redColor.setARGBHex("FF87878C");

		final Sheet tasksSheet = workbook.createSheet("Tasks");
		tasksSheet.setRowSumsBelow(false);
		tasksSheet.setRowSumsRight(false);

		final SheetConditionalFormatting sheetConditionalFormatting = tasksSheet.getSheetConditionalFormatting();

		/*
		 * The "parent" and "total" ratio columns are formatted with data bars.
		 */
		final ConditionalFormattingRule ratioDurationRule = sheetConditionalFormatting
				.createConditionalFormattingRule(redColor);
		final DataBarFormatting percentDatabar = ratioDurationRule.getDataBarFormatting();
		percentDatabar.getMinThreshold().setRangeType(ConditionalFormattingThreshold.RangeType.NUMBER);
		percentDatabar.getMinThreshold().setValue(0d);
		percentDatabar.getMaxThreshold().setRangeType(ConditionalFormattingThreshold.RangeType.NUMBER);
		percentDatabar.getMaxThreshold().setValue(1d);

		final TabularJobLogBuilder jobLogBuilder = new TabularJobLogBuilder(jobLog);
		final TabularJobLog tabularJobLog = jobLogBuilder.build();

		// Add the column headers
		final Row headerRow = tasksSheet.createRow(0);

		final List<Integer> durationRatioColumnIndexes = new ArrayList<>();
		for (int colIndex = 0; colIndex < tabularJobLog.getColumns().size(); colIndex++) {
			final Column column = tabularJobLog.getColumns().get(colIndex);
			createStringCell(headerRow, colIndex, column.getColumnName());
			if (column.getColumnType() == ColumnType.DURATION_RATIO) {
				durationRatioColumnIndexes.add(colIndex);
			}
		}

		// Add the data
		for (int dataRowIndex = 0; dataRowIndex < tabularJobLog.getData().size(); dataRowIndex++) {
			final List<Object> rowData = tabularJobLog.getData().get(dataRowIndex);
			final Row dataRow = tasksSheet.createRow(dataRowIndex + 1);
			for (int columnIndex = 0; columnIndex < tabularJobLog.getColumns().size(); columnIndex++) {
				final Column column = tabularJobLog.getColumns().get(columnIndex);
				switch (column.getColumnType()) {
				case TEXT:
				case DURATION_HHMMSS:
					createStringCell(dataRow, columnIndex, (String) rowData.get(columnIndex));
					break;
				case DURATION:
				case ROW_COUNT:
				case INTEGER:
					createNumericCell(dataRow, columnIndex, (Number) rowData.get(columnIndex));
					break;
				case TIMESTAMP:
					createDateCell(dataRow, columnIndex, (Date) rowData.get(columnIndex));
					break;
				case DURATION_RATIO:
					createPercentCell(dataRow, columnIndex, (Double) rowData.get(columnIndex));
					break;
				case BOOLEAN:
					createBooleanCell(dataRow, columnIndex, (Boolean) rowData.get(columnIndex));
				default:
					break;
				}
			}
		}

		final int firstDataRow = 1;
		final int lastDataRow = tabularJobLog.getData().size();
		// Optimised conditional formatting, by combining the ranges
		if (lastDataRow >= firstDataRow) {
			sheetConditionalFormatting.addConditionalFormatting(durationRatioColumnIndexes.stream()
					.map(index -> new CellRangeAddress(firstDataRow, lastDataRow, index, index))
					.toArray(i -> new CellRangeAddress[i]), ratioDurationRule);
		}

		autoSizeSheetColumns(tasksSheet);
		autoFilter(tasksSheet);

		// Freeze the header row and the first column
		tasksSheet.createFreezePane(1, 1);

	}

	/**
	 * Activate the autofilter on the header row of a given sheet.
	 * 
	 * @param pSheet
	 *            The sheet to process
	 */
	private void autoFilter(Sheet pSheet) {

		final Row firstRow = pSheet.getRow(pSheet.getFirstRowNum());
		// getLastCellNum() is one past the last cell index
		pSheet.setAutoFilter(new CellRangeAddress(pSheet.getFirstRowNum(), pSheet.getLastRowNum(),
				firstRow.getFirstCellNum(), firstRow.getLastCellNum() - 1));
	}

	/**
	 * Auto size all columns in a sheet.
	 * 
	 * @param pSheet
	 *            The sheet to process.
	 */
	private void autoSizeSheetColumns(Sheet pSheet) {
		final Row firstRow = pSheet.getRow(pSheet.getFirstRowNum());
		for (int i = firstRow.getFirstCellNum(); i < firstRow.getLastCellNum(); i++) {
			pSheet.autoSizeColumn(i);
			final float autosized = pSheet.getColumnWidthInPixels(i);
			// Limit the width of very wide columns to improve readability.
			if (autosized > 400) {
				setColumnWidthPixel(pSheet, i, 400);
			}
			if (autosized < 10) {
				setColumnWidthPixel(pSheet, i, 30);
			}
		}
	}

	/**
	 * Sets the column width of a column of a given sheet.
	 * 
	 * @param pSheet
	 *            The sheet
	 * @param pColumnIndex
	 *            The column to set
	 * @param pWidthPixel
	 *            The width to set
	 */
	private void setColumnWidthPixel(Sheet pSheet, int pColumnIndex, int pWidthPixel) {
		final int width256 = Math.round(256 * pWidthPixel / 7.0017f);
		pSheet.setColumnWidth(pColumnIndex, width256);
	}

	/**
	 * Writes all job parameters in the "Parameters" Sheet.
	 */
	private void createParametersSheet() {
		final Sheet variablesSheet = workbook.createSheet("Parameters");

		int rowNum = 0;
		final Row headerRow = variablesSheet.createRow(rowNum++);
		createStringCell(headerRow, 0, "Name");
		createStringCell(headerRow, 1, "Value");

		final IJobParams jobParams = jobLog.getJobParams();
		for (String paramName : Ordering.natural().sortedCopy(jobParams.getSupportedParamNames())) {
			final Row row = variablesSheet.createRow(rowNum++);
			createStringCell(row, 0, paramName);
			createStringCell(row, 1, Objects.toString(jobParams.getParamValue(paramName)));
		}
		autoSizeSheetColumns(variablesSheet);
		autoFilter(variablesSheet);
	}

	/**
	 * Creates a percent cell.
	 * 
	 * @param pRow
	 *            The row where to create the cell
	 * @param pCellIndex
	 *            The index of the created cell
	 * @param pRatio
	 *            The ratio value
	 */
	private void createPercentCell(Row pRow, int pCellIndex, Double pRatio) {
		final Cell cell = pRow.createCell(pCellIndex, CellType.NUMERIC);
		cell.setCellStyle(percentStyle);
		if (pRatio != null) {
			cell.setCellValue(pRatio.doubleValue());
		}
	}

	/**
	 * Creates a boolean Cell
	 * 
	 * @param pRow
	 *            The row where to create the cell
	 * @param pCellIndex
	 *            The index of the created cell
	 * @param pValue
	 *            The value to write, null for an empty cell
	 */
	private void createBooleanCell(Row pRow, int pCellIndex, Boolean pValue) {
		if (pValue == null) {
			createStringCell(pRow, pCellIndex, "");
		} else {
			final Cell cell = pRow.createCell(pCellIndex, CellType.BOOLEAN);
			cell.setCellValue(pValue);
		}
	}

	/**
	 * Sets the value of a date cell.
	 * 
	 * @param pRow
	 *            The row that will contain the data.
	 * @param pCellIndex
	 *            The cell index.
	 * @param pDate
	 *            The value to insert.
	 */
	private void createDateCell(Row pRow, int pCellIndex, Date pDate) {
		final Cell cell = pRow.createCell(pCellIndex);
		if (pDate == null) {
			cell.setCellValue("");
		} else {
			cell.setCellValue(pDate);
		}
		cell.setCellStyle(dateStyle);

	}

	/**
	 * Sets the value of a numeric cell.
	 * 
	 * @param pRow
	 *            The row that will contain the data.
	 * @param pCellIndex
	 *            The cell index.
	 * @param pValue
	 *            The value to insert.
	 */
	private void createNumericCell(Row pRow, int pCellIndex, Number pValue) {
		if (pValue == null) {
			createStringCell(pRow, pCellIndex, "");
		} else {
			final Cell cell = pRow.createCell(pCellIndex, CellType.NUMERIC);
			cell.setCellValue(pValue.doubleValue());
		}
	}

	/**
	 * Sets the value of a String cell.
	 * 
	 * @param pRow
	 *            The row that will contain the data.
	 * @param pCellIndex
	 *            The cell index.
	 * @param pValue
	 *            The value to insert.
	 */
	private void createStringCell(Row pRow, int pCellIndex, String pValue) {
		final Cell cell = pRow.createCell(pCellIndex, CellType.STRING);
		cell.setCellValue(pValue == null ? "" : pValue);
	}

}
