package com.drarara.platform.language.semql;

import java.util.Locale;

/**
 * A SemQL bind variable.
 */
public interface ISemQLBindVariable {
    /**
     * Bind variable name.
     * @return name of this bind variable.
     */
    public String getName();

    /** 
     * Returns the description of this bind variable.
     * @param pLocale The locale to use for localizing the elements description.
     * @return  the description of this bind variable.
     */
    public String getDescription(Locale pLocale);

}
