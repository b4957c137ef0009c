package com.drarara.commons.mda.objmgr.events;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners of each property change of a managed object, and of the change of the
 * computed properties that depend on it.
 */
public class PojoNestedPropertyEventManager {

    private final AnnotationDependencyProvider mDependencyProvider;
    private final List<PropertyChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public PojoNestedPropertyEventManager(AnnotationDependencyProvider pDependencyProvider) {
        mDependencyProvider = pDependencyProvider;
    }

    public void addPropertyChangeListener(PropertyChangeListener pListener) {
        mListeners.add(pListener);
    }

    /**
     * Called by the object manager after a property of the object changed.
     */
    public void propertyChanged(Object pPojo, String pPropertyName) {
        if (mListeners.isEmpty()) {
            return;
        }
        fire(new PropertyChangeEvent(pPojo, pPropertyName, null, null));
        for (String dependent : mDependencyProvider.getDependentProperties(pPojo.getClass(), pPropertyName)) {
            fire(new PropertyChangeEvent(pPojo, dependent, null, null));
        }
    }

    private void fire(PropertyChangeEvent pEvent) {
        for (PropertyChangeListener listener : mListeners) {
            listener.propertyChange(pEvent);
        }
    }
}
