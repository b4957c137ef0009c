package com.drarara.platform.idm.core.xdmrole;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.drarara.commons.util.collections.GuavaCollectors;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * <p>
 * Class used to manage a set of granted platform privileges.
 * </p>
 * <p>
 * This class is immutable.
 * </p>
 */
public final class GrantedPrivileges {
	/** Used for a role that has no grants. All privileges have {@link AccessMode#DENIED}. */
	public static final GrantedPrivileges NO_GRANTS = of(Arrays.stream(PrivilegeType.values())
		.map(it -> new PlatformPrivilege(it, AccessMode.DENIED))
		.collect(Collectors.toList())
	);
	
	/** Used for a role that has grants on all privileges. */
	public static final GrantedPrivileges FULL_GRANTS = of(Arrays.stream(PrivilegeType.values())
		.map(it -> new PlatformPrivilege(it, it.supportedAccessModes().stream().max(Enum::compareTo).orElse(AccessMode.DENIED)))
		.collect(Collectors.toList())
	);
	
	//
	// --------------------------------------------------------------------------------
	//
	
	private final ImmutableMap<PrivilegeType, AccessMode> grant;
	
	// FABs
	
	public static GrantedPrivileges of(final Map<PrivilegeType, AccessMode> grantedPrivs) {
		// Validates each entry against the type's supported modes before filling, so a caller
		// cannot store a mode the type rejects; types missing from the map are later filled with
		// DENIED.
		Preconditions.checkNotNull(grantedPrivs);
		for(final Map.Entry<PrivilegeType, AccessMode> entry : grantedPrivs.entrySet()) {
			Preconditions.checkArgument(
				entry.getKey().supportedAccessModes().contains(entry.getValue()),
				entry.getKey() + " doesn't support " + entry.getValue()
			);
		}
		return new GrantedPrivileges(fill(grantedPrivs));
	}
	
	/**
	 * Unlike the map variant, a list can name the same type twice, so duplicates are rejected
	 * instead of letting the last one win.
	 */
	public static GrantedPrivileges of(final Collection<PlatformPrivilege> privileges) {
		Objects.requireNonNull(privileges);
		final Map<PrivilegeType, AccessMode> grantedPrivileges = new EnumMap<>(PrivilegeType.class);
		for(final PlatformPrivilege privilege : privileges) {
			Preconditions.checkArgument(
				privilege.getType().supportedAccessModes().contains(privilege.getAccessMode()),
				privilege.getType() + " doesn't support " + privilege.getAccessMode()
			);
			Preconditions.checkArgument(
				!grantedPrivileges.containsKey(privilege.getType()),
				privilege.getType() + " appears multiple times"
			);
			grantedPrivileges.put(privilege.getType(), privilege.getAccessMode());
		}
		return new GrantedPrivileges(fill(grantedPrivileges));
	}
	
	/**
	 * Every PrivilegeType ends up with an entry, so equality compares complete maps: an empty
	 * input and an explicit all-DENIED input give equal instances.
	 */
	private static ImmutableMap<PrivilegeType, AccessMode> fill(final Map<PrivilegeType, AccessMode> privs) {
		final Map<PrivilegeType, AccessMode> map = new EnumMap<>(PrivilegeType.class);
		map.putAll(privs);
		for(final PrivilegeType priv : PrivilegeType.values())
			map.putIfAbsent(priv, AccessMode.DENIED);
		return ImmutableMap.copyOf(map);
	}
	
	/**
	 * Copies again so the instance never shares the caller's map.
	 */
	private GrantedPrivileges(final Map<PrivilegeType, AccessMode> grant) {
		this.grant = ImmutableMap.copyOf(grant);
	}
	
	// ════════════════════════════════════════════════════════════════════════════════════════════════════════════════
	// Getters
	
