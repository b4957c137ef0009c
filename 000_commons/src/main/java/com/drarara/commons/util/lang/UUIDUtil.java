package com.drarara.commons.util.lang;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class UUIDUtil {

    private UUIDUtil() {
    }

    /**
     * The name-based (type 3) UUID of a string: the same string always gives the same UUID.
     */
    public static UUID nameUUIDFromString(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }
}
