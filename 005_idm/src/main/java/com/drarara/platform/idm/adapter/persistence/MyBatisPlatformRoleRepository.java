/*
 * Stores platform roles through a mapper, keeping each role's privilege rows in step with its role
 * row: a save rewrites all privilege rows, and removals delete privileges before roles. Lookups by
 * name return null or skip unknown names rather than failing.
 */
package com.drarara.platform.idm.adapter.persistence;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.adapter.persistence.mybatis.PlatformRoleMapper;
import com.drarara.platform.idm.core.xdmrole.PlatformPrivilege;
import com.drarara.platform.idm.core.xdmrole.PlatformRole;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * MyBatis implementation of {@link PlatformRoleRepository} which relies on a {@link PlatformRoleMapper}.
 */
public class MyBatisPlatformRoleRepository implements PlatformRoleRepository {

	private final PlatformRoleMapper platformRoleMapper;

	public MyBatisPlatformRoleRepository(final PlatformRoleMapper platformRoleMapper) {
		this.platformRoleMapper = Preconditions.checkNotNull(platformRoleMapper);
	}

	@Override
	@Nullable
	public PlatformRole findPlatformRole(final String name) {
		Preconditions.checkNotNull(name);
		return platformRoleMapper.selectById(name);
	}

	@Override
	public Set<PlatformRole> findAllPlatformRoles() {
		// Copied into an immutable set, so callers cannot change it and duplicates by role
		// equality collapse into one.
		return ImmutableSet.copyOf(platformRoleMapper.selectAll());
	}

	@Override
	public Set<PlatformRole> findPlatformRoles(final Set<String> names) {
		Preconditions.checkNotNull(names);
		final ImmutableSet.Builder<PlatformRole> roles = ImmutableSet.builder();
		// One select per name: three names cost three queries, and unknown names are left out, so
		// the result can be smaller than names.
		for (final String name : names) {
			final PlatformRole role = platformRoleMapper.selectById(name);
			if (role != null) {
				roles.add(role);
			}
		}
		return roles.build();
	}

	@Override
	public void savePlatformRole(final PlatformRole platformRole) {
		Preconditions.checkNotNull(platformRole);
		// The granted privileges are rebuilt on each save, one row per privilege type.
		if (platformRole.isNew()) {
			platformRoleMapper.insert(platformRole);
		} else {
			platformRoleMapper.update(platformRole);
			platformRoleMapper.deletePrivileges(platformRole.getName());
		}
		for (final PlatformPrivilege privilege : platformRole.getGrantedPrivileges().toList()) {
			platformRoleMapper.insertPrivilege(platformRole.getName(), privilege);
		}
	}

	@Override
	public void removePlatformRole(final PlatformRole platformRole) {
		Preconditions.checkNotNull(platformRole);
		// The privilege rows keyed by the role's name go before the role row, the same order
		// removeAllPlatformRoles uses.
		platformRoleMapper.deletePrivileges(platformRole.getName());
		platformRoleMapper.delete(platformRole);
	}

	@Override
	public void removeAllPlatformRoles() {
		// All privilege rows go first, then all role rows.
		platformRoleMapper.deleteAllPrivileges();
		platformRoleMapper.deleteAllPlatformRoles();
	}
}
