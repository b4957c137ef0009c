/*
 * Wraps a byte array that is copied in from callers and copied out on every read. Because of this,
 * content-based equals and hashCode stay stable for an instance. Factories cover Base64 text, raw
 * arrays, protobuf ByteString and charset-encoded strings.
 */
package com.drarara.platform.secrets.internal.encryption

import com.google.protobuf.ByteString
import java.nio.charset.Charset
import java.util.Base64

/**
 * Immutable wrapper around ByteArray with content-based equals and hashCode.
 */
class ImmutableBytes private constructor(private val byteArray: ByteArray) {
    companion object {
        @JvmStatic
        fun fromBase64String(base64: String) = ImmutableBytes(Base64.getDecoder().decode(base64))
        @JvmStatic
        fun fromByteArray(byteArray: ByteArray) = ImmutableBytes(byteArray.copyOf())
        @JvmStatic
        fun fromByteString(byteString: ByteString) = ImmutableBytes(byteString.toByteArray())
        @JvmStatic
        @JvmOverloads
        fun fromStringBytes(str: String, charset: Charset = Charsets.UTF_8) = ImmutableBytes(str.toByteArray(charset))
    }

    fun getSize(): Int = byteArray.size

    fun toByteArray(): ByteArray {
        // copy so callers cannot modify the internal array
        return byteArray.copyOf()
    }

    fun toByteString(): ByteString {
        // copyFrom copies the bytes, so the ByteString does not share the internal array.
        return ByteString.copyFrom(byteArray)
    }

    fun toBase64String(): String {
        return Base64.getEncoder().encodeToString(byteArray)
    }

    override fun equals(other: Any?): Boolean {
        return other is ImmutableBytes && byteArray.contentEquals(other.byteArray)
    }

    override fun hashCode(): Int {
        return byteArray.contentHashCode()
    }

    override fun toString() : String {
        // Decodes the bytes as UTF-8; invalid sequences become replacement characters instead of
        // failing.
        return toString(Charsets.UTF_8)
    }

    fun toString(charset: Charset) : String {
        return String(byteArray, charset)
    }
}
