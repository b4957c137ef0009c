/*
 * Extension helpers on Jackson ObjectNode for reshaping JSON during upgrades. The mutators fill in
 * defaults, rename keys in place and merge pairs, and each returns the receiver so calls can
 * chain. The get...IfPresent readers return an empty list or Optional whenever the field is
 * missing or holds another node type. The String, Boolean and Int setIfAbsent overloads wrap the
 * value in a node and delegate to the JsonNode version.
 */
package com.drarara.platform.setup.common.upgrade

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.BooleanNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import java.util.Optional

/**
 * Set default value of a field if not present in the ObjectNode
 * @param fieldName The field name
 * @param defaultvalue The default field value
 */
fun ObjectNode.setIfAbsent(fieldName: String, defaultvalue: JsonNode?): ObjectNode {
    // has() is true for a field holding an explicit JSON null, so such a field keeps its null.
    if (!this.has(fieldName)) {
        this.set<JsonNode>(fieldName, defaultvalue)
    }
    return this;
}

fun ObjectNode.setIfAbsent(fieldName: String, defaultvalue: String) = setIfAbsent(fieldName, TextNode.valueOf(defaultvalue))
fun ObjectNode.setIfAbsent(fieldName: String, defaultvalue: Boolean) = setIfAbsent(fieldName, BooleanNode.valueOf(defaultvalue))
fun ObjectNode.setIfAbsent(fieldName: String, defaultvalue: Int) = setIfAbsent(fieldName, IntNode.valueOf(defaultvalue))
/**
 * rename a key of the ObjectNode
 * @param fieldName The field name
 * @param newFieldName The new field name
 */
fun ObjectNode.renameField(fieldName: String, newFieldName: String): ObjectNode {

    if (this.has(fieldName)) {

        // The list keeps the object's key order, so the renamed key stays in its old position:
        // {a:1,b:2} renamed from a to c gives {c:1,b:2}.
        val fieldPairs = this.fields().asSequence()
            .map { kv -> Pair(kv.key, kv.value) }
            .toMutableList()
        val fieldIndex = fieldPairs.indexOfFirst { t -> t.first == fieldName }
        val fieldValue = fieldPairs[fieldIndex].second
        fieldPairs[fieldIndex] = Pair(newFieldName, fieldValue)

        // toMap keeps the list order; if newFieldName already exists, the later pair's value wins
        // for that key.
        val fieldsMap = fieldPairs.toMap()
        // Clearing first drops the old key, so the fields are re-added in the rebuilt order.
        this.removeAll()
        return this.setAll<JsonNode>(fieldsMap) as ObjectNode

    }

    return this

}

/**
 * Builds a fresh node from the receiver's factory and leaves the receiver unchanged.
 */
fun ObjectNode.objectNode(vararg fieldValues: Pair<String, JsonNode>) : ObjectNode {
    return this.objectNode().setAll(*fieldValues)
}

fun ObjectNode.setAll(vararg fieldValues: Pair<String, JsonNode>) : ObjectNode {
    return this.setAll<JsonNode>(mapOf(*fieldValues)) as ObjectNode
}

fun ObjectNode.getArrayElementsIfPresent(fieldName: String): List<JsonNode> =
    if (this.has(fieldName) && this[fieldName] is ArrayNode){
        (this[fieldName] as ArrayNode).elements().asSequence().toList()
    } else {
       emptyList()
    }

fun ObjectNode.getObjectIfPresent(fieldName: String): Optional<ObjectNode> =
    if (this.has(fieldName) && this[fieldName] is ObjectNode){
        Optional.ofNullable(this[fieldName] as ObjectNode)
    } else {
        Optional.empty()
    }


/**
 * Iterating an ObjectNode yields its values, so the keys are dropped.
 */
fun ObjectNode.getObjectValuesIfPresent(fieldName: String): List<JsonNode> =
    if (this.has(fieldName) && this[fieldName] is ObjectNode){
        (this[fieldName] as ObjectNode).asSequence().toList()
    } else {
        emptyList()
    }


fun ObjectNode.getTextIfPresent(fieldName: String): Optional<TextNode> =
    if (this.has(fieldName) && this[fieldName] is TextNode){
        Optional.ofNullable(this[fieldName] as TextNode)
    } else {
        Optional.empty()
    }

fun ObjectNode.getIntIfPresent(fieldName: String): Optional<IntNode> =
    if (this.has(fieldName) && this[fieldName] is IntNode){
        Optional.ofNullable(this[fieldName] as IntNode)
    } else {
        Optional.empty()
    }
