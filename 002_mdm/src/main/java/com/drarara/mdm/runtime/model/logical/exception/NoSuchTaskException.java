package com.drarara.mdm.runtime.model.logical.exception;

/**
 * No task of this name exists in the model.
 */
public class NoSuchTaskException extends RuntimeException {

	public NoSuchTaskException(String pName) {
		super("No such task: " + pName);
	}
}
