/*
 * Named workflow owned by an application; its tasks are looked up by name.
 */
package com.drarara.mdm.runtime.model.logical;

import com.drarara.mdm.runtime.model.logical.exception.NoSuchTaskException;

public interface IHumanWorkflow {

	String getName();

	IApplication getApplication();

	IHumanTask getTask(String pName) throws NoSuchTaskException;
}
