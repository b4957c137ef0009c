/*
 * Pairs an order-by expression with a direction. toString gives for example "NAME DESC", and
 * DataQuery.toString joins these.
 */
package com.drarara.mdm.runtime.data;

public class OrderByCriteria {

	private String mExpression;
	private boolean mDescending;

	public OrderByCriteria(String pExpression, boolean pDescending) {
		super();
		mExpression = pExpression;
		mDescending = pDescending;
	}

	public String getExpression() {
		return mExpression;
	}

	public boolean isDescending() {
		return mDescending;
	}

	@Override
	public String toString() {
		return mExpression + " " + (mDescending ? "DESC" : "ASC");
	}

}
