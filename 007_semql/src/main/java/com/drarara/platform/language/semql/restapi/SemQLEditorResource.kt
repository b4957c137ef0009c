/*
 * Serves a SemQL editor client over REST: the root GET returns a HAL representation linking to
 * four POST endpoints for attribute completion, function lists, bind variables and validation.
 * Each POST first turns the payload's clientData into a context-specific SemQLModelSupport through
 * the factory, which stops unauthorized requests, then reads that support's attribute, function or
 * variable providers. Attribute completion parses the full expression, finds the expected element
 * at the cursor offset obtained by truncating the text, and walks the attribute tree recursively
 * to the requested depth. Validation maps each parser message to an API issue with its line and
 * character position.
 */
package com.drarara.platform.language.semql.restapi

import com.drarara.commons.rest.Representation
import com.drarara.commons.rest.XdmLinkRels
import com.drarara.commons.rest.jaxrs.ResourceSupport
import com.drarara.commons.rest.jaxrs.meta.Endpoint
import com.drarara.platform.language.semql.parsing.SemQLParser
import com.drarara.platform.language.semql.parsing.SemQLParsingMessage
import com.drarara.platform.language.semql.parsing.attributes.AttributeExpressionFilter
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpressionProvider
import com.drarara.platform.language.semql.parsing.bindvariable.IBindVariableProvider
import com.drarara.platform.language.semql.parsing.functions.IFunctionProvider
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.Attribute
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.AttributesRequestPayload
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.AttributesResponsePayload
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.FunctionCategory
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.FunctionsRequestPayload
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.FunctionsResponsePayload
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.SemQLType
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.ValidateRequestPayload
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.ValidateResponsePayload
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.ValidationIssue
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.Variable
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.VariablesRequestPayload
import com.drarara.platform.language.semql.restapi.SemQLEditorApi.VariablesResponsePayload

import jakarta.servlet.http.HttpServletRequest
import jakarta.ws.rs.GET
import jakarta.ws.rs.NotAuthorizedException
import jakarta.ws.rs.POST
import jakarta.ws.rs.Path
import jakarta.ws.rs.Produces
import jakarta.ws.rs.core.Context
import jakarta.ws.rs.core.Response

import kotlin.jvm.JvmName
import kotlin.math.min

/**
 * Server resource supporting the SemQL editor client.
 *
 * @constructor Creates a new resource.
 * @param semQLModelSupportFactory The factory which allow to generate the [SemQLModelSupport] to used according to the current context.
 *                                 A given context is provided by the [Map] given with each method call, containing context implementation
 *                                 specific attributes.
 */

@Path(SemQLEditorResource.SEMQL_EDITOR_PATH)
@Produces("application/hal+json")
class SemQLEditorResource(private val semQLModelSupportFactory: SemQLModelSupportFactory) : ResourceSupport() {

    companion object {
        // Resource methods
        const val SEMQL_EDITOR_PATH = "/semql-editor"
        private const val GET_ATTRIBUTES_METHOD = "getAttributes"
        private const val GET_FUNCTIONS_METHOD = "getFunctions"
        private const val GET_VARIABLES_METHOD = "getVariables"
        private const val VALIDATE_METHOD = "validate"

        /**
         * Each relation pairs with one method constant in semQLEditor; the relation names are what
         * the client sees.
         */
        @Suppress("PropertyName")
        private object Rels {
            // Links
            val GET_ATTRIBUTES = XdmLinkRels.xdmRelation("attributes")
            val GET_FUNCTIONS = XdmLinkRels.xdmRelation("functions")
            val GET_VARIABLES = XdmLinkRels.xdmRelation("variables")
            val VALIDATE = XdmLinkRels.xdmRelation("validate")
        }
    }

    // This is a convenience construction to ensure 'thisResource' has the actual
    // type SemQLEditorResource
    private val thisResource = javaClass

    @Path("")
    @GET
    fun semQLEditor(): Response {
        // The self URI is the resource root, and the four links are added next to it in a fixed
        // order.
        val representation = Representation(linkTo(Endpoint.of(thisResource)).toUri())
        representation.addLinks(
            linkTo(Endpoint.of(thisResource, GET_ATTRIBUTES_METHOD)).withRel(Rels.GET_ATTRIBUTES),
            linkTo(Endpoint.of(thisResource, GET_FUNCTIONS_METHOD)).withRel(Rels.GET_FUNCTIONS),
            linkTo(Endpoint.of(thisResource, GET_VARIABLES_METHOD)).withRel(Rels.GET_VARIABLES),
            linkTo(Endpoint.of(thisResource, VALIDATE_METHOD)).withRel(Rels.VALIDATE)
        )
        return ok(representation)
    }

