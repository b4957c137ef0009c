/*
 * Defines the JSON request and response shapes for a SemQL editor REST API, covering validation,
 * attribute completion, function metadata and variables. Most payloads subclass the sealed
 * SemQLEditorApi, and each request carries a clientData map.
 */
package com.drarara.platform.language.semql.restapi

import com.fasterxml.jackson.annotation.JsonInclude
import com.drarara.commons.util.lang.SystemProperties

sealed class SemQLEditorApi {

    enum class SemQLType {
        /**
         * Sent with validate and attribute requests to say which kind of SemQL text semQLValue
         * holds.
         */
        EXPRESSION, CONDITION
    }

    /**
     * Validate
     */
    data class ValidateRequestPayload(val clientData: Map<String, Any?>,
                                      val semQLValue: String,
                                      val semQLType: SemQLType
    ) : SemQLEditorApi()
    data class ValidateResponsePayload(val issues: List<ValidationIssue>) : SemQLEditorApi()

    /**
     * Each issue points its message at a line and column in the submitted semQLValue.
     */
    data class ValidationIssue(val severity: Severity, val message: String, val line: Int, val column: Int) {
        enum class Severity { INFO, WARNING, ERROR }
    }

    /**
     * Attributes
     */

    data class AttributesRequestPayload(val clientData: Map<String, Any?>,
                                        val semQLValue: String,
                                        val semQLType: SemQLType,
                                        val line: Int,
                                        val column: Int,
                                        val depth: Int = defaultDepth
    ) : SemQLEditorApi()
    data class AttributesResponsePayload(val attributes: List<Attribute>) : SemQLEditorApi()

    /**
     * Attributes nest through children, which may be null.
     */
    data class Attribute(val label: String, val children: List<Attribute>?)

    /**
     * Metadata
     */

    data class FunctionsRequestPayload(val clientData: Map<String, Any?>) : SemQLEditorApi()
    data class FunctionsResponsePayload(val builtinCategories: List<FunctionCategory>, val customFunctions: List<Function>) : SemQLEditorApi()

    data class FunctionCategory(val label: String, val functions: List<Function>)
    /**
     * Null syntax, description, selection or variants are left out of the JSON, so a function
     * built without variants emits no variants key.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL) data class Function(val label: String, val syntax: String?, val description: String?, val code: String, val selection: List<Int>?, val variants: List<Function>? = null)

    data class VariablesRequestPayload(val clientData: Map<String, Any?>) : SemQLEditorApi()
    data class VariablesResponsePayload(val variables: List<Variable>)

    data class Variable(val label: String, val description: String)

    /**
     * The depth is read once, when this companion is initialized, under a key built from
     * SemQLEditorResource's class name.
     */
    companion object {
        // Default attribute depth, overridable through a system property
        private val defaultDepth = SystemProperties.intProp(SemQLEditorResource::class.java.name + ".depth", 7)
    }
}
