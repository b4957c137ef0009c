package com.drarara.platform.language.semql;

import java.util.List;

/**
 * Provides information on SemQL Bind Variables.
 */
public interface IBindVariableProvider {

    /**
     * Returns the list of bind variables.
     * @return the list of bind variables.
     */
    public List<ISemQLBindVariable> getBindVariables();
    
    /**
     * Returns the {@link ISemQLBindVariable} named <code>pName</code>, or
     * throws a {@link NoSuchBindVariableException} if no bind variable
     * named <code>pName</code> exists.
     * @param pName the bind variable name.
     * @return the {@link ISemQLBindVariable} named <code>pName</code>
     * @throws NoSuchBindVariableException if no bind variable
     * named <code>pName</code> exists.
     *            
     */
    public ISemQLBindVariable getBindVariable(String pName) throws NoSuchBindVariableException ;

    /**
     * Returns true if a bind variable named <code>pName</code> exists.
     * @param pName the bind variable name.
     * @return true if a bind variable named <code>pName</code> exists.
     */
    public boolean hasBindVariable(String pName);
}
