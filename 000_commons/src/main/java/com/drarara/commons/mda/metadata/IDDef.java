package com.drarara.commons.mda.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The properties identifying the objects of a managed class.
 */
public class IDDef {

    private final List<PropDef> mPropDefs = new ArrayList<>();

    public void addPropDef(PropDef pPropDef) {
        mPropDefs.add(pPropDef);
    }

    public List<PropDef> getPropDefs() {
        return Collections.unmodifiableList(mPropDefs);
    }
}
