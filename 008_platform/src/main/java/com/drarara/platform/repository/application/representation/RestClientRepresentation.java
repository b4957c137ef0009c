/*
 * Converts a RestClient domain object into an immutable value that Jackson can build from JSON,
 * and converts such a value back into a RestClient. from copies each scalar field and maps every
 * request input and response output into nested immutable values. Jackson fills the generated
 * AutoValue builder through the setters marked with JsonProperty. toRestClient goes the other way:
 * it creates a RestClient tied to the given ObjMgr, copies the scalar fields, then adds one child
 * input or output for each nested value, in collection order.
 */
package com.drarara.platform.repository.application.representation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.util.collections.GuavaCollectors;
import com.drarara.platform.repository.domain.repository.BodyFormat;
import com.drarara.platform.repository.domain.repository.DataType;
import com.drarara.platform.repository.domain.repository.FallbackBehavior;
import com.drarara.platform.repository.domain.repository.HttpMethod;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.ResponseOutput;
import com.drarara.platform.repository.domain.repository.RestClient;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * AutoValue generates the concrete immutable class, its equals, hashCode and toString, and the
 * builder. JsonDeserialize tells Jackson to instantiate that generated builder directly and to
 * call its annotated setters, not a constructor.
 */
@AutoValue
@JsonDeserialize(builder = AutoValue_RestClientRepresentation.Builder.class)
public abstract class RestClientRepresentation {

    public static RestClientRepresentation from(final RestClient rc) {
        return RestClientRepresentation.builder()
                .name(rc.getName())
                .label(rc.getLabel())
                .description(rc.getDescription())
                .errorSelector(rc.getErrorSelector())
                .timeout(rc.getTimeout())
                .maxRetries(rc.getMaxRetries())
                .successStatusCodes(rc.getSuccessStatusCodes())
                .httpMethod(rc.getHttpMethod())
                .requestUrl(rc.getRequestUrl())
                .requestHeaders(rc.getRequestHeaders())
                .requestBodyFormat(rc.getRequestBodyFormat())
                .requestBody(rc.getRequestBody())
                .requestInputs(rc.getRequestInputs().stream()
                        .map(i -> RequestInputRepresentation.from(i))
                        .collect(GuavaCollectors.toImmutableList()))
                .responseOutputs(rc.getResponseOutputs().stream()
                        .map(o -> ResponseOutputRepresentation.from(o))
                        .collect(GuavaCollectors.toImmutableList()))
                .build();
    }

    public static Builder builder() {
        return new AutoValue_RestClientRepresentation.Builder()
                .requestInputs(ImmutableList.of())
                .responseOutputs(ImmutableList.of());
    }

    public abstract String getName();

    @Nullable
    public abstract String getLabel();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract String getErrorSelector();

    /**
     * timeout and maxRetries are primitives, so build() throws if either was never set, for
     * example when JSON omits "timeout" or "maxRetries".
     */
    public abstract long getTimeout();

    public abstract int getMaxRetries();

    @Nullable
    public abstract String getSuccessStatusCodes();

    @Nullable
    public abstract HttpMethod getHttpMethod();

    @Nullable
    public abstract String getRequestUrl();

    @Nullable
    public abstract String getRequestHeaders();

    @Nullable
    public abstract BodyFormat getRequestBodyFormat();

    @Nullable
    public abstract String getRequestBody();

    /**
     * The builder stores an ImmutableList here, from either the defaults or copyOf, so iteration
     * keeps insertion order even though the declared type is ImmutableCollection.
     */
    public abstract ImmutableCollection<RequestInputRepresentation> getRequestInputs();

    public abstract ImmutableCollection<ResponseOutputRepresentation> getResponseOutputs();

