/*
 * Builds the exception raised when a named property cannot be pulled out of a secret's value.
 * Every constructor leads to the first one, which composes the message and passes it, with the
 * optional cause, to ExternalSecretResolutionException.
 */
package com.drarara.platform.secrets.external

public class SecretPropertyExtractionFailureException : ExternalSecretResolutionException {

    public constructor(secretName: String, secretProperty: String, detailMessage: String? = null, cause: Exception? = null) : super(buildMessage(secretName, secretProperty, detailMessage), cause)

    public constructor(secretName: String, secretProperty: String, detailMessage: String) : this(secretName, secretProperty, detailMessage, null)

    public constructor(secretName: String, secretProperty: String, cause: Exception) : this(secretName, secretProperty, null, cause)

    public companion object {

        // For secret db, property password and no detail, this gives "Failed to extract property
        // password from secret with name db."; a blank detail counts as no detail.
        private fun buildMessage(secretName: String, secretProperty: String, detailMessage: String?) = StringBuilder().apply {
            append("Failed to extract property ").append(secretProperty).append(" from secret with name ").append(secretName)
            if (detailMessage.isNullOrBlank()) {
                append('.')
            } else {
                append(": ").append(detailMessage)
            }
        }.toString()
    }
}
