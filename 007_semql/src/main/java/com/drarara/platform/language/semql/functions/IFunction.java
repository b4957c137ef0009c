/*
 * Describes a function available in SemQL: its name, its ordered argument list, lookup of an
 * argument by name, a localised description, its rewriting to SQL, and whether it is an aggregate
 * or built in. FunctionSyntaxHelper reads the name and the argument list to derive syntax text and
 * the allowed argument counts.
 */
package com.drarara.platform.language.semql.functions;

import java.util.List;
import java.util.Locale;

/**
 * A function definition.
 * 
 */
public interface IFunction {
    
    /**
     * Return the function name.
     * 
     * @return the function name.
     */
    String getName();
    
    /**
     * Return all the parameters of this function.
     * 
     * @return all the parameters of this function.
     */
    List<IArgument> getArguments();
    
    /**
     * Return the function parameter named <code>pName</code>.
     * 
     * @param pName Name of an existing parameter.
     * @return the parameter named <code>pName</code>.
     * @throws NoSuchArgumentException if no parameter with that name could be found on this function.
     */
    IArgument getArgument(String pName) throws NoSuchArgumentException;
    
    /**
     * Return the description of this function.
     * 
     * @return the description of this function in the given language.
     */
    String getDescription(Locale pLanguage);
    
    /**
     * Return the expression rewriting this function.
     * 
     * @return the expression rewriting this function, or <code>null</code> if no specific expression exists.
     */
    String getSQLRewriteExpression();

    /**
     * Takes the builder that receives SQL text and the arguments already given as strings; how
     * they are combined is left to each implementation.
     */
    void rewriteToSQL(StringBuilder pSQLWriter, List<String> pArguments);
    
    /**
     * Return <code>true</code> if this function is an aggregate operator and can be used in an aggregation query.
     * 
     * @return <code>true</code> if this function is an aggregate operator and can be used in an aggregation query.
     */
    boolean isAggregateFunction();
    
    /**
     * Return <code>true</code> if this function is provided by semQL by default
     * 
     * @return <code>true</code> if this function is provided by semQL by default
     */
    boolean isBuiltin();
}
