package com.drarara.platform.idm.core.login;

import com.drarara.platform.idm.core.config.idp.ExternalIdP;
import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.core.config.idp.InternalIdP;
import com.drarara.platform.idm.core.user.User;
import com.drarara.platform.infra.DrararaProduct;

import java.util.Objects;
import java.util.Set;

/**
 * Provides the algorithm to compute effective roles based on authentication
 * context, starting from the user-assigned and DB roles:
 * <ul>
 * <li>when using an External IdP, performs role mapping and appends default
 * roles when configured.</li>
 * <li>when using the Internal IdP, appends only default roles when configured.</li>
 * </ul>
 *
 *
 */
class EffectiveRolesComputer {

	private final DbRolesLookupService dbRolesLookupService;

	public EffectiveRolesComputer(DbRolesLookupService dbRolesLookupService) {
		this.dbRolesLookupService = dbRolesLookupService;
	}

	/**
	 * Combines user-assigned, DB, IdP default and mapped IdP roles; the mapper depends on whether
	 * the product runs in the platform.
	 */
	public EffectiveRoles getEffectiveRoles(User user, ExternalIdP idp, Set<String> idpUserRoles) {
		Objects.requireNonNull(user);
		Objects.requireNonNull(idp);
		Objects.requireNonNull(idpUserRoles);

		RoleMapper roleMapper;

		if (DrararaProduct.dmInPlatform()) {
			roleMapper = new PlatformIAMRoleMapper(idp.getRoleMapping());
		} else {
			roleMapper = new IdmRoleMapper(idp.getRoleMapping());
		}

		return effectiveRolesOf(user)
				.withEffectiveRoles(effectiveRolesOf(idp))
				.withEffectiveRoles(roleMapper.mapRoles(idpUserRoles));
	}

	/**
	 * Applies no role mapping because the internal IdP supplies no external roles.
	 */
	public EffectiveRoles getEffectiveRoles(User user, InternalIdP idp) {
		Objects.requireNonNull(user);
		Objects.requireNonNull(idp);

		return effectiveRolesOf(user)
				.withEffectiveRoles(effectiveRolesOf(idp));
	}

	private EffectiveRoles effectiveRolesOf(User user) {
		// Calls the DB lookup on every computation; the roles are not cached.
		return EffectiveRoles.builder().put(EffectiveRole.Origin.USER_ASSIGNED, user.getAssignedRoles())
				.put(EffectiveRole.Origin.EXTERNAL_DB, dbRolesLookupService.lookupDbRoles(user.getUsername())).build();
	}

	private EffectiveRoles effectiveRolesOf(IdentityProvider idp) {
		return EffectiveRoles.builder().put(EffectiveRole.Origin.IDP_DEFAULT, idp.getDefaultRoles()).build();
	}

}
