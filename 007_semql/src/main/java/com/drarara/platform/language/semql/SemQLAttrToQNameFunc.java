/*
 * Function that maps each attribute to its qualified name, usable as a key extractor.
 */
package com.drarara.platform.language.semql;

import com.drarara.commons.util.function.Function;

public class SemQLAttrToQNameFunc implements Function<ISemQLAttr, String> {

    @Override
    public String apply(ISemQLAttr pElement) {
        return pElement.getQualifiedName();
    }

}
