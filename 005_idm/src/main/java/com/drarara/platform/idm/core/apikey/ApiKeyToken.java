package com.drarara.platform.idm.core.apikey;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;

import java.util.List;

/**
 * An ApiKey String token has the following syntax :
 *
 * <pre>
 * &lt;tt&gt;
 *  &lt;key_prefix&gt;.&lt;key_secret&gt;
 * &lt;/tt&gt;
 * </pre>
 *
 * Example : <tt>KEYPREFIX.keysecret</tt>
 */
@AutoValue
public abstract class ApiKeyToken {

    /**
     * @return The Key prefix.
     */
    public abstract String getKeyPrefix();

    /**
     * @return The Key secret;
     */
    public abstract String getKeySecret();


    /**
     * Create an {@link ApiKeyToken}.
     *
     * @param tokenString Key token string (not null)
     * @return The parsed Api Key String token.
     * @throws IllegalArgumentException if tokenString format is not valid (not null)
     */
    public static ApiKeyToken valueOf(String tokenString) {
        Preconditions.checkNotNull(tokenString);
        try {
            // Splits only on the first dot, so "ABC.x.y" gives prefix "ABC" and secret "x.y"; a
            // string with no dot has one part and parts.get(1) throws.
            final List<String> parts = Splitter.on('.').limit(2).splitToList(tokenString);
            return from(parts.get(0), parts.get(1));
        } catch (Exception e) {
            // Any parsing error, including the missing second part, is reported as
            // IllegalArgumentException.
            throw new IllegalArgumentException("Wrong token format", e);
        }
    }

    /**
     * Create an {@link ApiKeyToken}.
     *
     * @param keyPrefix The Key prefix (not null)
     * @param keySecret The Key secret (not null)
     * @return The Api Key String token (parsed or generated).
     */
    public static ApiKeyToken from(String keyPrefix, String keySecret) {
        return new AutoValue_ApiKeyToken(keyPrefix, keySecret);
    }

    @Override
    public String toString() {
        // Rebuilds the same "prefix.secret" form that valueOf parses.
        return getKeyPrefix() + "." + getKeySecret();
    }

}
