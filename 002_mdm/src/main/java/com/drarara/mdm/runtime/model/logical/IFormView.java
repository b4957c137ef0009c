/*
 * Named form made of a list of sections.
 */
package com.drarara.mdm.runtime.model.logical;

import java.util.List;

public interface IFormView {

	String getName();

	List<IFormSection> getFormSections();
}
