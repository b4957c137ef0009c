/*
 * Immutable value implementation behind ApiKeyAuthentication.from, with three non-null fields,
 * value-based equality and hashing, and a toString that lists every field.
 */
package com.drarara.platform.idm.service.apikey;

import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;

final class AutoValue_ApiKeyAuthentication extends ApiKeyAuthentication {

    private final String apiKeyUserName;
    private final ImmutableSet<String> apiKeyRoles;
    private final GrantedPrivileges grantedPrivileges;

    /**
     * Rejects a null argument with a NullPointerException naming the field; the checks run in
     * parameter order, so the first null field is the one reported, and any instance holds three
     * non-null values.
     */
    AutoValue_ApiKeyAuthentication(
            String apiKeyUserName,
            ImmutableSet<String> apiKeyRoles,
            GrantedPrivileges grantedPrivileges) {
        if (apiKeyUserName == null) {
            throw new NullPointerException("Null apiKeyUserName");
        }
        this.apiKeyUserName = apiKeyUserName;
        if (apiKeyRoles == null) {
            throw new NullPointerException("Null apiKeyRoles");
        }
        this.apiKeyRoles = apiKeyRoles;
        if (grantedPrivileges == null) {
            throw new NullPointerException("Null grantedPrivileges");
        }
        this.grantedPrivileges = grantedPrivileges;
    }

    @Override
    public String getApiKeyUserName() {
        return apiKeyUserName;
    }

    @Override
    public ImmutableSet<String> getApiKeyRoles() {
        return apiKeyRoles;
    }

    @Override
    public GrantedPrivileges getGrantedPrivileges() {
        return grantedPrivileges;
    }

    @Override
    public String toString() {
        return "ApiKeyAuthentication{" +
                "apiKeyUserName=" + apiKeyUserName + ", " +
                "apiKeyRoles=" + apiKeyRoles + ", " +
                "grantedPrivileges=" + grantedPrivileges +
                "}";
    }

    /**
     * Compares against any ApiKeyAuthentication through its getters, not only this class, so two
     * results with the same user name, role set and privileges are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ApiKeyAuthentication) {
            ApiKeyAuthentication that = (ApiKeyAuthentication) o;
            return this.apiKeyUserName.equals(that.getApiKeyUserName())
                    && this.apiKeyRoles.equals(that.getApiKeyRoles())
                    && this.grantedPrivileges.equals(that.getGrantedPrivileges());
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that field's
     * hash: 1 becomes 1000003, which is XORed with the user name's hash, then multiplied again.
     * Overflow wraps silently, and field order affects the result.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= apiKeyUserName.hashCode();
        h$ *= 1000003;
        h$ ^= apiKeyRoles.hashCode();
        h$ *= 1000003;
        h$ ^= grantedPrivileges.hashCode();
        return h$;
    }
}
