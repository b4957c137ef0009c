/*
 * Request body for creating an internal secret whose value may arrive either as plain text or as
 * encrypted data. The custom deserializer looks at the JSON shape of "secretValue" and wraps it in
 * MaybeEncryptedData, which records which kind it holds. Callers must check isEncryptedData()
 * before calling the matching accessor, because the other one throws.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.drarara.platform.secrets.internal.encryption.EncryptedData;

import java.io.IOException;

@AutoValue
public abstract class CreateInternalSecretData {

    /**
     * The choice depends only on the node's shape: an object such as {"data":"…"} becomes
     * encrypted data, and any other node becomes clear text.
     */
    static class MaybeEncryptedDataDeserializer extends JsonDeserializer<MaybeEncryptedData> {
        @Override
        public MaybeEncryptedData deserialize(final JsonParser parser, final DeserializationContext context) throws IOException {
            final JsonNode node = parser.readValueAsTree();
            if (node.isObject()) {
                // findPath searches the whole object tree and uses the first field named "data" it
                // finds, even one nested deeper.
                return MaybeEncryptedData.ofEncrypted(EncryptedData.fromString(node.findPath("data").textValue()));
            } else {
                // asText turns scalars into strings: the number 42 becomes "42", and true becomes
                // "true".
                return MaybeEncryptedData.ofNonEncrypted(node.asText());
            }
        }
    }

    public static final class MaybeEncryptedData {
        public static MaybeEncryptedData ofNonEncrypted(final String clearData) {
            return new MaybeEncryptedData(clearData);
        }

        public static MaybeEncryptedData ofEncrypted(final EncryptedData encryptedData) {
            return new MaybeEncryptedData(encryptedData);
        }

        /**
         * Holds either a String or an EncryptedData; the kind is never stored separately but is
         * worked out with instanceof each time.
         */
        private final Object data;

        private MaybeEncryptedData(final Object data) {
            this.data = data;
        }

        /**
         * A null payload is not an EncryptedData, so it counts as clear data here.
         */
        public boolean isEncryptedData() {
            return data instanceof EncryptedData;
        }

        /**
         * Throws IllegalStateException for clear data instead of returning null.
         */
        public EncryptedData encryptedData() {
            if (this.isEncryptedData()) {
                return (EncryptedData) data;
            }
            throw new IllegalStateException("not encrypted data");
        }

        public String clearData() {
            if (!this.isEncryptedData()) {
                return (String) data;
            }
            throw new IllegalStateException("not clear data");
        }
    }

    public abstract MaybeEncryptedData secretValue();

    @JsonProperty("secretContext")
    public abstract SecretContextData secretContext();

    /**
     * The deserializer is bound to this parameter, so the custom parsing applies only to
     * "secretValue" when building through this factory.
     */
    @JsonCreator
    public static CreateInternalSecretData create(
            @JsonProperty("secretValue") @JsonDeserialize(using = MaybeEncryptedDataDeserializer.class) final MaybeEncryptedData secretValue,
            @JsonProperty("secretContext") final SecretContextData secretContext) {
        return new AutoValue_CreateInternalSecretData(secretValue, secretContext);
    }
}
