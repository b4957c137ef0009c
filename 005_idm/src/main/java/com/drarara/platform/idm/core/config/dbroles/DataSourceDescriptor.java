/*
 * Immutable description of a data source: driver class name, URL, username and password, with the
 * username held as a MaybeSecret and the password as a Secret. Instances come only from the
 * Builder, which collects the four values. Its build method checks that all four were set before
 * the private constructor copies them.
 */
package com.drarara.platform.idm.core.config.dbroles;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Preconditions;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Jackson ignores unknown JSON properties for this type instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class DataSourceDescriptor {

    private final String driverClassName;
    private final String url;
    private final MaybeSecret username;
    private final Secret password;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Repeats the null checks that build already made; the constructor is private, so build is its
     * only caller.
     */
    private DataSourceDescriptor(@SuppressWarnings("SameParameterValue") Builder builder) {
        this.driverClassName = Objects.requireNonNull(builder.driverClassName);
        this.url = Objects.requireNonNull(builder.url);
        this.username = Objects.requireNonNull(builder.username);
        this.password = Objects.requireNonNull(builder.password);
    }

    public String getDriverClassName() {
        return driverClassName;
    }

    public String getUrl() {
        return url;
    }

    public MaybeSecret getUsername() {
        return username;
    }

    public Secret getPassword() {
        return password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DataSourceDescriptor that = (DataSourceDescriptor) o;
        // All four values take part, including the password, each compared with its own equals.
        return driverClassName.equals(that.driverClassName) && url.equals(that.url) && username.equals(that.username) && password.equals(that.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(driverClassName, url, username, password);
    }

    public static class Builder {

        @Nullable
        private String driverClassName;

        @Nullable
        private String url;

        @Nullable
        private MaybeSecret username;

        @Nullable
        private Secret password;

        /**
         * Each builder setter rejects null at once, so a field is either unset or non-null;
         * calling a setter twice keeps the last value.
         */
        public Builder driverClassName(String driverClassName) {
            this.driverClassName = Objects.requireNonNull(driverClassName);
            return this;
        }

        public Builder url(String url) {
            this.url = Objects.requireNonNull(url);
            return this;
        }

        public Builder username(MaybeSecret username) {
            this.username = Objects.requireNonNull(username);
            return this;
        }

        public Builder password(Secret password) {
            this.password = Objects.requireNonNull(password);
            return this;
        }

        /**
         * Checks driverClassName, url, username and password in that order and throws
         * IllegalStateException for the first one missing; for example, a builder with only url
         * set fails with "driverClassName is null". The builder is not cleared, so build can be
         * called again.
         */
        public DataSourceDescriptor build() {
            Preconditions.checkState(driverClassName != null, "driverClassName is null");
            Preconditions.checkState(url != null, "url is null");
            Preconditions.checkState(username != null, "userName is null");
            Preconditions.checkState(password != null, "password is null");

            return new DataSourceDescriptor(this);
        }
    }

}
