package com.drarara.mdm.runtime.model.dataaccess.impl;

/**
 * When a view attribute can be set.
 */
public enum WriteMode {
	NEVER, NEW_ROWS, ALWAYS
}
