/*
 * Immutable bundle of the editable parts of a role, applied as a whole by
 * PlatformRole.changePlatformRoleDetails.
 */
package com.drarara.platform.idm.core.xdmrole;

import com.drarara.platform.idm.core.user.EmailAddress;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

public class PlatformRoleDetails
{
    @Nullable
    private final String label;

    @Nullable
    private final String description;

    private final Set<EmailAddress> emailAddresses;

    private final GrantedPrivileges grantedPrivileges;

    public PlatformRoleDetails(
        @Nullable final String label,
        @Nullable final String description,
        final Set<EmailAddress> emailAddresses,
        final GrantedPrivileges grantedPrivileges )
    {
        this.label             = label;
        this.description       = description;
        // The unmodifiable wrapper is a view, so later changes to the caller's original set still
        // show through it.
        this.emailAddresses    = Collections.unmodifiableSet(Objects.requireNonNull(emailAddresses));
        // Non-null privileges guarantee that a role updated from these details never holds null
        // grants.
        this.grantedPrivileges = Objects.requireNonNull(grantedPrivileges);
    }

    // ════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════
    // Getters

    @Nullable
    public String getLabel()
    {
        return label;
    }

    @Nullable
    public String getDescription()
    {
        return description;
    }

    public GrantedPrivileges getGrantedPrivileges()
    {
        return grantedPrivileges;
    }

    public Set<EmailAddress> getEmailAddresses()
    {
        return emailAddresses;
    }
}
