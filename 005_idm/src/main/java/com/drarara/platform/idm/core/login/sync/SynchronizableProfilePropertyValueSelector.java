package com.drarara.platform.idm.core.login.sync;

import com.drarara.platform.idm.core.config.idp.ProfilePropDef;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;
import com.drarara.platform.idm.core.config.idp.ProfileSyncMode;

import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

/**
 * Chooses which of the current, IdP, default and fallback values a synchronizable profile property
 * should end up with.
 */
public class SynchronizableProfilePropertyValueSelector {

    /**
     * Selects the value a synchronizable property should have on the repository side
     *
     * @param profilePropDef the profile property synchronization rules
     * @param firstLogin if true, the type of login is a first login
     * @param currentValue the current value of the property in the repository
     * @param externalValue the value obtained from the IdP
     * @param defaultValue the default value of the property
     * @param fallbackValue the value used when no other value is available
     * @param isInternalIdP if true the IdP is defined as an internal IdP. Defaults take precedence for preference
     *         properties on first login in this context.
     * @return the value that should be set for the property in the repository
     */
    @Nullable
    public <T> T selectSyncValue(ProfilePropDef profilePropDef, boolean firstLogin, @Nullable T currentValue, @Nullable T externalValue,
            @Nullable T defaultValue, @Nullable T fallbackValue, boolean isInternalIdP) {

        // On first login through an internal IdP, preference properties ignore the IdP value and
        // the sync mode: default wins, then current, then fallback; null only if all three are
        // null.
        if (isInternalIdP && firstLogin) {
            switch (profilePropDef.getProfileProperty()) {
                case LANGUAGE:
                case TIMEZONE:
                case DATE_FORMAT:
                case DATE_TIME_FORMAT:
                case DECIMAL_SEPARATOR:
                case THOUSAND_SEPARATOR:
                case DENSITY_MODE:
                    return Stream.of(Optional.ofNullable(defaultValue), Optional.ofNullable(currentValue),
                            Optional.ofNullable(fallbackValue))
                            .filter(Optional::isPresent)
                            .map(Optional::get)
                            .findFirst()
                            .orElse(null);
                // Non-preference properties fall through to the sync-mode rules even for an
                // internal IdP.
                default:
                    // go to sync-mode processing block when dealing with other properties
            }
        }
        switch (profilePropDef.getSynchronizationMode()) {
            case FIRST_LOGIN:
                if (firstLogin) {
                    // The first non-null of external, default, fallback is chosen, so a null IdP
                    // value never erases a default.
                    return Stream.of(Optional.ofNullable(externalValue), Optional.ofNullable(defaultValue), Optional.ofNullable(
                            fallbackValue))
                            .filter(Optional::isPresent)
                            .map(Optional::get)
                            .findFirst()
                            .orElse(null);
                } else {
                    // After the first login the repository value is kept as is, even when it is
                    // null.
                    return currentValue;
                }
            case EACH_LOGIN:
                return Stream.of(Optional.ofNullable(externalValue), Optional.ofNullable(defaultValue), Optional.ofNullable(fallbackValue))
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .findFirst()
                        .orElse(null);
            case NEVER:
                if (firstLogin) {
                    // Under NEVER the IdP value is never used; on first login an existing value is
                    // kept, otherwise default then fallback.
                    return Stream.of(Optional.ofNullable(currentValue), Optional.ofNullable(defaultValue), Optional.ofNullable(fallbackValue))
                            .filter(Optional::isPresent)
                            .map(Optional::get)
                            .findFirst()
                            .orElse(null);
                } else {
                    return currentValue;
                }
            default:
                // Unrecognized modes keep the repository value.
                return currentValue;
        }
    }

}
