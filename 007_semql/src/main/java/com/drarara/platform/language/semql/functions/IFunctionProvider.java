package com.drarara.platform.language.semql.functions;

import java.util.List;

/**
 * Provide access to predefined functions.
 * 
 */
public interface IFunctionProvider {
    
    /**
     * Return the list of all predefined functions managed by this registry.
     * 
     * @return the list of all predefined functions managed by this registry.
     */
    List<IFunction> getFunctions();
    
    /**
     * Return the function named <code>pName</code>
     * 
     * @param pName Name of the desired function.
     * @return The function named pName.
     * @throws NoSuchFunctionException if no function with that name could be found.
     */
    IFunction getFunction(String pName)  throws NoSuchFunctionException;
    
    /**
     * Return all functions of the given category.
     *
     * @param pCategory Category to list
     * @return a list of function through their definitions.
     */
    List<IFunction> getFunctions(ICategory pCategory);
    
    /**
     * Return all categories.
     * 
     * @return a list of all categories.
     */
    List<ICategory> getCategories();
    
    /**
     * Return the category named <code>pName</code>
     * 
     * @param pName Name of the desired category.
     * @return The category named pName.
     * @throws NoSuchCategoryException if no category with that name could be found.
     */
    ICategory getCategory(String pName) throws NoSuchCategoryException;
}
