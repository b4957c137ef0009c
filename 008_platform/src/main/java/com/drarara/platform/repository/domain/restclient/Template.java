/*
 * Parses a template string once and records the distinct ${name} variables it references, keeping
 * the raw text for toString.
 */
package com.drarara.platform.repository.domain.restclient;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represent a template to be resolved.
 *
 */
public class Template {

    /**
     * Matches ${name} where name starts with a letter followed by letters, digits or underscores;
     * group 1 captures the bare name.
     */
    public static final String VAR_PATTERN = "\\$\\{([a-zA-Z][a-zA-Z_0-9]*)\\}";

    private String template;
    private Set<String> variableNames;

    public Template(String template) {
        this.template = Preconditions.checkNotNull(template);

        Matcher matcher = Pattern.compile(VAR_PATTERN).matcher(template);

        ImmutableSet.Builder<String> varBuilder = ImmutableSet.builder();

        // Duplicates collapse into one entry in first-appearance order, so "${a}/${b}/${a}" gives
        // [a, b].
        while (matcher.find()) {
            varBuilder.add(matcher.group(1));
        }

        this.variableNames = varBuilder.build();
    }

    public Set<String> getVariableNames() {
        return this.variableNames;
    }

    @Override
    public String toString() {
        return template;
    }
}
