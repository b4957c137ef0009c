package com.drarara.commons.util.http;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Encodes a value, such as a username, into one that holds only characters safe in a URI path
 * segment, and back. Letters, digits and "-._@" are kept; every other character becomes "~" and the
 * two hexadecimal digits of each of its UTF-8 bytes ("a/b" gives "a~2Fb").
 */
public class SpecialCharactersEncoder {

    private static final char ESCAPE = '~';

    public String encode(String value) {
        final StringBuilder result = new StringBuilder();
        for (final byte b : value.getBytes(StandardCharsets.UTF_8)) {
            final char c = (char) (b & 0xFF);
            if (isKept(c)) {
                result.append(c);
            } else {
                result.append(ESCAPE).append(String.format("%02X", b & 0xFF));
            }
        }
        return result.toString();
    }

    public String decode(String value) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (c == ESCAPE && i + 2 < value.length()) {
                bytes.write(Integer.parseInt(value.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                bytes.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static boolean isKept(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                || c == '-' || c == '.' || c == '_' || c == '@';
    }
}
