package com.drarara.mdm.runtime.model.logical;

/**
 * A tree of entities, from a root entity through transitions along references.
 */
public interface IBusinessObject {

	String getName();

	IBOEntity getRootBOEntity();

	/**
	 * SemQL condition on the root entity, or {@code null}.
	 */
	String getFilter();
}
