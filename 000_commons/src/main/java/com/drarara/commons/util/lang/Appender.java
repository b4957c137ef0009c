package com.drarara.commons.util.lang;

import java.io.IOException;

/**
 * Writes an element to an {@link Appendable}, for the joins of {@link StringUtils}.
 */
public interface Appender<T> {

    void append(Appendable appendable, T element) throws IOException;
}
