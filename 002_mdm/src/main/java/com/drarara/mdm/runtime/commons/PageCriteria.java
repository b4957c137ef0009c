package com.drarara.mdm.runtime.commons;

import java.io.Serializable;

/**
 * A page of results: the index of the first row (from 0) and the number of rows.
 */
public class PageCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long mStartIndex;
	private final int mPageSize;

	public PageCriteria(long pStartIndex, int pPageSize) {
		mStartIndex = pStartIndex;
		mPageSize = pPageSize;
	}

	public long getStartIndex() {
		return mStartIndex;
	}

	public int getPageSize() {
		return mPageSize;
	}
}
