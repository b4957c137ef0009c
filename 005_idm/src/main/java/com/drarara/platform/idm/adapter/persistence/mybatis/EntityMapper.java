package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.platform.idm.core.commons.Entity;

import javax.annotation.Nullable;

/**
 *
 * Simple abstraction defining basic MyBatis entity operations.
 * 
 * Typically, these operations will be implemented as XML statements in MyBatis
 * mappers. Specific query MyBatis mapper methods with advanced links, joins, or
 * special attributes management will not use this API, and use a dedicated
 * specific {@link Mapper} XML definition and a distinct specific Java
 * {@link Mapper} interface with custom methods.
 *
 */
public interface EntityMapper<E extends Entity<ID>, ID> {

	/**
	 * Returns null when no row matches the id.
	 */
	@javax.annotation.Nullable
	E selectById(ID id);
	
	void insert(E entity);

	/**
	 * Returns the affected row count; through EntityMapperFactoryBean, a wrong count throws.
	 */
	int update(E entity);
	
	int delete(E entity);
	
}
