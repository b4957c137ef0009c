/*
 * Supplies MyBatis's database id as the name of the database type DBMeta detects, so
 * vendor-specific statements can be chosen.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.commons.sql.meta.DBMeta;

import javax.sql.DataSource;

import org.apache.ibatis.mapping.DatabaseIdProvider;

public class DBMetaDatabaseIdProvider implements DatabaseIdProvider {

	@Override
	public String getDatabaseId(DataSource dataSource) {

		return DBMeta.getDBType(dataSource).name();

	}

}
