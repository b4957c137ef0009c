package com.drarara.platform.idm.adapter.persistence.mybatis;

import com.drarara.platform.idm.core.login.EffectiveRole;
import com.drarara.platform.idm.core.user.DisplaySettings;
import com.drarara.platform.idm.core.user.PasswordHash;
import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.core.user.User;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper to manage user entities
 */
public interface UserMapper extends EntityMapper<User, String> {

    /**
     * Retrieves all users.
     *
     * @return All retrieved users.
     */
    Collection<User> selectAll();

    /**
     * Inserts the user-role mapping associated with the user having the specified username.
     *
     * @param username The username.
     * @param role     The role.
     */
    void insertUserRole(@Param("username") String username, @Param("role") String role);

    /**
     * Inserts a latest user login entry.
     *
     * @param username The username.
     * @param idpName  The name of the configured login provider/IdP.
     * @param loginDate The date of login.
     */
    void insertLatestUserLogin(@Param("username") String username, @Param("idpName") String idpName,
            @Param("loginDate") Date loginDate);

    /**
     * Inserts the specified effective role for the user having the specified username.
     *
     * @param username      The username.
     * @param effectiveRole The effective role to insert.
     */
    void insertEffectiveRole(@Param("username") String username, @Param("role") EffectiveRole effectiveRole);

    /**
     * Deletes every user-role mapping associated with the user having the specified username.
     *
     * @param username The username.
     */
    void deleteUserRoles(String username);

    /**
     * Deletes the latest user login associated with the user having the specified username.
     *
     * @param username The username.
     */
    void deleteLatestUserLogin(String username);

    /**
     * Deletes every effective role associated with the user having the specified username.
     *
     * @param username The username.
     */
    void deleteEffectiveRoles(String username);

    /**
     * Updates the password hash for the specified user
     *
     * @param username The username of the user to update
     * @param passwordHash The different data to store in the password hash
     */
    void updatePasswordHash(@Param("username") String username, @Param("passwordHash") PasswordHash passwordHash);

    /**
     * Deletes every user.
     */
    void deleteAllUsers();

    /**
     * Deletes every latest user login.
     */
    void deleteAllLatestUserLogins();

    /**
     * Deletes every user-role mapping.
     */
    void deleteAllUserRoles();

    /**
     * Deletes every effective role.
     */
    void deleteAllEffectiveRoles();

    /**
     * Retrieves the filtered profile of the user having the specified username.
     *
     * @param username The username associated with the profile to retrieve.
     * @return The profile.
     */
    @Nullable
    Profile selectProfileByUsername(String username);

    /**
     * Select the filtered display settings of the user having the specified email address
     *
     * @param emailAddress The email address of the user from whom to fetch the display settings.
     * @return The display settings.
     */
    Collection<DisplaySettings> selectDisplaySettingsByEmailAddress(String emailAddress);

    /**
     * Select the username by list of roles of users having at least one of the given roles as their latest
     * logged-in session effective role
     *
     * @param roles The list of roles
     * @return The list of usernames that have at least one of the given roles as their latest logged-in session
     * effective role
     */
    Set<String> selectUsernamesByLatestEffectiveRoles(@Param("roles") Set<String> roles);

    /**
     * Select the username by list of roles of users having at least one of the given roles as their assigned role
     *
     * @param roles The list of roles
     * @return The list of usernames that have at least one of the given roles as their assigned role
     */
    Set<String> selectUsernamesByRoles(@Param("roles") Set<String> roles);

    /**
     * Select the latest logged-in session roles for a specific username
     *
     * @param username The username of the user to check
     * @return The list of roles associated with the latest logged-in session for this user
     */
    Set<String> selectLatestEffectiveRolesByUsername(String username);

    /**
     * Delete a set of assigned roles from all users
     *
     * @param roles The list of roles to delete
     */
    void deleteUserRolesByRoleNames(@Param("roles") Set<String> roles);

    /**
     * Delete a set of effective roles from all users
     *
     * @param roles The list of roles to delete
     */
    void deleteEffectiveRolesByRoleNames(@Param("roles") Set<String> roles);
}
