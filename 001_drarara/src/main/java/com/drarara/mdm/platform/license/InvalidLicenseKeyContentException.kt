/*
 * Unchecked exception recording which license key check failed: parsing, instance match or
 * signature.
 */
package com.drarara.mdm.platform.license

class InvalidLicenseKeyContentException(
    message: String,

    val type: Type,

    cause: Throwable? = null
) : RuntimeException(message, cause) {

    enum class Type {
        PARSE_ERROR,
        NOT_FOR_THIS_INSTANCE,
        INVALID_SIGNATURE
    }

}
