/*
 * Turns a Template plus named parameter values into a typed result: a URL, a JSON structure, a
 * header multimap or raw bytes. The static factories each return one of four private subclasses
 * bound to a RestClient. Callers call resolve, which checks each parameter against the
 * RestClient's request inputs and hands an unmodifiable map keyed by RequestInput to the
 * subclass's doResolve. The URL, JSON and header subclasses render values through the shared
 * format method and replace ${name} placeholders in the template text before building their
 * result.
 */
package com.drarara.platform.repository.domain.restclient;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.drarara.commons.util.time.DateUtils;
import com.drarara.platform.repository.domain.repository.DataType;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.RestClient;

import jakarta.json.Json;
import jakarta.json.JsonReader;
import jakarta.json.JsonStructure;

import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Base class for resolving a {@link Template} into a given R type
 *
 */
public abstract class TemplateResolver<R> {

    /**
     * Supplies the RequestInput definitions that resolve looks parameter names up in, and so the
     * DataType each value is checked and formatted by.
     */
    private final RestClient restClient;


    /**
     * Create a resolver for {@literal byte[]} type
     *
     * @param restClient
     * @return new template resolver
     */
    public static TemplateResolver<byte[]> getBinaryResolver(RestClient restClient) {
        return new BinaryTemplateResolver(restClient);
    }

    /**
     * Create a resolver for {@link URL} type
     *
     * @param restClient
     * @return new template resolver
     */
    public static TemplateResolver<URL> getUrlResolver(RestClient restClient) {
        return new UrlTemplateResolver(restClient);
    }

    /**
     * Create a resolver for {@link JsonStructure} type
     *
     * @param restClient
     * @return new template resolver
     */
    public static TemplateResolver<JsonStructure> getJsonResolver(RestClient restClient) {
        return new JsonTemplateResolver(restClient);
    }

    /**
     * Create a resolver for {@link Multimap<String, String>} type
     *
     * @param restClient
     * @return new template resolver
     */
    public static TemplateResolver<Multimap<String, String>> getHeadersResolver(RestClient restClient) {
        return new HeadersTemplateResolver(restClient);
    }

    /**
     * Wrap name as a template variable: ${name}
     *
     * @param name
     * @return formatted name
     */
    private static String toTemplateVariable(String name) {
        return "${" + name + "}";
    }

    /**
     * Renders one value as text for substitution. A null value becomes an empty string, so its
     * placeholder simply disappears. BINARY values become Base64, using the URL-safe alphabet when
     * urlEncoded so that '+' and '/' never reach a URL. DATE uses the ISO year-month-day form,
     * TIMESTAMP uses the shared ISO 8601 format, and any other type uses toString. The casts
     * depend on resolve having checked each value against its DataType first.
     */
    private static String format(Object object, DataType dataType, boolean urlEncoded) {
        Preconditions.checkNotNull(dataType);

        if (object == null) {
            return "";
        }

        switch (dataType) {
            case BINARY:
                if (urlEncoded) {
                    return Base64.getUrlEncoder().encodeToString((byte[]) object);
                } else {
                    return Base64.getEncoder().encodeToString((byte[]) object);
                }
            case DATE:
                return DateTimeFormatter.ISO_DATE.format((LocalDate) object);
            case TIMESTAMP:
                return DateUtils.createIso8601DateFormat().format(object);
            default:
                return object.toString();
        }
    }

    TemplateResolver(RestClient restClient) {
        this.restClient = Preconditions.checkNotNull(restClient);
    }

