/*
 * Reads a binary column as bytes whether the driver returns a Blob or a byte array, and writes the
 * array unchanged.
 */
package com.drarara.commons.sql.conversion;

import java.sql.Blob;
import java.sql.SQLException;

/**
 * A binary large object column read as a byte array.
 */
public class Blob2ByteArrayConverter implements IDBConverter<byte[], byte[]> {

    @Override
    public byte[] convertFromDB(Object pDBValue, Class<byte[]> pJavaClass) {
        if (pDBValue instanceof Blob) {
            try {
                final Blob blob = (Blob) pDBValue;
                // Blob positions start at 1, so this reads the blob's whole length from its first
                // byte.
                return blob.getBytes(1, (int) blob.length());
            } catch (SQLException e) {
                throw new IllegalStateException("Cannot read the binary value", e);
            }
        }
        // Any value that is not a Blob, null included, is cast directly, so null stays null.
        return (byte[]) pDBValue;
    }

    @Override
    public byte[] convertToDB(byte[] pJavaValue) {
        return pJavaValue;
    }
}
