package com.drarara.commons.mda.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A path along references, each step going from the "from" class of a reference to its "to"
 * class.
 */
public class PathDef {

    private final List<RefDef> mRefDefs = new ArrayList<>();

    public PathDef(MetaModel pMetaModel, String[] pRefNames) {
        for (String refName : pRefNames) {
            final RefDef refDef = pMetaModel.getRefDef(refName);
            if (refDef == null) {
                throw new IllegalArgumentException("Unknown reference '" + refName + "'");
            }
            mRefDefs.add(refDef);
        }
    }

    public List<RefDef> getRefDefs() {
        return Collections.unmodifiableList(mRefDefs);
    }
}