    /**
     * Each call creates a new RestClient; later changes to it do not affect this value. The
     * children are added in two passes after the scalar fields. With two inputs and one output,
     * for example, addRequestInput runs twice and addResponseOutput runs once. Entries with
     * duplicate names are not merged here.
     */
    public RestClient toRestClient(ObjMgr objMgr) {
        // Rejects a null object manager before any RestClient is constructed.
        Preconditions.checkNotNull(objMgr);
        final RestClient rc = new RestClient(objMgr);
        rc.setName(getName());
        rc.setLabel(getLabel());
        rc.setDescription(getDescription());
        rc.setErrorSelector(getErrorSelector());
        rc.setTimeout(getTimeout());
        rc.setMaxRetries(getMaxRetries());
        rc.setHttpMethod(getHttpMethod());
        rc.setRequestUrl(getRequestUrl());
        rc.setRequestHeaders(getRequestHeaders());
        rc.setRequestBodyFormat(getRequestBodyFormat());
        rc.setRequestBody(getRequestBody());
        rc.setSuccessStatusCodes(getSuccessStatusCodes());

        for (final RequestInputRepresentation rep : getRequestInputs()) {
            // addRequestInput creates the child on rc and returns it; the setters below then fill
            // that child in place.
            final RequestInput ri = rc.addRequestInput();
            ri.setName(rep.getName());
            ri.setLabel(rep.getLabel());
            ri.setDescription(rep.getDescription());
            ri.setDataType(rep.getDataType());
        }
        for (final ResponseOutputRepresentation rep : getResponseOutputs()) {
            // Same pattern as the inputs: rc creates the child and it is then configured field by
            // field, including both fallback behaviors and the default value.
            final ResponseOutput ro = rc.addResponseOutput();
            ro.setName(rep.getName());
            ro.setLabel(rep.getLabel());
            ro.setDescription(rep.getDescription());
            ro.setValueSelector(rep.getValueSelector());
            ro.setDataType(rep.getDataType());
            ro.setOnAbsentValueBehavior(rep.getOnAbsentValueBehavior());
            ro.setOnDataTypeMismatchBehavior(rep.getOnDataTypeMismatchBehavior());
            ro.setDefaultValue(rep.getDefaultValue());
        }

        return rc;
    }

    /**
     * Each JsonProperty name matches the matching getter's property name, so a value written with
     * those keys deserializes back into the same fields.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("label")
        public abstract Builder label(@Nullable String label);

        @JsonProperty("description")
        public abstract Builder description(@Nullable String description);

        @JsonProperty("errorSelector")
        public abstract Builder errorSelector(@Nullable String errorSelector);

        @JsonProperty("timeout")
        public abstract Builder timeout(long timeout);

        @JsonProperty("maxRetries")
        public abstract Builder maxRetries(int maxRetries);

        @JsonProperty("successStatusCodes")
        public abstract Builder successStatusCodes(@Nullable String successStatusCodes);

        @JsonProperty("httpMethod")
        public abstract Builder httpMethod(@Nullable HttpMethod httpMethod);

        @JsonProperty("requestUrl")
        public abstract Builder requestUrl(@Nullable String requestUrl);

        @JsonProperty("requestHeaders")
        public abstract Builder requestHeaders(@Nullable String requestHeaders);

        @JsonProperty("requestBody")
        public abstract Builder requestBody(@Nullable String requestBody);

        @JsonProperty("requestBodyFormat")
        public abstract Builder requestBodyFormat(@Nullable BodyFormat requestBodyFormat);

        /**
         * Jackson binds "requestInputs" to this overload because it carries the JsonProperty. It
         * accepts any Collection and copies it into an ImmutableList. ImmutableList.copyOf throws
         * NullPointerException for a null collection or any null element.
         */
        @JsonProperty("requestInputs")
        public Builder requestInputs(final Collection<RequestInputRepresentation> inputs) {
            return requestInputs(ImmutableList.copyOf(inputs));
        }

        /**
         * This abstract setter, implemented by AutoValue, has no JsonProperty, so JSON input
         * reaches it only through the overload above.
         */
        public abstract Builder requestInputs(ImmutableCollection<RequestInputRepresentation> inputs);

        /**
         * Like requestInputs: this is the only JSON entry point for "responseOutputs". Its
         * argument is copied, so later changes to the caller's collection do not show up in the
         * built value.
         */
        @JsonProperty("responseOutputs")
        public Builder responseOutputs(final Collection<ResponseOutputRepresentation> outputs) {
            return responseOutputs(ImmutableList.copyOf(outputs));
        }

        public abstract Builder responseOutputs(ImmutableCollection<ResponseOutputRepresentation> outputs);

