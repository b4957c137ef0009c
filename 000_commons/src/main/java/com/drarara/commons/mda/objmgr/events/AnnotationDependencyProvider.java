package com.drarara.commons.mda.objmgr.events;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the dependencies of computed properties from their {@link ComputedProperty} annotations.
 */
public class AnnotationDependencyProvider {

    /**
     * @return the computed properties of the class that depend on the property (names as in the
     * annotations: "keyPrefix" for getKeyPrefix)
     */
    public Set<String> getDependentProperties(Class<?> pClass, String pPropertyName) {
        final Set<String> dependents = new LinkedHashSet<>();
        for (Method method : pClass.getMethods()) {
            final ComputedProperty computed = method.getAnnotation(ComputedProperty.class);
            if (computed == null || !method.getName().startsWith("get")) {
                continue;
            }
            for (String dependency : computed.dependencies()) {
                if (dependency.equalsIgnoreCase(pPropertyName)) {
                    dependents.add(Introspector.decapitalize(method.getName().substring(3)));
                }
            }
        }
        return dependents;
    }
}
