/*
 * Stores and finds platform roles by name; findPlatformRole returns null when no role has the
 * given name.
 */
package com.drarara.platform.idm.core.xdmrole;

import java.util.Set;

import javax.annotation.Nullable;

public interface PlatformRoleRepository
{
    @Nullable
    PlatformRole findPlatformRole( String name );

    Set<PlatformRole> findAllPlatformRoles();

    Set<PlatformRole> findPlatformRoles( Set<String> names );

    void savePlatformRole( PlatformRole platformRole );

    void removePlatformRole( PlatformRole platformRole );

    void removeAllPlatformRoles();
}
