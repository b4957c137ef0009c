/*
 * Redirects System.out while MainGlobalVersions.main runs and checks that the only printed text is
 * the build version.
 */
package com.drarara.platform.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class MainGlobalVersionsTest {

    @Test
    void printsTheBuildVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            MainGlobalVersions.main(new String[0]);
        } finally {
            // Restored in finally, so a throwing main doesn't leave later tests writing into the
            // buffer.
            System.setOut(out);
        }
        // trim drops the line ending that the printed version carries.
        assertEquals("2025.1.2", printed.toString(StandardCharsets.UTF_8).trim());
    }
}
