package com.drarara.commons.util.groovy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.Script;

/**
 * Evaluates Groovy expressions from several threads: each expression is compiled once into a
 * script class, and each evaluation runs a fresh script instance with its own binding.
 */
public class ThreadSafeInterpreter {

    private final GroovyShell shell = new GroovyShell(ThreadSafeInterpreter.class.getClassLoader());
    private final Map<String, Class<? extends Script>> compiledScripts = new ConcurrentHashMap<>();

    /**
     * @return the value of the expression with the given variables
     */
    public Object interpret(String expression, Map<String, Object> variables) {
        final Class<? extends Script> scriptClass =
                compiledScripts.computeIfAbsent(expression, e -> shell.parse(e).getClass());
        final Script script;
        try {
            script = scriptClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate the script of " + expression, e);
        }
        script.setBinding(new Binding(new java.util.HashMap<>(variables)));
        return script.run();
    }
}
