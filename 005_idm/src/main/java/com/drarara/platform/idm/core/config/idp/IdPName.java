package com.drarara.platform.idm.core.config.idp;

import java.util.Objects;

/**
 * The name identifying an identity provider.
 */
public record IdPName(String name) {

    public IdPName {
        Objects.requireNonNull(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
