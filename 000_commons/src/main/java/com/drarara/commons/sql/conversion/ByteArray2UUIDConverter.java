/*
 * Converts between a UUID and its 16-byte binary form; null passes through in both directions.
 */
package com.drarara.commons.sql.conversion;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * A 16-byte binary column read as a UUID.
 */
public class ByteArray2UUIDConverter implements IDBConverter<byte[], UUID> {

    @Override
    public UUID convertFromDB(Object pDBValue, Class<UUID> pJavaClass) {
        if (pDBValue == null) {
            return null;
        }
        // A value that is already a UUID is returned as it is.
        if (pDBValue instanceof UUID) {
            return (UUID) pDBValue;
        }
        // ByteBuffer reads big-endian: the first eight bytes become the most significant bits and
        // the next eight the least. An array shorter than 16 bytes throws
        // BufferUnderflowException.
        final ByteBuffer buffer = ByteBuffer.wrap((byte[]) pDBValue);
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    @Override
    public byte[] convertToDB(UUID pJavaValue) {
        if (pJavaValue == null) {
            return null;
        }
        // Writes the same layout that the read expects, so a UUID converted to the database form
        // and back comes out unchanged.
        return ByteBuffer.allocate(16).putLong(pJavaValue.getMostSignificantBits())
                .putLong(pJavaValue.getLeastSignificantBits()).array();
    }
}
