/*
 * Persists users with their assigned roles, latest login and that login's effective roles, all
 * through one MyBatis mapper. Saving writes the user row; for existing users it then deletes the
 * dependent rows, and it re-inserts them from the object, so stored roles and login mirror the
 * object just saved. Role lookups first fetch matching usernames and then load each user by name.
 */
package com.drarara.platform.idm.adapter.persistence;

import com.google.common.base.Preconditions;
import com.drarara.platform.idm.adapter.persistence.mybatis.UserMapper;
import com.drarara.platform.idm.core.login.EffectiveRole;
import com.drarara.platform.idm.core.login.LoginResult;
import com.drarara.platform.idm.core.user.PasswordHash;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.idm.core.user.UserRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

/**
 * MyBatis implementation of {@link UserRepository} which relies on a {@link UserMapper}.
 *
 */
public class MyBatisUserRepository implements UserRepository {

	private final UserMapper userMapper;

	/**
	 * Constructor.
	 *
	 * @param userMapper User mapper
	 */
	public MyBatisUserRepository(final UserMapper userMapper) {
		this.userMapper = Preconditions.checkNotNull(userMapper);
	}

	@Override
	@Nullable
	public User findUser(final String username) {
		Preconditions.checkNotNull(username);
		return userMapper.selectById(username);
	}

	@Override
	public Collection<User> findAllUsers() {
		// The mapper's result is returned in a read-only wrapper, so callers cannot add or remove
		// users through it.
		return Collections.unmodifiableCollection(userMapper.selectAll());
	}

	@Override
	public Collection<User> findAllUsersWithAssignedRole(final String role) {
		Preconditions.checkNotNull(role);
		// The single role is wrapped in a set because the mapper query takes a set of roles.
		return findUsers(userMapper.selectUsernamesByRoles(Collections.singleton(role)));
	}

	/**
	 * The effective roles are those of the users' latest login.
	 */
	@Override
	public Collection<User> findAllUsersWithEffectiveRole(final String role) {
		Preconditions.checkNotNull(role);
		return findUsers(userMapper.selectUsernamesByLatestEffectiveRoles(Collections.singleton(role)));
	}

	@Override
	public Collection<User> findAllUsersWithoutAssignedRole(final String roleName) {
		Preconditions.checkNotNull(roleName);
		// Every user is loaded and filtered in memory, so the cost grows with the total number of
		// users rather than with the number of matches.
		return userMapper.selectAll().stream()
				.filter(user -> !user.getAssignedRoles().contains(roleName))
				.collect(Collectors.toUnmodifiableList());
	}

	/**
	 * Each name costs its own select, and names for which selectById returns null are dropped
	 * rather than returned as null entries.
	 */
	private Collection<User> findUsers(final Set<String> usernames) {
		return usernames.stream()
				.map(userMapper::selectById)
				.filter(Objects::nonNull)
				.collect(Collectors.toUnmodifiableList());
	}

	@Override
	public void saveUser(final User user) {
		Preconditions.checkNotNull(user);
		if (user.isNew()) {
			userMapper.insert(user);
		} else {
			userMapper.update(user);
			// Existing users' roles and latest login are cleared here so that
			// insertUserRelatedData below writes them afresh without duplicates. New users skip
			// this step.
			deleteUserRelatedData(user);
		}
		insertUserRelatedData(user);
	}

	@Override
	public void updatePasswordHash(final String username, final PasswordHash passwordHash) {
		Preconditions.checkNotNull(username);
		Preconditions.checkNotNull(passwordHash);
		userMapper.updatePasswordHash(username, passwordHash);
	}

	@Override
	public void removeUser(final User user) {
		Preconditions.checkNotNull(user);
		deleteUserRelatedData(user);
		userMapper.delete(user);
	}

	@Override
	public void removeAllUsers() {
		// Every dependent table is cleared before the user table, the same order removeUser
		// follows for a single user.
		userMapper.deleteAllEffectiveRoles();
		userMapper.deleteAllLatestUserLogins();
		userMapper.deleteAllUserRoles();
		userMapper.deleteAllUsers();
	}

	@Override
	public void deleteUserRoleAssignmentsAndEffectiveRolesByRoleNames(final Set<String> roles) {
		Preconditions.checkNotNull(roles);
		// An empty set returns early, so no delete statement is issued with an empty role list.
		if (roles.isEmpty()) {
			return;
		}
		userMapper.deleteUserRolesByRoleNames(roles);
		userMapper.deleteEffectiveRolesByRoleNames(roles);
	}

	private void deleteUserRelatedData(final User user) {
		Preconditions.checkNotNull(user);
		userMapper.deleteUserRoles(user.getUsername());
		userMapper.deleteEffectiveRoles(user.getUsername());
		userMapper.deleteLatestUserLogin(user.getUsername());
	}

	private void insertUserRelatedData(final User user) {

		final LoginResult latestLoginResult = user.getLatestLoginResult();
		// With no latest login result, no login row and no effective roles are written, and only
		// the assigned roles are stored.
		if (latestLoginResult != null) {
			userMapper.insertLatestUserLogin(user.getUsername(), latestLoginResult.getIdpName(),
					latestLoginResult.getLoginDate());
			for (final EffectiveRole ef : latestLoginResult.getEffectiveRoles()) {
				userMapper.insertEffectiveRole(user.getUsername(), ef);
			}

		}
		for (final String r : user.getAssignedRoles()) {
			userMapper.insertUserRole(user.getUsername(), r);
		}

	}

}
