/*
 * Turns a caller's parameter map into one HTTP request described by RestClient metadata, runs it
 * through a RequestExecutor, and maps the JSON reply back into named, typed output values. invoke
 * first pads the parameters with every declared input and builds the request from URL, header and
 * body templates. It then loops: a status accepted by the configured success codes is checked for
 * error entries and converted output by output, a temporary-condition status is retried after a
 * delay, and any other status fails. JsonValueSelector is shared by error extraction and output
 * mapping, and instances compare equal by client name.
 */
package com.drarara.platform.repository.domain.restclient;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;
import static com.drarara.commons.util.collections.GuavaCollectors.toImmutableList;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;
import com.drarara.commons.util.time.DateUtils;
import com.drarara.platform.infra.restclient.RestClientInvoker;
import com.drarara.platform.repository.domain.repository.DataType;
import com.drarara.platform.repository.domain.repository.FallbackBehavior;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.ResponseOutput;
import com.drarara.platform.repository.domain.repository.RestClient;
import com.drarara.platform.repository.domain.restclient.RequestExecutor.Request;
import com.drarara.platform.repository.domain.restclient.RequestExecutor.Response;

import jakarta.json.JsonNumber;
import jakarta.json.JsonString;
import jakarta.json.JsonStructure;
import jakarta.json.JsonValue;
import jakarta.json.JsonValue.ValueType;

import java.math.BigDecimal;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instance of invokable REST client.<br/>
 * Accepts an entry parameter map and returns output parameter map.
 *
 */
public final class RestClientInstance implements RestClientInvoker {
    private final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * Client metadata supplying templates, timeout, retry limit, success codes, error selector and
     * output definitions; read on every call and never modified here.
     */
    private final RestClient type;
    private final RequestExecutor requestExecutor;
    private final JsonValueSelector jsonValueSelector;


    public RestClientInstance(RestClient metadata, RequestExecutor requestExecutor, JsonValueSelector jsonValueSelector) {
        this.type = checkNotNull(metadata);
        this.jsonValueSelector = checkNotNull(jsonValueSelector);
        this.requestExecutor = checkNotNull(requestExecutor);
    }

    public String getName() {
        return this.type.getName();
    }

    /**
     * Equality and hashing use only the metadata name, so two instances built from different
     * metadata with the same name are interchangeable as map keys.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RestClientInstance) {
            return getName().equals(((RestClientInstance) obj).getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public Map<String, ?> invoke(Map<String, ?> parameters) throws RestInvocationException {
        checkNotNull(parameters);

        // Any failure while resolving templates or building the URI is rethrown as
        // IllegalArgumentException before any HTTP call is made.
        Request request = null;
        try {
            request = createRequest(fillWithUnmappedParameters(parameters));
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to create request", e);
        }

        // The loop allows getMaxRetries() + 1 executions in total: with a limit of 2, attempts run
        // at counts 1, 2 and 3, and the pre-increment in the log shows that 1-based count.
        int nbRun = 0;
        while (nbRun <= type.getMaxRetries()) {
            logger.debug("Execute REST Client HTTP request (execution count = {}): {}.", ++nbRun, request);

            Response response = requestExecutor.execute(request);

            // An accepted status ends the loop whether or not the body holds errors, so error
            // responses are never retried.
            if (shouldHandleResponse(response)) {
                // A missing body is read as an empty object so selectors return nothing rather
                // than failing on null.
                JsonStructure json = (response.getBody() == null)? JsonStructure.EMPTY_JSON_OBJECT : response.getBody();
                List<String> errors = extractErrors(json);

                if (errors.isEmpty()) {
                    logger.debug("Create outputs from HTTP response: {}.", response);
                    return handleJsonResponse(json);
                } else {
                    logger.debug("HTTP response is containing errors: {}.", response);
                    throw new CustomErrorsFoundException(
                        "Response (status=" + response.getStatus() + ") specify errors [" + Joiner.on(", ").join(errors) + "]");
                }

            } else if (!HttpStatusUtils.isTemporaryConditionStatus(response.getStatus())){
                throw new UnhandledResponseStatusException(
                    "Unhandled response status for response [" + response + "]");
            } else {
                // Reached only for a temporary-condition status; the thread blocks for the
                // server-requested or default delay before the next attempt.
                try {
                    Thread.sleep(getDelayBeforeRetry(response));
                } catch (InterruptedException e) {
                    this.logger.warn("Delay before retry not reached", e);
                    // Restores the interrupt flag cleared by catching InterruptedException, so
                    // callers further up can still see the interruption.
                    Thread.currentThread().interrupt();
                    throw new UnhandledResponseStatusException(
                        "Interrupted while waiting before retry for response [" + response + "]");
                }
            }
        }
        throw new UnhandledResponseStatusException("Max retries exceeded");
    }

    /**
     * Returns milliseconds: the default is 2 seconds, replaced by a Retry-After header parsed as
     * whole seconds, so "5" gives 5000. A non-integer value, such as an HTTP date, is swallowed
     * and the 2-second default stays.
     */
    private long getDelayBeforeRetry(Response response){
        checkNotNull(response);

        int delay = 2;
        if (response.getHeaders().containsKey("Retry-After")){
            try {
                delay = Integer.parseInt(response.getHeaders().get("Retry-After").iterator().next());
            } catch (Exception e){
                //ignore
            }
        }
        return delay * 1000L;
    }

