/*
 * Declares MyBatis mapper calls for PlatformRole rows and their privileges, on top of the generic
 * EntityMapper calls keyed by String.
 */
package com.drarara.platform.idm.adapter.persistence.mybatis

import com.drarara.platform.idm.core.xdmrole.PlatformPrivilege
import com.drarara.platform.idm.core.xdmrole.PlatformRole
import org.apache.ibatis.annotations.Param

/**
 * Mapper for PlatformRole.
 */
interface PlatformRoleMapper : EntityMapper<PlatformRole, String> {
    fun selectAll(): Collection<PlatformRole>
    /**
     * The names role_name and priv must match the mapped SQL statement.
     */
    fun insertPrivilege(@Param("role_name") roleName: String, @Param("priv") privilege: PlatformPrivilege)
    fun deletePrivileges(@Param("role_name") roleName: String)
    fun deleteAllPlatformRoles()
    fun deleteAllPrivileges()
}
