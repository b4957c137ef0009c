/*
 * Keeps bind variables in a list indexed by name. add rejects a null variable, a null name or a
 * name already present, so each name maps to one variable; a missing name makes getBindVariable
 * throw NoSuchBindVariableException and hasBindVariable return false.
 */
package com.drarara.platform.language.semql;

import com.drarara.commons.util.collections.IndexedList;
import com.drarara.commons.util.function.Function;

import java.util.Collections;
import java.util.List;

/**
 * Basic IBindVariableProvider implementation.
 */
public class BindVariableProvider implements IBindVariableProvider {

    /**
     * The key function reads each element's name; the lookups below treat a null result from
     * getByIndex as absent.
     */
    private IndexedList<String, ISemQLBindVariable> mBindingVariable =
        new IndexedList<String, ISemQLBindVariable>(true, new Function<ISemQLBindVariable, String>() {
            @Override
            public String apply(ISemQLBindVariable pElement) {
                return pElement.getName();
            }
        });

    @Override
    public List<ISemQLBindVariable> getBindVariables() {
        // A read-only view: callers cannot modify it, but later add or clear calls show through.
        return Collections.unmodifiableList(mBindingVariable);
    }

    @Override
    public ISemQLBindVariable getBindVariable(String pName) throws NoSuchBindVariableException {
        ISemQLBindVariable bindVariable = mBindingVariable.getByIndex(pName);
        if (bindVariable != null) {
            return bindVariable;
        } else {
            throw new NoSuchBindVariableException(pName);
        }
    }

    @Override
    public boolean hasBindVariable(String pName) {
        if (mBindingVariable.getByIndex(pName) != null) {
            return true;
        } else {
            return false;
        }

    }

    public void clear() {
        mBindingVariable.clear();
    }

    public void add(final ISemQLBindVariable pBindVariable) {
        if (pBindVariable == null) {
            throw new RuntimeException("Cannot add null bind variable");
        }
        if (pBindVariable.getName() == null) {
            throw new RuntimeException("Bind Variable name should not be null");
        }
        // Checked before adding, so a duplicate name raises and leaves the list unchanged.
        if (hasBindVariable(pBindVariable.getName())) {
            throw new RuntimeException("Bind Variable name collision: " + pBindVariable.getName());
        } else {
            mBindingVariable.add(pBindVariable);
        }

    }

    public void addAll(final List<ISemQLBindVariable> pBindVariables) {
        // Adds one at a time; if an element fails, those before it stay added.
        for (ISemQLBindVariable iSemQLBindVariable : pBindVariables) {
            add(iSemQLBindVariable);
        }
    }

}
