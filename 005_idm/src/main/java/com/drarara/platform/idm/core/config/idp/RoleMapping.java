/*
 * Immutable set of role mapping entries plus a flag for keeping roles that come from the identity
 * provider. Entries are stored in a HashSet, so duplicates collapse and iteration order is
 * unspecified; equality and hashing compare the set and the flag, not insertion order. Jackson
 * ignores unknown JSON properties for both the outer class and its entries.
 */
package com.drarara.platform.idm.core.config.idp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class RoleMapping implements Iterable<RoleMapping.MappingEntry> {

    /**
     * Value type for one mapping: a source string, a target string and the regexMapping flag; both
     * strings must be non-null, and all three take part in equality and hashing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public final static class MappingEntry {

        private final boolean regexMapping;
        private final String sourceRoleOrRegex;
        private final String targetRolesOrReplacementString;

        public MappingEntry(String sourceRoleOrRegex, String targetRolesOrReplacementString, boolean regexMapping) {
            this.regexMapping = regexMapping;
            this.sourceRoleOrRegex = Objects.requireNonNull(sourceRoleOrRegex);
            this.targetRolesOrReplacementString = Objects.requireNonNull(targetRolesOrReplacementString);
        }

        public boolean isRegexMapping() {
            return regexMapping;
        }

        public String getTargetRolesOrReplacementString() {
            return targetRolesOrReplacementString;
        }

        public String getSourceRoleOrRegex() {
            return sourceRoleOrRegex;
        }

        @Override
        public String toString() {
            return "RoleMapping{" + "regexMapping=" + regexMapping + ", sourceRoleOrRegex='" + sourceRoleOrRegex + '\''
                    + ", targetRolesOrReplacementString='" + targetRolesOrReplacementString + '\'' + '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MappingEntry mapping = (MappingEntry) o;
            // Because the flag is part of equality, the same source and target with regexMapping
            // true and with it false stay two distinct set entries.
            return regexMapping == mapping.regexMapping &&
                    sourceRoleOrRegex.equals(mapping.sourceRoleOrRegex) &&
                    targetRolesOrReplacementString.equals(mapping.targetRolesOrReplacementString);
        }

        @Override
        public int hashCode() {
            return Objects.hash(regexMapping, sourceRoleOrRegex, targetRolesOrReplacementString);
        }
    }

    /**
     * No entries and shouldKeepIdPRoles false.
     */
    public static RoleMapping emptyRoleMapping() {
        return new RoleMapping(Collections.emptyList(), false);
    }

    private final Set<MappingEntry> entries;
    private final boolean shouldKeepIdPRoles;

    public RoleMapping(final Collection<MappingEntry> entries, boolean shouldKeepIdPRoles) {
        // new HashSet copies the caller's collection, so later changes to it don't leak in, and a
        // null collection fails there with NullPointerException; the unmodifiable wrapper stops
        // removal through iterator().
        this.entries = Objects.requireNonNull(Collections.unmodifiableSet(new HashSet<>(entries)));
        this.shouldKeepIdPRoles = shouldKeepIdPRoles;
    }

    @Override
    public Iterator<MappingEntry> iterator() {
        return entries.iterator();
    }

    public boolean shouldKeepIdPRoles() {
        return shouldKeepIdPRoles;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoleMapping mapping = (RoleMapping) o;
        return shouldKeepIdPRoles == mapping.shouldKeepIdPRoles && entries.equals(mapping.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shouldKeepIdPRoles, entries);
    }

    @Override
    public String toString() {
        return "RoleMapping{" + "shouldKeepIdPRoles=" + shouldKeepIdPRoles + ", entries=" + entries + '}';
    }
}