    /**
     * Validates before any substitution: an unknown parameter name or a value that fails the
     * DataType check throws IllegalArgumentException, and nothing is resolved. Inputs the caller
     * leaves out are just absent from the map, and an empty parameters map reaches doResolve with
     * no entries.
     */
    public final R resolve(Template template, Map<String, ?> parameters) throws Exception {
        Preconditions.checkNotNull(template);
        Preconditions.checkNotNull(parameters);

        Map<RequestInput, Object> res = new HashMap<>();

        for (Entry<String, ?> param : parameters.entrySet()) {
            RequestInput input = restClient.getRequestInput(param.getKey());
            if (input == null) {
                throw new IllegalArgumentException("Invalid parameter found. No RequestInput with name '" + param.getKey() + "'");
            }

            if (!DataTypeUtils.isValueOfDataType(param.getValue(), input.getDataType())) {
                throw new IllegalArgumentException("Invalid parameter value for DataType '" + input.getDataType() + "': " + param.getValue());
            }

            res.put(input, param.getValue());
        }

        return doResolve(template, Collections.unmodifiableMap(res));
    }

    /**
     * Receives only validated entries in a map that cannot be modified, so subclasses read values
     * but never add to them.
     */
    protected abstract R doResolve(Template template, Map<RequestInput, ?> parameters) throws Exception;

    /**
     * URL URI resolver
     */
    private static class UrlTemplateResolver extends TemplateResolver<URL> {

        public UrlTemplateResolver(RestClient restClient) {
            super(restClient);
        }

        /**
         * Builds name-to-text variables with URL-safe Base64 for binaries. Expanding a template
         * that names a variable missing from this map throws IllegalArgumentException, which is
         * reported below as MalformedURLException.
         */
        @Override
        protected URL doResolve(Template template, Map<RequestInput, ?> parameters) throws MalformedURLException {
            Map<String, String> variables = parameters.entrySet().stream()
                    .collect(Collectors.toMap(e -> e.getKey().getName(), entry -> format(entry.getValue(), entry.getKey().getDataType(), true)));

            try {
                // Going through URI checks the expanded string's syntax. URISyntaxException and
                // IllegalArgumentException, the latter also raised by toURL for a URI that is not
                // absolute, both become MalformedURLException, so callers handle one exception
                // type.
                return new URI(toUriComponents(template).expand(variables).toUriString()).toURL();
            } catch (URISyntaxException | IllegalArgumentException e) {
                throw new MalformedURLException(e.getMessage());
            }
        }

        private UriComponents toUriComponents(Template template) throws URISyntaxException {
            String url = Pattern.compile("\\$\\{([a-zA-Z][a-zA-Z_0-9]*)\\}").matcher(template.toString()).replaceAll("{$1}");

            try {
                // encode() encodes the template now and encodes each variable value separately
                // when expand runs, so reserved characters in values cannot change the URL's
                // structure.
                return UriComponentsBuilder.fromUriString(url).encode().build();
            } catch (IllegalArgumentException e) {
                throw new URISyntaxException(url, e.getMessage());
            }
        }
    }

    /**
     * JSON body resolver
     */
    private static class JsonTemplateResolver extends TemplateResolver<JsonStructure> {

        /**
         * A null value becomes the JSON literal null. Types that need quoting go through
         * Json.createValue, which adds quotes and escapes, so a"b becomes "a\"b". Other types are
         * inserted raw, which means the template holds placeholders unquoted, as in {"id": ${id}}.
         */
        private static String formatJSON(Object object, DataType dataType) {
            if (object == null) {
                return "null";
            }

            if (DataTypeUtils.shouldUseJsonString(dataType)) {
                return Json.createValue(format(object, dataType, false)).toString();
            } else {
                return format(object, dataType, false);
            }
        }

        public JsonTemplateResolver(RestClient restClient) {
            super(restClient);
        }

        @Override
        protected JsonStructure doResolve(Template template, Map<RequestInput, ?> parameters) {
            String res = template.toString();

            for (Entry<RequestInput, ?> entry : parameters.entrySet()) {
                // Pattern.quote matches the placeholder literally, and quoteReplacement stops '$'
                // or '\' in a value from being read as group references. Every occurrence of each
                // placeholder is replaced, and placeholders with no parameter stay in the text the
                // parser receives.
                Pattern inputPattern = Pattern.compile(Pattern.quote(toTemplateVariable(entry.getKey().getName())));
                res = inputPattern.matcher(res).replaceAll(Matcher.quoteReplacement(formatJSON(entry.getValue(), entry.getKey().getDataType())));
            }

            // The reader is closed when parsing ends, and text that is not valid JSON makes read
            // throw.
            try (JsonReader reader = Json.createReader(new StringReader(res))) {
                return reader.read();
            }
        }
    }