    @Path("attributes")
    @POST
    @JvmName("getAttributes")
    fun getAttributes(payload: AttributesRequestPayload): Response {
        // The support is resolved before any parsing, so an unauthorized context fails without
        // doing any work.
        val semQLModelSupport = semQLModelSupport(payload.clientData)
        val attributeProvider = semQLModelSupport.attributeProvider()
        val functionProvider = semQLModelSupport.functionProvider()

        val semQLExpressionBeforeCursor = payload.semQLValue.truncate(payload.line, payload.column)
        // The whole value is parsed, not only the prefix, so the completion info is computed with
        // the full expression as context.
        val expectedElementType =
            SemQLParser(attributeProvider, functionProvider) //
                .parse(payload.semQLValue, payload.semQLType.toElementType()) //
                .getCompletionInfo(semQLExpressionBeforeCursor.length)
        // The provider from the completion info replaces the global one, so only attributes in
        // scope at the cursor are listed.
        val localAttributeProvider = expectedElementType.localAttributeProvider
        val filter = expectedElementType.expectedElementType.attributeExpressionFilter

        // The top level counts as one level: depth 1 gives top-level attributes with no children,
        // and depth 2 adds one level of children. Depth 0 or below still returns the top level
        // with no children.
        val attributes =
            attributes(null, localAttributeProvider, filter, payload.depth - 1)
        return ok(AttributesResponsePayload(attributes))
    }

    @Path("functions")
    @POST
    @JvmName("getFunctions")
    fun getFunctions(@Context request: HttpServletRequest, payload: FunctionsRequestPayload): Response {
        val semQLModelSupport = semQLModelSupport(payload.clientData)
        val functionProvider = semQLModelSupport.functionProvider()
        val functions = functionProvider.functions
        // Functions that are not built in are reported separately as custom functions, with no
        // category grouping.
        val userDefinedFunctions = functions.filterNot { it.isBuiltin }
        // Built-in categories are ordered by their label comparator for this request, and each
        // category's label and functions are localized with the request locale. Aggregate
        // functions are excluded, and categories left empty after that filter are dropped by the
        // final filter.
        val builtin = functionProvider.categories //
            .sortedWith(CategoryLabelComparator(request)) //
            .map { category ->
                FunctionCategory(
                    category.getLabel(request.locale),
                    functionProvider.getFunctions(category) //
                        .filterNot { it.isAggregateFunction } //
                        .sortedWith(FunctionNameComparator())
                        .map { it.toApiFunction(request.locale) }
                )
            } //
            .filter { it.functions.isNotEmpty() }
        // Custom functions go through the same aggregate exclusion and name ordering as built-in
        // ones, returned as one flat list.
        val custom = userDefinedFunctions //
            .filterNot { it.isAggregateFunction } //
            .sortedWith(FunctionNameComparator()) //
            .map { f -> f.toApiFunction(request.locale) }
        return ok(FunctionsResponsePayload(builtin, custom))
    }

    @Path("variables")
    @POST
    @JvmName("getVariables")
    fun getVariables(@Context request: HttpServletRequest, payload: VariablesRequestPayload): Response {
        val semQLModelSupport = semQLModelSupport(payload.clientData)
        val variableProvider = semQLModelSupport.variableProvider()
        // Deprecated bind variables are hidden, the rest are sorted by name, and descriptions are
        // localized to the request locale.
        val variables = variableProvider.bindVariables //
            .filterNot { it.isDeprecated } //
            .sortedWith(BindVariableNameComparator()) //
            .map { Variable(it.name, it.getDescription(request.locale)) }
        return ok(VariablesResponsePayload(variables))
    }

    @Path("validate")
    @POST
    @JvmName("validate")
    fun validate(payload: ValidateRequestPayload): Response {
        val semQLModelSupport = semQLModelSupport(payload.clientData)
        val attributeProvider = semQLModelSupport.attributeProvider()
        val functionProvider = semQLModelSupport.functionProvider()
        // Only the parser's messages are used; a value that parses with no messages yields an
        // empty issue list.
        val parsingMessages =
            SemQLParser(attributeProvider, functionProvider) //
                .parse(payload.semQLValue, payload.semQLType.toElementType()) //
                .parsingMessages
        val result = parsingMessages.map {
            ValidationIssue(
                when (requireNotNull(it.severity)) {
                    SemQLParsingMessage.Severity.INFO -> ValidationIssue.Severity.INFO
                    SemQLParsingMessage.Severity.WARNING -> ValidationIssue.Severity.WARNING
                    SemQLParsingMessage.Severity.ERROR -> ValidationIssue.Severity.ERROR
                },
                it.messageText,
                it.lineCharPosition.line,
                it.lineCharPosition.charPosInLine
            )
        }
        return ok(ValidateResponsePayload(result))
    }