    /**
     * An empty or missing error selector means the response carries no errors; otherwise each
     * selected value becomes one message, string values unwrapped and anything else rendered as
     * JSON text, and any non-empty result makes invoke throw.
     */
    private List<String> extractErrors(JsonStructure json) {
        checkNotNull(json);

        if (isNullOrEmpty(this.type.getErrorSelector())) {
            return ImmutableList.of();
        }

        return this.jsonValueSelector.select(json, this.type.getErrorSelector())
                .stream()
                .map(value -> {
                    if (value.getValueType() == ValueType.STRING) {
                        return ((JsonString) value).getString();
                    } else {
                        return value.toString();
                    }
                })
                .collect(toImmutableList());
    }

    /**
     * Builds a fresh predicate per response, so the success-code list is re-read from metadata
     * each time.
     */
    private boolean shouldHandleResponse(Response response) {
        checkNotNull(response);
        return new SuccessfulHttpStatusPredicate().test(response.getStatus());
    }

    /**
     * Each declared output is filled from the first value its selector finds; extra matches are
     * ignored. A missing value or a failed conversion either falls back to the output's default or
     * throws, depending on that output's own fallback setting, and the result may contain null
     * values.
     */
    private Map<String, ?> handleJsonResponse(JsonStructure json) throws ResponseOutputHandlingException {
        checkNotNull(json);
        Map<String, Object> result = new HashMap<>();
        for (ResponseOutput output : this.type.getResponseOutputs()) {
            List<JsonValue> values = jsonValueSelector.select(json, output.getValueSelector());
            if (values.isEmpty()) {
                if (output.getOnAbsentValueBehavior() == FallbackBehavior.USE_DEFAULT_VALUE) {
                    logger.debug("No JsonValue found for ResponseOutput {}. Return default value", output.getName());
                    result.put(output.getName(), getOutputDefaultValue(output));
                } else {
                    logger.debug("No JsonValue found for ResponseOutput {}. Raise error", output.getName());
                    throw new JsonValueNotFoundException(
                        "No value found for path [" + output.getValueSelector() + "]");
                }
            } else {
                JsonValue jsonValue = values.get(0);
                logger.debug("JsonValue [{}] found for ResponseOutput {}", jsonValue, output.getName());
                try {
                    result.put(output.getName(), convertValue(jsonValue, output.getDataType()));
                } catch (Exception e) {
                    if (output.getOnDataTypeMismatchBehavior() == FallbackBehavior.USE_DEFAULT_VALUE) {
                        logger.debug("Cannot convert JsonValue for ResponseOutput {}. Return default value", output.getName(), e);
                        result.put(output.getName(), getOutputDefaultValue(output));
                    } else {
                        logger.debug("Cannot convert JsonValue for ResponseOutput {}. Raise error", output.getName());
                        throw new InvalidJsonValueTypeException(
                            "DataType mismatch between JsonValue [" + values.get(0) + "] and ResponseOutput [" + output + "]", e);
                    }
                }
            }
        }
        return Collections.unmodifiableMap(result);
    }

