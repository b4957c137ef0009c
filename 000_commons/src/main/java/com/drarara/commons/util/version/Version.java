/*
 * Holds a three-part version whose parts are never negative. parseVersion builds it from text, and
 * compareTo orders it, with equals built on compareTo.
 */
package com.drarara.commons.util.version;

import java.io.Serializable;

/**
 * A version number major.minor.micro, ordered numerically part by part.
 */
public final class Version implements Comparable<Version>, Serializable {

    private static final long serialVersionUID = 1L;

    private final int major;
    private final int minor;
    private final int micro;

    public Version(int major, int minor, int micro) {
        // Versions from parseVersion pass this check too, so "-1" parses as a number but then
        // throws IllegalArgumentException here.
        if (major < 0 || minor < 0 || micro < 0) {
            throw new IllegalArgumentException("negative version part in " + major + "." + minor + "." + micro);
        }
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    /**
     * Parses "major[.minor[.micro]]"; missing parts are 0.
     *
     * @throws IllegalArgumentException when the text is not such a version
     */
    public static Version parseVersion(String version) {
        // The limit -1 keeps empty trailing parts, so "1.2." gives ["1","2",""] and fails in
        // parseInt instead of passing as 1.2.0; an empty text fails the same way.
        final String[] parts = version.trim().split("\\.", -1);
        if (parts.length > 3) {
            throw new IllegalArgumentException("Invalid version: " + version);
        }
        // Parts not given stay 0: "3" gives 3.0.0 and "3.1" gives 3.1.0.
        final int[] numbers = new int[3];
        try {
            for (int i = 0; i < parts.length; i++) {
                numbers[i] = Integer.parseInt(parts[i]);
            }
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid version: " + version, e);
        }
        return new Version(numbers[0], numbers[1], numbers[2]);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getMicro() {
        return micro;
    }

    @Override
    public int compareTo(Version other) {
        // Major decides first, then minor, then micro, so 1.10.0 comes after 1.9.5 because 10 > 9.
        int result = Integer.compare(major, other.major);
        if (result == 0) {
            result = Integer.compare(minor, other.minor);
        }
        if (result == 0) {
            result = Integer.compare(micro, other.micro);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        // Equal versions have all three parts equal and so get the same value; for example, 1.2.3
        // gives (1*1000+2)*1000+3 = 1002003.
        return (major * 1000 + minor) * 1000 + micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
