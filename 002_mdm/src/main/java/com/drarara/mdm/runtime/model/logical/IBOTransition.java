package com.drarara.mdm.runtime.model.logical;

/**
 * From a business object entity to the child rows that reference it.
 */
public interface IBOTransition {

	String getName();

	/**
	 * SemQL condition on the target rows, or {@code null}.
	 */
	String getFilter();

	IBOEntity getSourceBOEntity();

	IBOEntity getTargetBOEntity();

	/**
	 * The reference from the target entity to the source entity.
	 */
	IReference getReference();
}
