/*
 * Stores DbRolesProvider as a JSON string column through JsonTypeHandler.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis

import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider

class DbRolesProviderJsonTypeHandler : JsonTypeHandler<DbRolesProvider>(DbRolesProvider::class.java)
