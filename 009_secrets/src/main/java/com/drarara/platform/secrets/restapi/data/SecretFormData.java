/*
 * Describes the data for a secret entry form: a title, the available management methods, an
 * optional index of the current method, and the form templates grouped under two string keys. Each
 * value is immutable and is built through its builder or a create method. The Jackson annotations
 * fix the JSON names, leave out unset optional fields, and keep isSubmittable out of the JSON.
 * FormProperty holds one field of a template, with an optional required flag, an optional input
 * type, and optional helper text.
 */
package com.drarara.platform.secrets.restapi.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * The form to enter a secret: the ways it can be managed (internal, or one of the secrets managers),
 * the current one, and per way the form templates to fill.
 */
@AutoValue
public abstract class SecretFormData {

    @JsonProperty("title")
    public abstract String title();

    @JsonProperty("methodList")
    public abstract ImmutableList<SecretManagementMethod> methodList();

    /**
     * Sent as "currentMethod". It is an index into methodList and is omitted when null. Nothing
     * here checks that it falls within the list.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("currentMethod")
    @Nullable
    public abstract Integer currentMethodIndex();

    /**
     * Each outer string key maps to an inner map of FormTemplate values under their own string
     * keys. The JSON field is "templates".
     */
    @JsonProperty("templates")
    public abstract ImmutableMap<String, ImmutableMap<String, FormTemplate>> allFormTemplates();

    public static Builder builder() {
        return new AutoValue_SecretFormData.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder methodList(ImmutableList<SecretManagementMethod> methodList);

        /**
         * Null is accepted, and it leaves "currentMethod" out of the JSON.
         */
        public abstract Builder currentMethodIndex(@Nullable Integer currentMethodIndex);

        /**
         * There is no plain setter, so entries are added through this map builder, which is only
         * visible inside the package. With no entries added, the built map is empty. Guava's
         * ImmutableMap.Builder rejects duplicate keys when it builds.
         */
        abstract ImmutableMap.Builder<String, ImmutableMap<String, FormTemplate>> allFormTemplatesBuilder();

        /**
         * Build fails if title or methodList was never set, because neither is nullable.
         */
        public abstract SecretFormData build();
    }

    /** A way to manage the secret: its type, the alias of the KMS or secrets manager, and its label. */
    @AutoValue
    public abstract static class SecretManagementMethod {
        @JsonProperty("type")
        public abstract String type();

        @JsonProperty("alias")
        public abstract String alias();

        @JsonProperty("label")
        public abstract String label();

        public static Builder builder() {
            return new AutoValue_SecretFormData_SecretManagementMethod.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder type(String type);

            public abstract Builder alias(String alias);

            public abstract Builder label(String label);

            public abstract SecretManagementMethod build();
        }
    }

    @AutoValue
    public abstract static class FormTemplate {
        @JsonProperty("helperText")
        public abstract String helperText();

        @JsonProperty("properties")
        public abstract ImmutableList<FormProperty> properties();

        /**
         * Not written to JSON, so it only informs code on this side. The client never receives
         * this flag.
         */
        @JsonIgnore
        public abstract boolean isSubmittable();

        /**
         * All three values are required. A null helperText or properties list is rejected when the
         * object is created.
         */
        public static FormTemplate create(String helperText, ImmutableList<FormProperty> properties, boolean isSubmittable) {
            return new AutoValue_SecretFormData_FormTemplate(helperText, properties, isSubmittable);
        }
    }

    @AutoValue
    public abstract static class FormProperty {
        /** How the property is entered: as plain text, or hidden as a password. */
        public enum Type {
            TEXT,
            /**
             * Jackson writes these constants by name, as "TEXT" or "PASSWORD".
             */
            PASSWORD
        }

        @JsonProperty("name")
        public abstract String name();

        @JsonProperty("label")
        public abstract String label();

        /**
         * With NON_EMPTY, a null flag is left out of the JSON.
         */
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        @JsonProperty("required")
        @Nullable
        public abstract Boolean required();

        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        @JsonProperty("type")
        @Nullable
        public abstract Type type();

        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        @JsonProperty("helperText")
        @Nullable
        public abstract String helperText();

        /**
         * The value is written according to its runtime type. It must be set before build, because
         * it is not nullable.
         */
        @JsonProperty("value")
        public abstract Object value();

        public static Builder builder() {
            return new AutoValue_SecretFormData_FormProperty.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder name(String name);

            public abstract Builder label(String label);

            public abstract Builder required(@Nullable Boolean required);

            public abstract Builder type(@Nullable Type type);

            public abstract Builder helperText(@Nullable String helperText);

            public abstract Builder value(Object value);

            public abstract FormProperty build();
        }
    }
}
