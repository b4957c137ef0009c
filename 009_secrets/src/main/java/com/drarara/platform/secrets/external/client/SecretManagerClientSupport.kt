/*
 * Pulls a single text property out of a secret value that holds a JSON object. Each way the value
 * can fail to fit becomes a SecretPropertyExtractionFailureException with its own detail message.
 */
package com.drarara.platform.secrets.external.client

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.drarara.platform.secrets.external.SecretPropertyExtractionFailureException

internal object SecretManagerClientSupport {

    @Throws(SecretPropertyExtractionFailureException::class)
    fun extractSecretJsonProperty(secretName: String, secretValue: String, secretJsonProperty: String): String {
        val rootNode = try {
            ObjectMapper().readTree(secretValue)
        } catch (e: JsonProcessingException) {
            throw SecretPropertyExtractionFailureException(secretName, secretJsonProperty, "Secret value is not valid JSON.")
        }
        // For example, [1,2] parses but is an array, so it is rejected here, while {"user":"a"}
        // passes.
        if (!rootNode.isObject) {
            throw SecretPropertyExtractionFailureException(secretName, secretJsonProperty, "Secret value is not a Json Object.")
        }
        if (!rootNode.has(secretJsonProperty)) {
            throw SecretPropertyExtractionFailureException(secretName, secretJsonProperty, "Secret value does not have such a property.")
        }
        val secretPropertyNode = rootNode[secretJsonProperty]
        // Numbers, booleans, nulls and nested objects are rejected rather than converted, so
        // {"port":5432} fails for the property port.
        if (!secretPropertyNode.isTextual) {
            throw SecretPropertyExtractionFailureException(secretName, secretJsonProperty, "Secret property is not textual.")
        }
        return secretPropertyNode.textValue()
    }
}
