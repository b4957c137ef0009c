/*
 * Outcome states of a login test; IN_PROGRESS marks a running test.
 */
package com.drarara.platform.idm.core.idptest;

public enum LoginStatus {
	FAILURE,
	SUCCESS,
	IN_PROGRESS
}
