package com.drarara.mdm.runtime.model.logical.exception;

/**
 * No transition of this name exists in the model.
 */
public class NoSuchTransitionException extends RuntimeException {

	public NoSuchTransitionException(String pName) {
		super("No such transition: " + pName);
	}
}