    /**
     * Parses the configured default text into the output's data type; a null or empty default
     * yields null. Parse failures are not caught here and propagate to the caller of
     * handleJsonResponse.
     */
    private @Nullable Object getOutputDefaultValue(ResponseOutput output) {
        if (Strings.isNullOrEmpty(output.getDefaultValue())) {
            return null;
        }

        switch (output.getDataType()) {
            case BINARY:
                // Uses the raw characters of the default in the platform default charset, unlike
                // response values, which are Base64-decoded.
                return output.getDefaultValue().getBytes();
            case BOOLEAN:
                return Boolean.valueOf(output.getDefaultValue());
            case DATE:
                return LocalDate.parse(output.getDefaultValue(), DateTimeFormatter.ISO_DATE);
            case NUMBER:
                return new BigDecimal(output.getDefaultValue());
            case TIMESTAMP:
                try {
                    return DateUtils.createIso8601DateFormat().parseObject(output.getDefaultValue());
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            case UUID:
                return UUID.fromString(output.getDefaultValue());
            case STRING:
            default:
                return output.getDefaultValue();
        }
    }

    /**
     * URL, headers and body are each resolved from their own template against the padded parameter
     * map. For BINARY and JSON bodies a Content-Type is added only if the headers template did not
     * set one under that exact key; other body formats send no body.
     */
    private Request createRequest(Map<String, ?> parameters) throws Exception {
        checkNotNull(parameters);

        Request.Builder builder = Request.builder()
                .timeout(type.getTimeout())
                .method(type.getHttpMethod())
                .uri(TemplateResolver.getUrlResolver(this.type).resolve(new Template(type.getRequestUrl()), parameters)
                        .toURI());

        // Copied into a mutable multimap so a default Content-Type can be added.
        Multimap<String, String> headers =
                ArrayListMultimap.create(TemplateResolver.getHeadersResolver(this.type).resolve(new Template(type.getRequestHeaders()), parameters));

        switch (type.getRequestBodyFormat()) {
            case BINARY:
                builder.body(TemplateResolver.getBinaryResolver(this.type).resolve(new Template(type.getRequestBody()), parameters));
                if (!headers.containsKey("Content-Type")) {
                    headers.put("Content-Type", "application/octet-stream");
                }
                break;
            case JSON:
                builder.body(TemplateResolver.getJsonResolver(this.type).resolve(new Template(type.getRequestBody()), parameters));
                if (!headers.containsKey("Content-Type")) {
                    headers.put("Content-Type", "application/json");
                }
                break;
            default:
                break;
        }

        return builder.headers(headers).build();
    }

    @Nullable
    private static Object convertValue(JsonValue value, DataType dataType) throws Exception {
        checkNotNull(value);
        checkNotNull(dataType);

        if (value == JsonValue.NULL) {
            return null;
        }

        switch (dataType) {
            case BINARY:
                if (value instanceof JsonString) {
                    // Returning bytes return in Json as a mandatory Base64 String
                    return Base64.getDecoder().decode(((JsonString) value).getString());
                }
                break;
            case BOOLEAN:
                // Compared by identity with the JsonValue constants, so only genuine JSON booleans
                // match.
                if (value == JsonValue.TRUE) {
                    return true;
                } else if (value == JsonValue.FALSE) {
                    return false;
                }
                break;
            case DATE:
                if (value instanceof JsonString) {
                    // Dates are returned as mandatory String yyyy-MM-dd
                    return LocalDate.parse(((JsonString) value).getString(), DateTimeFormatter.ISO_DATE);
                }
                break;
            case NUMBER:
                if (value instanceof JsonNumber) {
                    return ((JsonNumber) value).bigDecimalValue();
                } else if (value instanceof JsonString) {
                    return new BigDecimal(((JsonString) value).getString());
                }
                break;
            // STRING never fails: non-string values are returned as their JSON text, e.g. the
            // number 3 becomes "3".
            case STRING:
                if (value instanceof JsonString) {
                    return ((JsonString) value).getString();
                } else {
                    return value.toString();
                }
            case TIMESTAMP:
                if (value instanceof JsonString) {
                    // Timestamps are returned as mandatory ISO 8601 String
                    return DateUtils.createIso8601DateFormat().parse(((JsonString) value).getString());
                }
                break;
            default:
                break;
        }

        throw new Exception("Cannot convert [" + value + "] into " + dataType);
    }

    /**
     * Copies the caller's map and adds each declared request input missing from it with a null
     * value, so template resolution sees every declared input; the caller's map is left unchanged.
     */
    private Map<String, ?> fillWithUnmappedParameters(Map<String, ?> parameters) {
        checkNotNull(parameters);

        Map<String, ?> filledParams = new HashMap<>(parameters);

        for (RequestInput input : this.type.getRequestInputs()) {
            if (!filledParams.containsKey(input.getName())) {
                filledParams.put(input.getName(), null);
            }
        }

        return Collections.unmodifiableMap(filledParams);
    }

    /**
     * Evaluates request responses http status against the configured successful statuses.
     */
    private class SuccessfulHttpStatusPredicate implements Predicate<Integer> {

        private final ImmutableList<String> successfulStatuses;

        /**
         * Splits the comma-separated success codes, trims and upper-cases them, so "200, 2xx"
         * becomes ["200", "2XX"].
         */
        public SuccessfulHttpStatusPredicate() {
            successfulStatuses = Splitter.on(',')
                    .trimResults()
                    .splitToList(RestClientInstance.this.type.getSuccessStatusCodes())
                    .stream()
                    .map(String::toUpperCase)
                    .collect(toImmutableList());
        }

        @Override
        public boolean test(Integer status) {
            Collection<String> matchables = buildMatchableStatuses(status);
            for (String successfulStatus : successfulStatuses) {
                if (matchables.contains(successfulStatus)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * For 204 this gives "204", "20X", "2XX" and "XXX", so a configured "XXX" accepts every
         * status. The status must have at least two digits for the substring step.
         */
        private Collection<String> buildMatchableStatuses(int status) {
            Collection<String> statuses = new LinkedList<>();
            statuses.add(String.valueOf(status));
            statuses.add(String.valueOf(status).substring(0, 2) + "X");
            statuses.add(String.valueOf(status).charAt(0) + "XX");
            statuses.add("XXX");
            return statuses;
        }
    }
}
