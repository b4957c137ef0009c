/*
 * Lists the two kinds of named query parameter; new parameters start as LITERAL.
 */
package com.drarara.platform.repository.domain.repository;

public enum DataNotificationNamedQueryParameterType {
	LITERAL,
	VARIABLE
}
