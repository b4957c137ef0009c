/*
 * Converts an object's content between YAML text and a Jackson ObjectNode, so that tasks can edit
 * it as a tree and write it back.
 */
package com.drarara.platform.setup.dashboard.upgrade

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator
import java.io.IOException
import java.io.StringWriter

@Throws(IOException::class)
fun RawDashboardObject.contentAsObjectNode(): ObjectNode {
    val tree: JsonNode = dashboardYamlObjectMapper().readTree(this.content)
    // A root that is a scalar or a list is rejected with IOException.
    if (tree is ObjectNode) {
        return tree
    }
    throw IOException("Content is expected to be Yaml object but was '${this.content}'")
}

fun RawDashboardObject.withContent(objectNode: ObjectNode): RawDashboardObject {
    val w = StringWriter()
    dashboardYamlObjectMapper().writeValue(w, objectNode)
    // Returns a copy, so the receiver keeps its old content.
    return this.copy(content = w.toString())
}

fun dashboardYamlObjectMapper(): ObjectMapper = ObjectMapper(yamlFactory())

private fun yamlFactory(): YAMLFactory = YAMLFactory().apply {
    configure(YAMLGenerator.Feature.MINIMIZE_QUOTES, true)
    configure(YAMLGenerator.Feature.LITERAL_BLOCK_STYLE, true)
    configure(YAMLGenerator.Feature.WRITE_DOC_START_MARKER, false)
    // With quotes minimised, strings that look like numbers stay quoted, so they read back as
    // strings.
    configure(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS, true)
}
