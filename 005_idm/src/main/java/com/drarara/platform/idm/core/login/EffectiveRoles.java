/*
 * Holds an unmodifiable set of roles, each a name paired with the origin that granted it. The
 * Builder collects role names per origin, and of() copies given roles. withEffectiveRoles()
 * returns a new instance holding the union and does not change this one. The set can be read as
 * role names, as a map from origin to names, or, through a role repository, as merged granted
 * privileges.
 */
package com.drarara.platform.idm.core.login;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PlatformRole;
import com.drarara.platform.idm.core.xdmrole.PlatformRoleRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Defines an unmodifiable set of {@link EffectiveRole}s, i.e. the list of roles
 * granted to a user during the course of an authentication session.
 *
 *
 */
public class EffectiveRoles implements Iterable<EffectiveRole> {

	/**
	 * Wrapped unmodifiable by the constructor; only the no-argument constructor leaves it null.
	 */
	private Set<EffectiveRole> elements;

	/**
	 * Utility class to facilitate building an {@link EffectiveRoles} class.
	 */
	public static class Builder {

		/**
		 * One set of role names per origin, keyed by origin.
		 */
		private final Map<EffectiveRole.Origin, Set<String>> rolesByAssignmentSource = new EnumMap<>(
				EffectiveRole.Origin.class);

		public Builder put(EffectiveRole.Origin from, Iterable<String> roles) {
			// A second put for the same origin replaces the earlier roles instead of adding to
			// them: put(X, "a") then put(X, "b") keeps only "b".
			rolesByAssignmentSource.put(from, Sets.newHashSet(roles));
			return this;
		}

		public Builder put(EffectiveRole.Origin from, String... roles) {
			return this.put(from, Arrays.asList(roles));
		}

		public EffectiveRoles build() {
			final Set<EffectiveRole> effectiveRoles = new HashSet<>();
			rolesByAssignmentSource.forEach((key, roles) -> {
				for (String role : roles) {
					effectiveRoles.add(new EffectiveRole(role, key));
				}
			});
			return new EffectiveRoles(effectiveRoles);
		}

	}

	public static Builder builder() {
		return new Builder();
	}

	public static EffectiveRoles of(Iterable<EffectiveRole> effectiveRoles) {
		Preconditions.checkNotNull(effectiveRoles);
		// Copies into a new HashSet, so later changes to the argument do not reach this instance.
		return new EffectiveRoles(Sets.newHashSet(effectiveRoles));
	}

	public static EffectiveRoles of(EffectiveRole... effectiveRoles) {
		return of(Arrays.asList(effectiveRoles));
	}

	private EffectiveRoles() {
	}

	private EffectiveRoles(Set<EffectiveRole> elements) {
		this.elements = Collections.unmodifiableSet(Objects.requireNonNull(elements));
	}

	@Override
	public Iterator<EffectiveRole> iterator() {
		return this.elements.iterator();
	}

	public Set<String> roleNames() {
		// A name granted by two origins appears here once.
		return Collections
				.unmodifiableSet(this.elements.stream().map(EffectiveRole::getName).collect(Collectors.toSet()));
	}

	public Map<EffectiveRole.Origin, Set<String>> toMap() {
		// Origins with no roles are missing from the map rather than mapped to empty sets.
		return this.elements.stream().collect(Collectors.groupingBy(EffectiveRole::getFrom,
				Collectors.mapping(EffectiveRole::getName, Collectors.toSet())));
	}

	public EffectiveRoles withEffectiveRoles(Iterable<EffectiveRole> effectiveRoles) {
		Set<EffectiveRole> newRoles = Sets.newHashSet(effectiveRoles);
		newRoles.addAll(this.elements);
		return new EffectiveRoles(newRoles);
	}

	public GrantedPrivileges getGrantedPrivileges(PlatformRoleRepository platformRoleRepository) {
		Preconditions.checkNotNull(platformRoleRepository);
		// Starts from NO_GRANTS and folds in each found role's privileges; if no platform role
		// matches, the result is NO_GRANTS.
		GrantedPrivileges grantedPrivileges = GrantedPrivileges.NO_GRANTS;
		for (PlatformRole platformRole : platformRoleRepository.findPlatformRoles(this.roleNames())) {
			grantedPrivileges = grantedPrivileges.withGrantedPrivileges(platformRole.getGrantedPrivileges());
		}
		return grantedPrivileges;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		EffectiveRoles that = (EffectiveRoles) o;
		return elements.equals(that.elements);
	}

	@Override
	public int hashCode() {
		return Objects.hash(elements);
	}

	@Override
	public String toString() {
		return "EffectiveRoles{" + "roles=" + elements + '}';
	}

}
