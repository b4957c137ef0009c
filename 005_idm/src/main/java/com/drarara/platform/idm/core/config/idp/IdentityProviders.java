/*
 * Keeps a validated, immutable set of identity providers in two ordered lists, one for form-based
 * login and one for SSO-based login. The factory method of checks that each list holds the right
 * interface and allows at most one Waffle provider of each kind. It also requires exactly one
 * InternalIdP among the form-based providers and rejects names repeated across both lists, then
 * stores immutable copies. Lookups and iteration go through allIdPs, which puts the form-based
 * list before the SSO list, so name searches and iteration follow that order.
 */
package com.drarara.platform.idm.core.config.idp;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

public final class IdentityProviders implements Iterable<IdentityProvider> {

    private final List<IdentityProvider> formBasedLoginIdPs;
    private final List<IdentityProvider> ssoBasedLoginIdPs;

    public static IdentityProviders defaultIdentityProviders() {
        // Gives one InternalIdP built with its default constructor and no SSO providers, which
        // passes every check in of.
        return of(Collections.singletonList(new InternalIdP()), Collections.emptyList());
    }

    public static IdentityProviders of(List<IdentityProvider> formBasedLoginIdPs,
                                       List<IdentityProvider> ssoBasedLoginIdPs) {

        assertValidFormBasedLoginIdPs(formBasedLoginIdPs);
        assertValidSsoBasedLoginIdPs(ssoBasedLoginIdPs);

        // Zero or two InternalIdP instances in the form list both throw IllegalArgumentException.
        // An InternalIdP in the SSO list has already failed the SsoBasedLoginable check.
        assertContainsInternalIdPSingleton(formBasedLoginIdPs);

        // Joins both lists, so a name used once in each list is also caught.
        assertArgumentHasNoDuplicateIdPName(
                ImmutableList.<IdentityProvider>builder()
                        .addAll(Objects.requireNonNull(formBasedLoginIdPs))
                        .addAll(Objects.requireNonNull(ssoBasedLoginIdPs))
                        .build());

        return new IdentityProviders(
                ImmutableList.copyOf(formBasedLoginIdPs),
                ImmutableList.copyOf(ssoBasedLoginIdPs)
        );
    }


    private static void assertValidFormBasedLoginIdPs(Collection<IdentityProvider> idps) {
        for (IdentityProvider idp : idps) {
            Preconditions.checkArgument(idp instanceof FormBasedLoginable);
        }
        // Checks the exact runtime class against FormLoginWaffleIdP; getClass matching ignores
        // subclasses.
        assertContainsAtMostOneTypeInstance(idps, FormLoginWaffleIdP.class);
    }


    private static void assertValidSsoBasedLoginIdPs(Collection<IdentityProvider> idps) {
        for (IdentityProvider idp : idps) {
            Preconditions.checkArgument(idp instanceof SsoBasedLoginable);
        }
        // Checks the exact runtime class against SsoLoginWaffleIdP; subclasses are not counted.
        assertContainsAtMostOneTypeInstance(idps, SsoLoginWaffleIdP.class);
    }

    private static void assertArgumentHasNoDuplicateIdPName(Collection<IdentityProvider> idps) {
        Collection<IdPName> idpNames = idps.stream()
                .map(IdentityProvider::getIdPName)
                .collect(Collectors.toList());
        // Collects every name whose count is above one. For names [A, B, A] the frequency of A is
        // 2, so the set is {A} and the exception message lists it.
        Set<IdPName> duplicateNames = idpNames.stream()
                .filter(name -> Collections.frequency(idpNames, name) > 1)
                .collect(Collectors.toSet());
        if (!duplicateNames.isEmpty()) {
            throw new IllegalArgumentException("Duplicate Identity Provider names found: " + duplicateNames);
        }
    }

    private static void assertContainsAtMostOneTypeInstance(Collection<IdentityProvider> idps, Class<? extends IdentityProvider> type) {
        Preconditions.checkArgument(Collections.frequency(idps.stream()
                        .map(Object::getClass)
                        .collect(Collectors.toList()),
                type) <= 1, "Cannot have more than one IdP of type '" + type + "'");
    }

    private static void assertContainsInternalIdPSingleton(Collection<IdentityProvider> idps) {
        if (idps.stream()
                .filter(idp -> idp instanceof InternalIdP)
                .count() != 1) {
            throw new IllegalArgumentException("internalIdP not singleton");
        }
    }

    private IdentityProviders(List<IdentityProvider> formBasedLoginIdPs, List<IdentityProvider> ssoBasedLoginIdPs) {
        this.formBasedLoginIdPs = formBasedLoginIdPs;
        this.ssoBasedLoginIdPs = ssoBasedLoginIdPs;
    }

    public List<IdentityProvider> getFormBasedLoginIdPs() {
        return formBasedLoginIdPs;
    }

    public List<IdentityProvider> getSsoBasedLoginIdPs() {
        return ssoBasedLoginIdPs;
    }

    @Override
    public Iterator<IdentityProvider> iterator() {
        return this.allIdPs()
                .iterator();
    }

    /**
     * Cannot fail for instances built through of, which guarantees exactly one InternalIdP.
     */
    public InternalIdP internalIdP() {
        return (InternalIdP) allIdPs(InternalIdP.class).stream()
                .findAny()
                .orElseThrow(() -> new IllegalStateException("no internal IdP"));
    }

    public Collection<ExternalIdP> externalIdPs() {
        return allIdPs(ExternalIdP.class);
    }

    @Nullable
    public IdentityProvider identityProviderOfName(IdPName idPName) {
        // Returns null when no provider has the name; since names are unique, at most one provider
        // matches.
        return findIdP(idPName, IdentityProvider.class);
    }

    @Nullable
    public ExternalIdP externalIdpOfName(IdPName idPName) {
        // For InternalIdP.INTERNAL_IDP_NAME this returns null, because InternalIdP is not an
        // ExternalIdP.
        return findIdP(idPName, ExternalIdP.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IdentityProviders that = (IdentityProviders) o;
        // List equality depends on order, so the same providers in a different order make the
        // objects unequal.
        if (!formBasedLoginIdPs.equals(that.formBasedLoginIdPs)) return false;
        return ssoBasedLoginIdPs.equals(that.ssoBasedLoginIdPs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(formBasedLoginIdPs, ssoBasedLoginIdPs);
    }

    @Override
    public String toString() {
        return "IdentityProviders{" +
                "formBasedLoginIdPs=" + formBasedLoginIdPs +
                ", buttonBasedLoginIdPs=" + ssoBasedLoginIdPs +
                '}';
    }

    /**
     * Builds a new unmodifiable collection on each call, keeping the providers whose class is the
     * given type or a subtype, in allIdPs order.
     */
    private <T extends IdentityProvider> Collection<T> allIdPs(Class<T> idpType) {
        return Collections.unmodifiableCollection(allIdPs().stream()
                .filter(idp -> idpType.isAssignableFrom(idp.getClass()))
                .map(idp -> (T) idp)
                .collect(Collectors.toCollection(LinkedList::new)));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private <T extends IdentityProvider> T findIdP(IdPName idPName, Class<T> idpType) {
        return (T) allIdPs(idpType).stream()
                .filter(idp -> idPName.equals(idp.getIdPName()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Builds a new immutable list on every call, with form-based providers first.
     */
    private Collection<IdentityProvider> allIdPs() {
        return ImmutableList.<IdentityProvider>builder()
                .addAll(formBasedLoginIdPs)
                .addAll(ssoBasedLoginIdPs)
                .build();
    }
}
