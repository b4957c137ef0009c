/*
 * Holds one profile property definition for each ProfileProperty value, kept in an immutable list.
 * The constructor rejects any collection that misses a property or repeats one, so lookups by
 * property can rely on finding exactly one definition. Changes go through withPropertyDef, which
 * builds a new instance instead of mutating this one.
 */
package com.drarara.platform.idm.core.config.idp;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public final class ProfileSettings  {

    /**
     * Builds one default definition per ProfileProperty in the enum's declaration order, so the
     * result passes the completeness check by construction.
     */
    public static ProfileSettings defaultProfileSettings() {
        final Collection<ProfilePropDef> defs = new LinkedList<>();
        for (final ProfileProperty p : ProfileProperty.values()) {
            defs.add(ProfilePropDef.defaultProfilePropDef(p));
        }
        return new ProfileSettings(defs);
    }

    private final Collection<ProfilePropDef> profilePropDefs;

    public ProfileSettings(final Collection<ProfilePropDef> propDefs) {
        Objects.requireNonNull(propDefs);
        // The check runs on the caller's collection before the copy; Guava's ImmutableList.copyOf
        // also rejects null elements and fixes the order, which equals depends on.
        this.profilePropDefs = ImmutableList.copyOf(assertCompleteDefinitions(propDefs));
    }

    public ProfilePropDef getPropertyDef(final ProfileProperty p) {
        Objects.requireNonNull(p);
        // Linear scan over the definitions; the completeness check made at construction means a
        // match exists for any non-null property.
        return profilePropDefs.stream().filter(d -> d.getProfileProperty() == p).findFirst().orElseThrow(() -> new IllegalStateException("No propDef found"));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ProfileSettings that = (ProfileSettings) o;

        // List equality is order-sensitive, so the same definitions held in another order compare
        // unequal.
        return profilePropDefs.equals(that.profilePropDefs);
    }

    /**
     * Compares only getSynchronizedFrom for every property and ignores all other parts of the
     * definitions.
     */
    boolean sameSync(final ProfileSettings ps) {
        Objects.requireNonNull(ps);
        for (final ProfileProperty property : ProfileProperty.values()) {
            final ProfilePropDef ppd1 = getPropertyDef(property);
            final ProfilePropDef ppd2 = ps.getPropertyDef(property);
            if (!Objects.equals(ppd1.getSynchronizedFrom(), ppd2.getSynchronizedFrom())) {
                return false;
            }
        }

        return true;
    }
    @Override
    public int hashCode() {
        return Objects.hash(profilePropDefs);
    }

    @Override
    public String toString() {
        return "ProfileSettings{" + "profilePropDefs=" + profilePropDefs + '}';
    }

    /**
     * Copies the list, removes the entry for propDef's property and appends propDef at the end, so
     * the order changes and equals sees that; checkState fails only when no definition had that
     * property, and the constructor revalidates the result.
     */
    public ProfileSettings withPropertyDef(final ProfilePropDef propDef) {
        Collection<ProfilePropDef> defs = new ArrayList<>(profilePropDefs);
        Preconditions.checkState(
                defs.removeIf(def -> def.getProfileProperty() == propDef.getProfileProperty()),
                "cannot remove propDef"
        );
        defs.add(propDef);
        return new ProfileSettings(defs);
    }

    private Collection<ProfilePropDef> assertCompleteDefinitions(final Collection<ProfilePropDef> definitions) {
        // isEqualCollection compares element counts, so two definitions for one property fail even
        // when every property appears, as does a missing property; either case throws
        // IllegalArgumentException.
        Collection<ProfileProperty> properties = definitions.stream().map(ProfilePropDef::getProfileProperty).collect(Collectors.toList());
        Preconditions.checkArgument(
            CollectionUtils.isEqualCollection(properties, Arrays.asList(ProfileProperty.values())),
            "definition must be valid"
        );
        return definitions;
    }
}
