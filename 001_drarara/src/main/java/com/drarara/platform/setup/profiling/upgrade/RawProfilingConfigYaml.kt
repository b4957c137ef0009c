/*
 * Converts a config's YAML content into a Jackson ObjectNode for editing and writes an edited node
 * back. Parsing and writing both use a mapper built with the same YAML factory settings, and every
 * call creates a new mapper.
 */
package com.drarara.platform.setup.profiling.upgrade

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator
import java.io.IOException
import java.io.StringWriter

fun RawProfilingConfig.contentAsObjectNode(): ObjectNode {
  val node = profilingYamlObjectMapper().readTree(content)

  // A top-level scalar or list, such as content "42", is rejected with an IOException.
  if (node !is ObjectNode) {
    throw IOException("Content is expected to be Yaml object but was '$content'")
  }

  return node
}

fun RawProfilingConfig.withContent(objectNode: ObjectNode): RawProfilingConfig {
  val writer = StringWriter()
  profilingYamlObjectMapper().writeValue(writer, objectNode)

  // The copy keeps the name and version, so only the content changes.
  return this.copy(content = writer.toString())
}

fun profilingYamlObjectMapper(): ObjectMapper =
    ObjectMapper(yamlFactory())

private fun yamlFactory(): YAMLFactory {
  val yamlFactory = YAMLFactory()
  yamlFactory.configure(YAMLGenerator.Feature.MINIMIZE_QUOTES, true)
  yamlFactory.configure(YAMLGenerator.Feature.LITERAL_BLOCK_STYLE, true)
  yamlFactory.configure(YAMLGenerator.Feature.WRITE_DOC_START_MARKER, false)
  // Numbers are written as quoted strings.
  yamlFactory.configure(YAMLGenerator.Feature.ALWAYS_QUOTE_NUMBERS_AS_STRINGS, true)
  return yamlFactory
}