    /**
     * Lists the children of parentAttribute (null gives the root attributes), keeping those the
     * filter accepts as final or intermediate expressions and dropping deprecated ones. Each kept
     * attribute recurses with depth reduced by one while depth is positive. An empty child list
     * becomes null, so attributes at the depth limit and leaves look the same to the client.
     */
    private fun attributes(
        parentAttribute: SemQLAttributeExpression?,
        attributeProvider: SemQLAttributeExpressionProvider,
        filter: AttributeExpressionFilter,
        depth: Int
    ): List<Attribute> {
        val attributes = attributeProvider.listChildren(parentAttribute)
        return attributes.filter { filter.isValidFinalOrIntermediateExpression(it) } //
            .filterNot { it.isDeprecated } //
            .map {
                Attribute(
                    it.attributeName,
                    if (depth > 0) attributes(it, attributeProvider, filter, depth - 1).ifEmpty { null } else null
                )
            }
    }

    /**
     * The factory is called once per request, so the model support reflects that request's
     * clientData. JAX-RS turns NotAuthorizedException into an HTTP 401 response.
     */
    private fun semQLModelSupport(clientData: Map<String, *>): SemQLModelSupport {
        val semQLModelSupport = semQLModelSupportFactory.semQLModelSupport(clientData)
        if (!semQLModelSupport.isAuthorized) {
            throw NotAuthorizedException("Request not authorized")
        }
        return semQLModelSupport
    }

    /**
     * Truncates the receiver such as the receiver ends at the cursor position.
     *
     * @receiver The text to truncate.
     * @param lineNumber The number of the line where the cursor is located (starting at one).
     * @param columnNumber The number of the column where the cursor is located (starting at one).
     * @return The truncated content.
     */
    private fun String.truncate(lineNumber: Int, columnNumber: Int): String {
        // Only "\n" separates lines, so a "\r" before it stays in the previous line's text.
        val lines = split("\n")
        // A line number past the end is clamped to the last line; for a three-line text,
        // lineNumber 5 reads index 2.
        val lastLineIndex = min(lineNumber, lines.size) - 1
        val lastLine = lines[lastLineIndex]
        return if (lineNumber == 1) {
            // The column is clamped to the line length, and column 1 gives an empty prefix.
            lastLine.substring(0, min(columnNumber - 1, lastLine.length))
        } else {
            val linesBeforeLastLine = lines.take(lineNumber - 1).joinToString("\n")
            val truncatedLastLine = lastLine.substring(0, min(columnNumber - 1, lastLine.length))
            linesBeforeLastLine + "\n" + truncatedLastLine
        }
    }

    /**
     * Maps the API's text kind onto the parser's element type; the when has no else branch, so a
     * new SemQLType value must be handled here.
     */
    private fun SemQLType.toElementType() =
        when (this) {
            SemQLType.EXPRESSION -> SemQLParser.ElementType.EXPRESSION
            SemQLType.CONDITION -> SemQLParser.ElementType.CONDITION
        }

    /**
     * Wraps the body in a 200 response, which JAX-RS serializes with the class's declared HAL JSON
     * media type.
     */
    private fun ok(body: Any) = Response.ok(body).build()

    /**
     * All that is required to work with SemQL editor implementation specific context.
     */
    interface SemQLModelSupport {

        /**
         * Tells whether the user has sufficient rights to perform the request.
         */
        val isAuthorized: Boolean

        /**
         * @return The [SemQLAttributeExpressionProvider] based on the current context.
         */
        fun attributeProvider(): SemQLAttributeExpressionProvider

        /**
         * @return The [IFunctionProvider] based on the current context.
         */
        fun functionProvider(): IFunctionProvider

        /**
         * @return The [IBindVariableProvider] based on the current context.
         */
        fun variableProvider(): IBindVariableProvider
    }

    /**
     * The factory providing references to the SemQL model services.
     */
    interface SemQLModelSupportFactory {
        /**
         * @param clientData Context specific attribute map.
         * @return The [SemQLModelSupport] based on the given context.
         */
        fun semQLModelSupport(clientData: Map<String, *>): SemQLModelSupport
    }

}
