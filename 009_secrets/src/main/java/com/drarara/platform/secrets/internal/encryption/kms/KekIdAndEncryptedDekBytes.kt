/*
 * Converts between a KEK ID plus encrypted DEK bytes and the JSON string carried by
 * KmsClient.EncryptedDataEncryptionKey. Jackson writes encryptedKeyBytes as a Base64 string
 * through the nested converters and reads it back the same way, both through one shared mapper.
 */
package com.drarara.platform.secrets.internal.encryption.kms

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.util.StdConverter
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.drarara.platform.secrets.internal.encryption.ImmutableBytes

/**
 * An [EncryptedDataEncryptionKey] representation containing the Key encryption Key ID (KEK [keyId])
 * and the encrypted Data Encryption Key.
 *
 * This class handles serialization to and from JSON.
 */
data class KekIdAndEncryptedDekBytes(
    val keyId: String,

    @JsonSerialize(converter = ImmutableBytesToBase64StringConverter::class)
    @JsonDeserialize(converter = Base64StringToImmutableBytesConverter::class)
    val encryptedKeyBytes: ImmutableBytes
) {

    companion object {

        /**
         * The Kotlin module lets Jackson build this data class through its primary constructor,
         * which has no no-argument form.
         */
        private val mapper = ObjectMapper().registerKotlinModule()

        /**
         * Parses the JSON held in encryptedDataKey, as written by toEncryptedDataEncryptionKey.
         */
        fun fromEncryptedDataEncryptionKey(encDek: KmsClient.EncryptedDataEncryptionKey): KekIdAndEncryptedDekBytes =
            mapper.readValue(encDek.encryptedDataKey)

    }

    fun toEncryptedDataEncryptionKey(): KmsClient.EncryptedDataEncryptionKey {
        // Serializes this object, so fromEncryptedDataEncryptionKey restores an equal instance
        // from the result.
        val encDek = KmsClient.EncryptedDataEncryptionKey(mapper.writeValueAsString(this))
        return encDek
    }


    private class ImmutableBytesToBase64StringConverter : StdConverter<ImmutableBytes, String>() {
        override fun convert(value: ImmutableBytes): String = value.toBase64String()
    }
    /**
     * Used on read, so the Base64 text written by the converter above becomes bytes again.
     */
    private class Base64StringToImmutableBytesConverter : StdConverter<String, ImmutableBytes>() {
        override fun convert(value: String): ImmutableBytes = ImmutableBytes.fromBase64String(value)
    }

}
