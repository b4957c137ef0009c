/*
 * Bind variable that holds only a name, and uses that name as its description in every locale.
 */
package com.drarara.platform.language.semql;

import java.util.Locale;

public final class SemQLBindVariable implements ISemQLBindVariable {

    private String mName;

    public SemQLBindVariable(String pVName) {
        this.mName = pVName;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getDescription(Locale pLocale) {
        return mName;
    }
}