    /**
     * Headers resolver
     */
    private static class HeadersTemplateResolver extends TemplateResolver<Multimap<String, String>> {

        /**
         * Rejects CR and LF because the resolved text is split into headers on line breaks, and a
         * break inside a value would create extra header lines. A null value yields an empty
         * header value.
         */
        private static String formatHeader(Object object, DataType dataType) {
            String value = format(object, dataType, false);
            if (value.indexOf('\r') != -1 || value.indexOf('\n') != -1) {
                throw new IllegalArgumentException("Invalid header value. Line breaks are not allowed in input values");
            }
            return value;
        }

        public HeadersTemplateResolver(RestClient restClient) {
            super(restClient);
        }

        @Override
        protected Multimap<String, String> doResolve(Template template, Map<RequestInput, ?> parameters) {
            String res = template.toString();

            for (Entry<RequestInput, ?> entry : parameters.entrySet()) {
                Pattern inputPattern = Pattern.compile(Pattern.quote(toTemplateVariable(entry.getKey().getName())));
                res = inputPattern.matcher(res).replaceAll(Matcher.quoteReplacement(formatHeader(entry.getValue(), entry.getKey().getDataType())));
            }

            ImmutableMultimap.Builder<String, String> headers = ImmutableMultimap.builder();
            // Empty text gives an empty multimap. Otherwise the text is split on CRLF, LF or CR,
            // and String.split drops trailing empty pieces, so a final line break is harmless, but
            // a blank line in the middle has no ':' and throws. Each line is split at its first
            // colon and both sides trimmed, so "Accept: a:b" gives key Accept and value a:b.
            // Repeated keys keep every value.
            if (res.length() > 0) {
                for (String header : res.split("\\r?\\n|\\r")) {
                    int separator = header.indexOf(':');
                    if (separator == -1) {
                        throw new IllegalArgumentException("Invalid header format. Key-value separator ':' not found");
                    }

                    headers.putAll(header.substring(0, separator).trim(), header.substring(separator + 1).trim());
                }
            }

            return headers.build();
        }
    }

    /**
     * Binary resolver
     */
    private static class BinaryTemplateResolver extends TemplateResolver<byte[]> {

        public BinaryTemplateResolver(RestClient restClient) {
            super(restClient);
        }

        /**
         * A template with more than one variable is rejected. Empty text gives an empty array, and
         * text with no variables gives its UTF-8 bytes. With one variable, the rest of the
         * template text is ignored, and the matching BINARY parameter's array is returned as is,
         * with no copy. A non-BINARY input or a missing parameter throws.
         */
        @Override
        protected byte[] doResolve(Template template, Map<RequestInput, ?> parameters) {
            if (template.getVariableNames().size() > 1) {
                throw new IllegalArgumentException("Binary template should define only one variable");
            }

            if ("".equals(template.toString())) {
                return new byte[] {};
            } else if (template.getVariableNames().isEmpty()) {
                return template.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                String varName = template.getVariableNames().iterator().next();
                Entry<RequestInput, ?> parameter = findMatchingParameter(varName, parameters);
                if (parameter != null) {
                    if (parameter.getKey().getDataType() == DataType.BINARY) {
                        return (byte[]) parameter.getValue();
                    } else {
                        throw new IllegalArgumentException("Input data type is expected to be BINARY");
                    }
                } else {
                    throw new IllegalArgumentException("No input for template variable '" + varName + "'");
                }
            }
        }

        /**
         * Linear search by input name; returns null when no parameter has that name.
         */
        @Nullable
        private static Entry<RequestInput, ?> findMatchingParameter(String variableName, Map<RequestInput, ?> parameters) {
            return parameters.entrySet().stream().filter(e -> e.getKey().getName().equals(variableName)).findFirst().orElse(null);
        }
    }
}
