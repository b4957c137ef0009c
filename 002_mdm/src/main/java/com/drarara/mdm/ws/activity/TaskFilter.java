/*
 * Filter that listTasks and countTasks both take: the application name, one FilterType (claimed by
 * me, claimable by me or all) and an optional page window. PageCriteria is a nested bean with its
 * own XML type name, TaskFilterPageCriteria.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskFilter", propOrder = { "applicationName", "filterType", "pageCriteria" })
public class TaskFilter {

	protected String applicationName;
	protected FilterType filterType;
	// Null unless set, because no default window is created.
	protected TaskFilter.PageCriteria pageCriteria;

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String value) {
		this.applicationName = value;
	}

	public FilterType getFilterType() {
		return filterType;
	}

	public void setFilterType(FilterType value) {
		this.filterType = value;
	}

	public TaskFilter.PageCriteria getPageCriteria() {
		return pageCriteria;
	}

	public void setPageCriteria(TaskFilter.PageCriteria value) {
		this.pageCriteria = value;
	}

	// Page window: startIndex is a long offset and pageSize an int. For example, startIndex 40
	// with pageSize 20 asks for up to 20 tasks starting at index 40.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "TaskFilterPageCriteria", propOrder = { "startIndex", "pageSize" })
	public static class PageCriteria {

		protected long startIndex;
		protected int pageSize;

		public long getStartIndex() {
			return startIndex;
		}

		public void setStartIndex(long value) {
			this.startIndex = value;
		}

		public int getPageSize() {
			return pageSize;
		}

		public void setPageSize(int value) {
			this.pageSize = value;
		}
	}
}
