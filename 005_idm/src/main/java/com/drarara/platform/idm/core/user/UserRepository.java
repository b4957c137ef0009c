/*
 * Declares the storage operations for users: lookup by username, queries by role, saving and
 * removal, and targeted updates of password hashes and role data. No implementation appears here.
 */
package com.drarara.platform.idm.core.user;

import java.util.Collection;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A repository of {@link User user}s
 */
public interface UserRepository
{
    @Nullable
    User findUser(String username);

    Collection<User> findAllUsers();

    Collection<User> findAllUsersWithAssignedRole(String roleName);

    Collection<User> findAllUsersWithEffectiveRole(String roleName);

    Collection<User> findAllUsersWithoutAssignedRole(String roleName);

    void saveUser(User user);

    void removeUser(User user);

    void removeAllUsers();

    void updatePasswordHash(String username, PasswordHash passwordHash);

    void deleteUserRoleAssignmentsAndEffectiveRolesByRoleNames(Set<String> roleNames);
}
