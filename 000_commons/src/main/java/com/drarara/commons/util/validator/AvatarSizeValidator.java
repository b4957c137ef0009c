/*
 * Rejects avatar images larger than a fixed byte limit by throwing AvatarSizeException.
 */
package com.drarara.commons.util.validator;

import com.drarara.commons.util.exceptions.AvatarSizeException;

/**
 * Checks the size of uploaded avatar images.
 */
public final class AvatarSizeValidator {

    /** 1 MB. */
    public static final int MAX_AVATAR_SIZE = 1048576;

    private AvatarSizeValidator() {
    }

    public static void checkAvatarUploadSize(byte[] image) {
        // An image of exactly 1048576 bytes passes and one byte more throws; a null array fails
        // here with NullPointerException.
        if (image.length > MAX_AVATAR_SIZE) {
            throw new AvatarSizeException("Avatar image size exceeds the maximum allowed size of " + MAX_AVATAR_SIZE + " bytes");
        }
    }
}
