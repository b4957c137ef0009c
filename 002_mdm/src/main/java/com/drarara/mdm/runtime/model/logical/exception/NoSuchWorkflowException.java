package com.drarara.mdm.runtime.model.logical.exception;

/**
 * No workflow of this name exists in the model.
 */
public class NoSuchWorkflowException extends RuntimeException {

	public NoSuchWorkflowException(String pName) {
		super("No such workflow: " + pName);
	}
}
