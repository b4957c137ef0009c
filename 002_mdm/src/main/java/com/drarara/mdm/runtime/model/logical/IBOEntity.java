/*
 * Named node of a business object tree, with its outgoing transitions.
 */
package com.drarara.mdm.runtime.model.logical;

import java.util.List;

public interface IBOEntity {

	String getName();

	IEntity getEntity();

	IBusinessObject getBusinessObject();

	List<IBOTransition> getTransitions();
}
