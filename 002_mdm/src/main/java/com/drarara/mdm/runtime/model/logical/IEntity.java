package com.drarara.mdm.runtime.model.logical;

import java.util.List;

public interface IEntity {

	String getName();

	List<IEntityAttribute> getAttributes();

	IEntityAttribute getPKAttribute();

	/**
	 * Returns true if the golden records are found by fuzzy matching of source records, false
	 * if the source records carry the golden ID.
	 */
	boolean isFuzzy();

	/**
	 * Returns the references from this entity to other entities.
	 */
	List<IReference> getReferences();
}
