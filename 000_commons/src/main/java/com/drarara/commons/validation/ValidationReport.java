/*
 * Collects validation messages in the order they are added. getMessages hands out a read-only view
 * of the live list, so later additions show through it.
 */
package com.drarara.commons.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages raised by a validation.
 */
public class ValidationReport {

    /** A report without messages; it cannot take any. */
    public static final ValidationReport EMPTY_REPORT = new ValidationReport(Collections.emptyList());

    private final List<ValidationMessage<?>> mMessages;

    public ValidationReport() {
        this(new ArrayList<>());
    }

    public ValidationReport(ValidationMessage<?> pMessage) {
        this();
        addMessage(pMessage);
    }

    private ValidationReport(List<ValidationMessage<?>> pMessages) {
        mMessages = pMessages;
    }

    /**
     * On EMPTY_REPORT this throws UnsupportedOperationException because its list is
     * Collections.emptyList(). Reports from the public constructors take any message, null
     * included.
     */
    public void addMessage(ValidationMessage<?> pMessage) {
        mMessages.add(pMessage);
    }

    public List<ValidationMessage<?>> getMessages() {
        return Collections.unmodifiableList(mMessages);
    }

    @Override
    public String toString() {
        return mMessages.toString();
    }
}