        public abstract RestClientRepresentation build();
    }

    /**
     * An immutable value for one request input, built through its own generated builder, both in
     * code and from JSON.
     */
    @AutoValue
    @JsonDeserialize(builder = AutoValue_RestClientRepresentation_RequestInputRepresentation.Builder.class)
    public abstract static class RequestInputRepresentation {

        public static Builder builder() {
            return new AutoValue_RestClientRepresentation_RequestInputRepresentation.Builder();
        }

        /**
         * Copies the four fields unchanged; a null name from input makes the generated name setter
         * throw.
         */
        public static RequestInputRepresentation from(final RequestInput input) {
            return builder()
                    .name(input.getName())
                    .label(input.getLabel())
                    .description(input.getDescription())
                    .dataType(input.getDataType())
                    .build();
        }

        public abstract String getName();

        @Nullable
        public abstract String getLabel();

        @Nullable
        public abstract String getDescription();

        @Nullable
        public abstract DataType getDataType();

        @AutoValue.Builder
        public abstract static class Builder {

            @JsonProperty("name")
            public abstract Builder name(String name);

            @JsonProperty("label")
            public abstract Builder label(@Nullable String label);

            @JsonProperty("description")
            public abstract Builder description(@Nullable String description);

            @JsonProperty("dataType")
            public abstract Builder dataType(@Nullable DataType dataType);

            public abstract RequestInputRepresentation build();
        }
    }

    /**
     * An immutable value for one response output. It holds the selector, the data type and the two
     * fallback behaviors along with the descriptive fields.
     */
    @AutoValue
    @JsonDeserialize(builder = AutoValue_RestClientRepresentation_ResponseOutputRepresentation.Builder.class)
    public abstract static class ResponseOutputRepresentation {

        public static Builder builder() {
            return new AutoValue_RestClientRepresentation_ResponseOutputRepresentation.Builder();
        }

        /**
         * Copies every field unchanged; only name must be non-null, and all other fields may be
         * null.
         */
        public static ResponseOutputRepresentation from(final ResponseOutput output) {
            return builder()
                    .name(output.getName())
                    .label(output.getLabel())
                    .description(output.getDescription())
                    .dataType(output.getDataType())
                    .valueSelector(output.getValueSelector())
                    .onAbsentValueBehavior(output.getOnAbsentValueBehavior())
                    .onDataTypeMismatchBehavior(output.getOnDataTypeMismatchBehavior())
                    .defaultValue(output.getDefaultValue())
                    .build();
        }

        public abstract String getName();

        @Nullable
        public abstract String getLabel();

        @Nullable
        public abstract String getDescription();

        @Nullable
        public abstract DataType getDataType();

        @Nullable
        public abstract String getValueSelector();

        /**
         * Both fallback behaviors are stored as the FallbackBehavior enum; this class only carries
         * them and does not interpret them.
         */
        @Nullable
        public abstract FallbackBehavior getOnAbsentValueBehavior();

        @Nullable
        public abstract FallbackBehavior getOnDataTypeMismatchBehavior();

        @Nullable
        public abstract String getDefaultValue();

        @AutoValue.Builder
        public abstract static class Builder {

            @JsonProperty("name")
            public abstract Builder name(String name);

            @JsonProperty("label")
            public abstract Builder label(@Nullable String label);

            @JsonProperty("description")
            public abstract Builder description(@Nullable String description);

            @JsonProperty("dataType")
            public abstract Builder dataType(@Nullable DataType dataType);

            @JsonProperty("valueSelector")
            public abstract Builder valueSelector(@Nullable String valueSelector);

            @JsonProperty("defaultValue")
            public abstract Builder defaultValue(@Nullable String defaultValue);

            @JsonProperty("onAbsentValueBehavior")
            public abstract Builder onAbsentValueBehavior(@Nullable FallbackBehavior onAbsentValueBehavior);

            @JsonProperty("onDataTypeMismatchBehavior")
            public abstract Builder onDataTypeMismatchBehavior(@Nullable FallbackBehavior onDataTypeMismatchBehavior);

            public abstract ResponseOutputRepresentation build();
        }
    }
}
