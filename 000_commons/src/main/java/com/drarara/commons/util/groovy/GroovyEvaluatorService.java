package com.drarara.commons.util.groovy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.Script;

/**
 * Evaluates Groovy scripts with variable bindings. Each script text is compiled once; the evaluation is thread-safe.
 */
public class GroovyEvaluatorService {

    private final GroovyShell shell = new GroovyShell(GroovyEvaluatorService.class.getClassLoader());
    private final Map<String, Class<? extends Script>> compiledScripts = new ConcurrentHashMap<>();

    /**
     * @return the value of the script's last statement as a string, null for a null value
     */
    public String evaluateString(String script, Map<String, Object> bindings) {
        final Class<? extends Script> scriptClass =
                compiledScripts.computeIfAbsent(script, text -> shell.parse(text).getClass());
        final Script instance;
        try {
            instance = scriptClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate the script " + script, e);
        }
        instance.setBinding(new Binding(new HashMap<>(bindings)));
        final Object value = instance.run();
        return value == null ? null : value.toString();
    }
}
