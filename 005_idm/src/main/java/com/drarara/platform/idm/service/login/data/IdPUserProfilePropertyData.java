package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.config.idp.ProfileProperty;

/**
 * Represents the mapping from an external profile property to a {@link ProfileProperty}.
 */
@AutoValue
public abstract class IdPUserProfilePropertyData {

    /** The name of the external profile property to map to */
    public abstract String idpPropertyName();
    /** The associated profile property */
    public abstract ProfileProperty profileProperty();

    /**
     * Static factory that keeps the generated class hidden from callers.
     */
    public static IdPUserProfilePropertyData create(String idpPropertyName, ProfileProperty profileProperty) {
        return new AutoValue_IdPUserProfilePropertyData(idpPropertyName, profileProperty);
    }
}
