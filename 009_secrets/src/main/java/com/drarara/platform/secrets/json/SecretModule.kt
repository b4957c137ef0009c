/*
 * Teaches Jackson to read and write Secret and MaybeSecret in the JSON shapes described on
 * SecretModule. Writing emits a "type" discriminator followed by the fields of that variant.
 * Reading loads the whole value as a tree, so field order in the input does not matter, and then
 * dispatches on "type" through secretFromNode. MaybeSecret reuses the mapper's Secret serializer,
 * and it shares secretFromNode on reading, so both types stay in step.
 */
package com.drarara.platform.secrets.json

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.drarara.platform.secrets.MaybeSecret
import com.drarara.platform.secrets.Secret
import com.drarara.platform.secrets.internal.encryption.EncryptedData

/**
 * Jackson module for [Secret] and [MaybeSecret].
 *
 * - an internal secret is `{"type":"internal","data":"<EncryptedData>"}`
 * - an external secret is `{"type":"external","secretsManagerAlias":"…","secretName":"…","secretProperty":"…"}`
 *   (`secretProperty` only when set)
 * - a [MaybeSecret] is a JSON string when it is not a secret, else the secret's object.
 */
class SecretModule : SimpleModule(SecretModule::class.java.name) {
  /**
   * Each type gets both a serializer and a deserializer, so values written by this module can be
   * read back by any mapper that registers it.
   */
  init {
    addSerializer(Secret::class.java, SecretSerializer())
    addDeserializer(Secret::class.java, SecretDeserializer())
    addSerializer(MaybeSecret::class.java, MaybeSecretSerializer())
    addDeserializer(MaybeSecret::class.java, MaybeSecretDeserializer())
  }

  private class SecretSerializer : JsonSerializer<Secret>() {
    override fun serialize(value: Secret, gen: JsonGenerator, serializers: SerializerProvider) {
      gen.writeStartObject()
      when (value) {
        is Secret.Internal -> {
          gen.writeStringField(TYPE, TYPE_INTERNAL)
          // The stored text is whatever EncryptedData.toString gives. Reading it back relies on
          // EncryptedData.fromString accepting that same form.
          gen.writeStringField(DATA, value.encryptedData.toString())
        }
        is Secret.External -> {
          gen.writeStringField(TYPE, TYPE_EXTERNAL)
          gen.writeStringField(SECRETS_MANAGER_ALIAS, value.secretsManagerAlias)
          gen.writeStringField(SECRET_NAME, value.secretName)
          // A null secretProperty is omitted entirely rather than written as JSON null. On
          // reading, an absent field gives null again.
          value.secretProperty?.let { gen.writeStringField(SECRET_PROPERTY, it) }
        }
      }
      gen.writeEndObject()
    }
  }

  private class SecretDeserializer : JsonDeserializer<Secret>() {
    /**
     * The value is read as a tree because the "type" field decides which other fields are needed,
     * and it may appear anywhere in the object.
     */
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Secret =
      secretFromNode(parser.readValueAsTree(), context)
  }

  private class MaybeSecretSerializer : JsonSerializer<MaybeSecret>() {
    override fun serialize(value: MaybeSecret, gen: JsonGenerator, serializers: SerializerProvider) {
      // For example, NonSecret("abc") is written as "abc", while an ActualSecret is written as the
      // object form of the secret.
      when (value) {
        is MaybeSecret.NonSecret -> gen.writeString(value.value)
        is MaybeSecret.ActualSecret -> serializers.findValueSerializer(Secret::class.java).serialize(value.value, gen, serializers)
      }
    }
  }

  private class MaybeSecretDeserializer : JsonDeserializer<MaybeSecret>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): MaybeSecret {
      val node: JsonNode = parser.readValueAsTree()
      // Any node that is not an object is taken as plain text. For example, the number 42 reads as
      // NonSecret("42") and true reads as NonSecret("true").
      return if (node.isObject) MaybeSecret.ActualSecret(secretFromNode(node, context)) else MaybeSecret.NonSecret(node.asText())
    }
  }

  private companion object {
    const val TYPE = "type"
    const val TYPE_INTERNAL = "internal"
    const val TYPE_EXTERNAL = "external"
    const val DATA = "data"
    const val SECRETS_MANAGER_ALIAS = "secretsManagerAlias"
    const val SECRET_NAME = "secretName"
    const val SECRET_PROPERTY = "secretProperty"

    fun secretFromNode(node: JsonNode, context: DeserializationContext): Secret {
      // Fails when the field is missing, JSON null, or not a string. For example, {"type":5} fails
      // on "type".
      fun required(name: String): String =
        node.get(name)?.takeIf { it.isTextual }?.textValue()
          ?: throw context.weirdStringException(node.toString(), Secret::class.java, "missing text field '$name'")
      // "type" is matched exactly and case-sensitively. "Internal" falls through to the
      // unknown-type error.
      return when (val type = required(TYPE)) {
        TYPE_INTERNAL -> Secret.Internal(EncryptedData.fromString(required(DATA)))
        // secretProperty is optional. A non-text or null value gives null, just as a missing field
        // does.
        TYPE_EXTERNAL -> Secret.External(required(SECRETS_MANAGER_ALIAS), required(SECRET_NAME), node.get(SECRET_PROPERTY)?.textValue())
        else -> throw context.weirdStringException(type, Secret::class.java, "unknown secret type")
      }
    }
  }
}

/** Registers a [SecretModule] and returns this mapper. */
fun ObjectMapper.registerSecretModule(): ObjectMapper = registerModule(SecretModule())

/**
 * A single mapper is built once and handed to every caller. Changing its configuration would
 * change how every caller reads and writes.
 */
private val sharedSecretObjectMapper = ObjectMapper().registerSecretModule()

/** The mapper, shared, that reads and writes [Secret] and [MaybeSecret] as described in [SecretModule]. */
fun secretObjectMapper(): ObjectMapper = sharedSecretObjectMapper
