package com.drarara.mdm.runtime.model.logical;

import java.io.Serializable;
import java.util.List;

/**
 * The logical model: entities and applications.
 */
public interface IModel extends Serializable {

	String getName();

	List<IEntity> getEntities();

	/**
	 * Returns the entity of this name, or {@code null}.
	 */
	IEntity getEntity(String pName);

	/**
	 * Returns the application of this name, or {@code null}.
	 */
	IApplication getApplication(String pName);

	ILogicalLabelProvider getLabelProvider();
}
