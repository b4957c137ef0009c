package com.drarara.commons.util.groovy;

import java.util.Map;

/**
 * Evaluates Groovy scripts with variable bindings, through a {@link ThreadSafeInterpreter}.
 */
public class GroovyEvaluatorService {

    private final ThreadSafeInterpreter interpreter = new ThreadSafeInterpreter();

    /**
     * @return the value of the script's last statement as a string, null for a null value
     */
    public String evaluateString(String script, Map<String, Object> bindings) {
        final Object value = interpreter.interpret(script, bindings);
        return value == null ? null : value.toString();
    }
}