	/**
	 * Gets the {@link AccessMode} for the given {@link PrivilegeType}
	 * or {@link AccessMode#DENIED} if no non-null {@code AccessMode} is associated to it.
	 *
	 * @param platformPrivilegeType the privilege type
	 * @return the corresponding <code>AccessMode</code>,
	 * {@link AccessMode#DENIED} if no non-null {@code AccessMode} is associated to the {@code PrivilegeType}
	 */
	public AccessMode getPlatformPrivilegeAccessMode(final PrivilegeType platformPrivilegeType) {
		Preconditions.checkNotNull(platformPrivilegeType);
		// Because fill gives every type an entry, the default only matters for a null-free map; it
		// is kept as a guard for lookups.
		return grant.getOrDefault(platformPrivilegeType, AccessMode.DENIED);
	}
	
	/**
	 * Adds another set of grants and returns the new result.
	 * <p>
	 * Note that if some grant is already present in the current {@link GrantedPrivileges}
	 * but not with the same value, the result is the one that gives the greater access mode.
	 *
	 * @param grantedPrivs the grants to add
	 * @return the new set of grants
	 */
	public GrantedPrivileges withGrantedPrivileges(final GrantedPrivileges grantedPrivs) {
		Preconditions.checkNotNull(grantedPrivs);
		
		// Merging with NO_GRANTS cannot raise any mode, so the current instance is returned
		// unchanged.
		if(grantedPrivs.equals(NO_GRANTS)) return this;
		
		final Map<PrivilegeType, AccessMode> newGrantedPrivs = new EnumMap<>(PrivilegeType.class);
		newGrantedPrivs.putAll(grant);
		
		for(final Map.Entry<PrivilegeType, AccessMode> entry : grantedPrivs.grant.entrySet()) {
			// Since both maps are filled, every key is normally present and this branch is reached
			// only by an incomplete map.
			if(!grant.containsKey(entry.getKey())) {
				newGrantedPrivs.put(entry.getKey(), entry.getValue());
			} else {
				// Keeps the stronger mode per type; for example DENIED here and a higher mode
				// there keeps the higher one, while equal modes leave the entry as is.
				if(entry.getValue().exceed(grant.get(entry.getKey())))
					newGrantedPrivs.replace(entry.getKey(), entry.getValue());
			}
		}
		
		// Goes back through the validating factory, so a merged mode is still checked against the
		// type's supported modes.
		return GrantedPrivileges.of(newGrantedPrivs);
	}
	
	// ════════════════════════════════════════════════════════════════════════════════════════════════════════════════
	// Utils
	
	/**
	 * Indicates whether the {@link GrantedPrivileges} is greater or equal to the one passed as parameter,
	 * that is every privilege's access mode is equal to or exceeds the one in {@code grantedPrivileges}.
	 *
	 * @param grantedPrivileges the other set of {@link GrantedPrivileges}.
	 * @return <code>true</code> if the current {@link GrantedPrivileges} is greater or equal to {@code grantedPrivileges}
	 */
	public boolean isGreaterOrEqual(GrantedPrivileges grantedPrivileges) {
		Objects.requireNonNull(grantedPrivileges);
		// Checks every type of the other set; since both are filled, that is every PrivilegeType,
		// and DENIED entries always pass.
		return grantedPrivileges.toMap().entrySet().stream()
			.allMatch(e -> {
				AccessMode am = getPlatformPrivilegeAccessMode(e.getKey());
				if(!(am.equals(e.getValue()) || am.exceed(e.getValue()))) return false;
				return true;
			});
	}
	
	/**
	 * The returned map is the immutable internal one, so callers cannot alter this instance
	 * through it.
	 */
	public Map<PrivilegeType, AccessMode> toMap() {
		return grant;
	}
	
	public List<PlatformPrivilege> toList() {
		return grant.entrySet().stream()
			.map(e -> new PlatformPrivilege(e.getKey(), e.getValue()))
			.collect(GuavaCollectors.toImmutableList());
	}
	
	// ════════════════════════════════════════════════════════════════════════════════════════════════════════════════
	// Object
	
	@Override
	public boolean equals(final Object o) {
		if(this == o) return true;
		if(o == null || getClass() != o.getClass()) return false;
		final GrantedPrivileges that = (GrantedPrivileges)o;
		return grant.equals(that.grant);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(grant);
	}
	
	@Override
	public String toString() {
		return "GrantedPlatformPrivileges{"
		+ "grantedPrivs=" + grant
		+ '}';
	}
}
