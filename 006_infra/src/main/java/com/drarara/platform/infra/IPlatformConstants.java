/*
 * Declares four shared string constants, each holding its own field name as its value.
 */
package com.drarara.platform.infra;

public interface IPlatformConstants {

	public static final String V_USERNAME = "V_USERNAME";
	public static final String V_DATABRANCH = "V_DATABRANCH";
	public static final String V_DATAEDITION = "V_DATAEDITION";
	public static final String V_LOADID = "V_LOADID";
	
}
