/*
 * Gathers each configured IdP's settings by name, together with four name lists. These are the
 * SSO-based IdPs in display order, the form-based IdPs in authentication order, and the tested
 * external IdPs of each kind. The Builder collects these in mutable collections, and build() hands
 * them to of(), which copies each into a Guava immutable collection, so a built value does not
 * change when the builder is reused. When built through the Builder, each listed name is also a
 * key of the one shared settings map.
 */
package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.drarara.platform.idm.core.secrets.IdmSecrets;
import com.drarara.platform.secrets.SecretContext;
import com.drarara.platform.secrets.SecretUsage;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class AuthenticationConfigData {


    public static final SecretContext SECRETS_CONTEXT = IdmSecrets.defaultContext();

    public static final SecretUsage SECRETS_USAGE = IdmSecrets.defaultUsage();

    public static Builder builder() {
        return new Builder();
    }

    public static AuthenticationConfigData of(
            Map<String, IdPSettingsData> settings,
            List<String> ssoBasedIdpNames,
            List<String> formBasedIdPNames,
            List<String> ssoBasedTestedExternalIdpNames,
            List<String> formBasedTestedExternalIdPNames) {
        // copyOf rejects null keys, values or list elements with a NullPointerException. The map
        // keeps the source's iteration order, which for the Builder's HashMap is not call order,
        // so only the lists record order.
        return new AutoValue_AuthenticationConfigData(ImmutableMap.copyOf(settings), ImmutableList.copyOf(ssoBasedIdpNames), ImmutableList.copyOf(formBasedIdPNames), ImmutableList.copyOf(ssoBasedTestedExternalIdpNames), ImmutableList.copyOf(formBasedTestedExternalIdPNames));
    }

    public abstract Map<String, IdPSettingsData> idPSettingsByIdPName();

    public abstract List<String> ssoBasedIdPNamesInOrderOfAppearance();

    public abstract List<String> formBasedIdPNamesInOrderOfAuthnSequence();

    public abstract List<String> ssoBasedTestedExternalIdPNames();

    public abstract List<String> formBasedTestedExternalIdPNames();

    public static class Builder {
        private Map<String, IdPSettingsData> settingsDataMap;

        private List<String> formBasedIdPs;

        private List<String> ssoBasedIdPs;

        private List<String> formBasedTestedExternalIdPs;

        private List<String> ssoBasedTestedExternalIdPs;

        public Builder() {
            settingsDataMap = new HashMap<>();
            formBasedIdPs = new LinkedList<>();
            ssoBasedIdPs = new LinkedList<>();
            formBasedTestedExternalIdPs = new LinkedList<>();
            ssoBasedTestedExternalIdPs = new LinkedList<>();
        }

        public Builder addFormBasedIdPSettingsData(
                String name,
                IdPSettingsData idPSettingsData) {
            // With put, a later registration under the same name replaces the stored settings. The
            // name is appended even if it is already listed, so duplicates carry into the built
            // lists.
            settingsDataMap.put(name, idPSettingsData);
            formBasedIdPs.add(name);
            return this;
        }

        public Builder addSsoBasedIdPSettingsData(
                String name,
                IdPSettingsData idPSettingsData) {
            settingsDataMap.put(name, idPSettingsData);
            ssoBasedIdPs.add(name);
            return this;
        }

        public Builder addFormBasedTestedExternalIdPSettingsData(
                String name,
                IdPSettingsData idPSettingsData) {
            // putIfAbsent keeps any settings already stored under this name. For a form-based add
            // of ("x", a) and a tested add of ("x", b), either call order ends with a in the map:
            // put overwrites b, and putIfAbsent never replaces a.
            settingsDataMap.putIfAbsent(name, idPSettingsData);
            formBasedTestedExternalIdPs.add(name);
            return this;
        }

        public Builder addSsoBasedTestedExternalIdPSettingsData(
                String name,
                IdPSettingsData idPSettingsData) {
            settingsDataMap.putIfAbsent(name, idPSettingsData);
            ssoBasedTestedExternalIdPs.add(name);
            return this;
        }

        /**
         * The SSO list goes before the form list to match of()'s parameter order. Both are
         * List<String>, so swapping them would exchange the two kinds with no error.
         */
        public AuthenticationConfigData build() {
            return AuthenticationConfigData.of(
                    settingsDataMap,
                    ssoBasedIdPs,
                    formBasedIdPs,
                    ssoBasedTestedExternalIdPs,
                    formBasedTestedExternalIdPs);
        }
    }
}
