/*
 * Maps IdP role names to platform roles using the configured mapping entries and returns them with
 * origin ROLE_MAPPING. When the mapping says to keep IdP roles, it also adds the raw roles with
 * origin EXTERNAL_IDP.
 */
package com.drarara.platform.idm.core.login;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.Sets;
import com.drarara.platform.idm.core.config.idp.RoleMapping;

import java.util.HashSet;
import java.util.Set;

/**
 * Role mapping implementation for IDM Multi-Domain.
 * 
 *
 */
class IdmRoleMapper implements RoleMapper {

	private final RoleMapping roleMapping;

	IdmRoleMapper(RoleMapping roleMapping) {
		this.roleMapping = Preconditions.checkNotNull(roleMapping);
	}

	@Override
	public EffectiveRoles mapRoles(Set<String> idpRoles) {
		Preconditions.checkNotNull(idpRoles);
		Set<String> mappedRoles = new HashSet<>();
		for (String role : idpRoles) {
			// If the role mapping is defined for the given idp role
			for (RoleMapping.MappingEntry mapping : roleMapping) {
				// Every role is checked against every entry, so several entries can add roles. A
				// matching regex entry rewrites the role with replaceAll. For example, "grp_(.*)"
				// with "$1" turns "grp_admin" into "admin". Otherwise an entry whose source equals
				// the role adds its comma-separated targets, trimmed, so "a, b" gives "a" and "b".
				if (mapping.isRegexMapping() && role.matches(mapping.getSourceRoleOrRegex())) {
					mappedRoles.add(role.replaceAll(mapping.getSourceRoleOrRegex(), mapping.getTargetRolesOrReplacementString()));
				} else if (role.equals(mapping.getSourceRoleOrRegex())) {
					mappedRoles.addAll(Sets.newHashSet(Splitter.on(",").trimResults().split(mapping.getTargetRolesOrReplacementString())));
				}
			}

		}

		EffectiveRoles.Builder builder = EffectiveRoles.builder().put(EffectiveRole.Origin.ROLE_MAPPING, mappedRoles);

		if (roleMapping.shouldKeepIdPRoles()) {
			builder.put(EffectiveRole.Origin.EXTERNAL_IDP, idpRoles);
		}

		return builder.build();
	}
}
