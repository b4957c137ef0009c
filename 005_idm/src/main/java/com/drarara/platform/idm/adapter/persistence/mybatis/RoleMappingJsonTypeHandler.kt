/*
 * Persists RoleMapping as JSON text through the generic JsonTypeHandler.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis

import com.drarara.platform.idm.core.config.RoleMapping

class RoleMappingJsonTypeHandler : JsonTypeHandler<RoleMapping>(RoleMapping::class.java)
