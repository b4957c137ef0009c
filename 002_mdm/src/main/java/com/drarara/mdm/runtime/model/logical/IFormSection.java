/*
 * Named group of computed display attributes inside a form.
 */
package com.drarara.mdm.runtime.model.logical;

import java.util.List;

public interface IFormSection {

	String getName();

	List<IDisplayViewAttribute> getFormAttributes();
}
