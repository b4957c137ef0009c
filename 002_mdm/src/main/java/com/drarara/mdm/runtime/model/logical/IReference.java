package com.drarara.mdm.runtime.model.logical;

/**
 * A many-to-one reference from an entity to another.
 */
public interface IReference {

	String getName();

	IEntity getFromEntity();

	IEntity getToEntity();

	/**
	 * Role of the referenced entity, seen from the referencing one.
	 */
	String getToRoleName();

	/**
	 * The attribute of the referencing entity that holds the reference, named after the to role.
	 */
	IEntityAttribute getForeignAttribute();
}
