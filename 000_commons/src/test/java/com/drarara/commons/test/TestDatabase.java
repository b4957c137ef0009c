/*
 * Creates a new, uniquely named database on a PostgreSQL server through an admin JDBC URL and
 * keeps the details needed to reach it. create() runs the CREATE DATABASE and derives the new URL,
 * and dataSource() then opens connections to that database.
 */
package com.drarara.commons.test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.UUID;

import javax.sql.DataSource;

import org.postgresql.ds.PGSimpleDataSource;

/**
 * A fresh, empty PostgreSQL database for one test class. The server is read from the settings
 * DRARARA_TEST_DB_URL (a JDBC URL of any database on it), DRARARA_TEST_DB_USER and DRARARA_TEST_DB_PASSWORD;
 * without them the test fails.
 */
public final class TestDatabase {

    public final String name;
    public final String url;
    public final String user;
    public final String password;

    private TestDatabase(String name, String url, String user, String password) {
        this.name = name;
        this.url = url;
        this.user = user;
        this.password = password;
    }

    /**
     * The environment variable is checked first, then the system property of the same name. An
     * empty value counts as unset, and if neither is set this throws IllegalStateException.
     */
    public static String setting(String key) {
        String value = System.getenv(key);
        if (value == null || value.isEmpty()) {
            value = System.getProperty(key);
        }
        if (value == null || value.isEmpty()) {
            throw new IllegalStateException("the setting " + key + " is not set: the tests need a PostgreSQL server (see README)");
        }
        return value;
    }

    public static TestDatabase create() {
        String adminUrl = setting("DRARARA_TEST_DB_URL");
        String user = setting("DRARARA_TEST_DB_USER");
        // The password is read from the environment only and becomes empty when absent.
        String password = System.getenv().getOrDefault("DRARARA_TEST_DB_PASSWORD", "");
        // The name is t_ plus the first 16 hex digits of a random UUID with hyphens removed, e.g.
        // t_3f2a9c01b7e44d58. It needs no quoting in CREATE DATABASE.
        String name = "t_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toLowerCase(Locale.ROOT);
        try (Connection c = DriverManager.getConnection(adminUrl, user, password); Statement s = c.createStatement()) {
            s.execute("CREATE DATABASE " + name);
        } catch (SQLException e) {
            throw new IllegalStateException("cannot create the test database on " + adminUrl, e);
        }
        int slash = adminUrl.lastIndexOf('/');
        int query = adminUrl.indexOf('?', slash);
        String url = adminUrl.substring(0, slash + 1) + name + (query < 0 ? "" : adminUrl.substring(query));
        return new TestDatabase(name, url, user, password);
    }

    public DataSource dataSource() {
        PGSimpleDataSource ds = new PGSimpleDataSource();
        ds.setURL(url);
        ds.setUser(user);
        ds.setPassword(password);
        return ds;
    }
}
