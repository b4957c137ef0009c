package com.drarara.commons.util.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.annotation.Nullable;

/**
 * Stream and class path resource helpers.
 */
public final class IOUtil {

    private IOUtil() {
    }

    /**
     * Reads the stream to its end (it is not closed).
     *
     * @throws UncheckedIOException when the stream cannot be read
     */
    public static byte[] toByteArray(InputStream in) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            in.transferTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * Reads the data source's content to its end.
     *
     * @throws UncheckedIOException when it cannot be read
     */
    public static byte[] toByteArray(javax.activation.DataSource dataSource) {
        try (InputStream in = dataSource.getInputStream()) {
            return toByteArray(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @return the bytes of the resource, found relative to the class as by {@link Class#getResourceAsStream(String)}
     * @throws IllegalArgumentException when there is no such resource
     */
    public static byte[] getResourceAsBytes(Class<?> context, String resourceName) {
        try (InputStream in = context.getResourceAsStream(resourceName)) {
            if (in == null) {
                throw new IllegalArgumentException("resource " + resourceName + " relative to " + context.getName() + " not found.");
            }
            return toByteArray(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // quietly
            }
        }
    }
}
