package com.drarara.platform.language.semql.parsing.functions.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.drarara.commons.util.groovy.GroovyEvaluatorService;
import com.drarara.commons.util.i18n.LocalizationSupport;
import com.drarara.platform.language.semql.parsing.functions.ICategory;
import com.drarara.platform.language.semql.parsing.functions.IFunction;
import com.drarara.platform.language.semql.parsing.functions.IFunctionProvider;
import com.drarara.platform.language.semql.parsing.functions.NoSuchCategoryException;
import com.drarara.platform.language.semql.parsing.functions.NoSuchFunctionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class FunctionProvider implements IFunctionProvider {

    // ------------------
    // Private attributes
    // ------------------

    private final CategoryProvider categoryProvider;
    private final LocalizationSupport localizationSupport;

    private final GroovyEvaluatorService groovyEvaluatorService;
    private final Map<String, IFunction> functionsByName = new HashMap<>();
    private final Map<String, List<IFunction>> functionsByCategory;
    private final boolean caseSensitive;

    // ---------------
    // Constructor API
    // ---------------

    /**
     * Creates an instance of this class.
     *
     * @param pBundleBaseName The base name of .properties file(s) for functions single-value properties (description, etc.).
     *           For instance "com.drarara.functions" will correspond to a "com/drarara/functions.properties" or
     *           "com/drarara/functions_fr.properties" files, etc.
     * @param pClassLoader The classloader to use to load property files (if needed).
     * @param groovyEvaluatorService The groovy evaluator service use to perform the SQLRewrite.
     * @param categoryProvider The category provider
     */
    public FunctionProvider(final String pBundleBaseName, final ClassLoader pClassLoader,
            final GroovyEvaluatorService groovyEvaluatorService, final CategoryProvider categoryProvider) {
        this(pBundleBaseName, pClassLoader, groovyEvaluatorService, categoryProvider, false);
    }

    /**
     * Creates an instance of this class.
     *
     * @param pBundleBaseName The base name of .properties file(s) for functions single-value properties (description, etc.).
     *           For instance "com.drarara.functions" will correspond to a "com/drarara/functions.properties" or
     *           "com/drarara/functions_fr.properties" files, etc.
     * @param pClassLoader The classloader to use to load property files (if needed).
     * @param groovyEvaluatorService The groovy evaluator service use to perform the SQLRewrite.
     * @param categoryProvider The category provider
     * @param caseSensitive true if function names are case sensitive, false otherwise
     */
    public FunctionProvider(final String pBundleBaseName, final ClassLoader pClassLoader,
            final GroovyEvaluatorService groovyEvaluatorService, final CategoryProvider categoryProvider,
            final boolean caseSensitive) {

        this.categoryProvider = Preconditions.checkNotNull(categoryProvider);
        this.groovyEvaluatorService = groovyEvaluatorService;
        localizationSupport = new LocalizationSupport(pBundleBaseName, pClassLoader);
        functionsByCategory = categoryProvider.getCategories().stream()
                .collect(Collectors.toMap(k -> k.getName(), v -> new ArrayList<>()));
        this.caseSensitive = caseSensitive;

    }

    // ---------------------------
    // IFunctionProvider interface
    // ---------------------------

    @Override
    public List<IFunction> getFunctions() {

        return ImmutableList.copyOf(functionsByName.values());

    }

    @Override
    public IFunction getFunction(final String pName) throws NoSuchFunctionException {

        IFunction func;

        if (isCaseSensitive()) {
            func = functionsByName.get(pName);
        } else {
            func = functionsByName.get(pName.toUpperCase(Locale.ROOT));
        }
        if (func == null) {
            throw new NoSuchFunctionException(pName);
        }

        return func;

    }

    @Override
    public List<IFunction> getFunctions(final ICategory pCategory) {

        return functionsByCategory.get(pCategory.getName());

    }

    @Override
    public List<ICategory> getCategories() {

        return categoryProvider.getCategories();

    }

    @Override
    public ICategory getCategory(final String pName) throws NoSuchCategoryException {

        return categoryProvider.getCategory(pName);

    }

    // -----------------
    // FunctionAPI
    // -----------------

    String getFunctionDescription(final String pName, final Locale pLocale) {

        return localizationSupport.getMessage("Function_" + pName, pLocale);

    }

    /**
     * Adds a function to this provider
     *
     * @param pName The function name
     * @param aggregateFunction Whether the function is an aggregate function
     * @param pSQLRewriteExpression The Groovy expression to use to rewrite this function to SQL
     *
     * @return The added function
     *
     * @throws DuplicateFunctionException If a function with the same name already existed
     */
    public Function addFunction(final String pName, final boolean aggregateFunction, final String pSQLRewriteExpression)
            throws DuplicateFunctionException {

        try {
            getFunction(pName);
            throw new DuplicateFunctionException(pName);
        } catch (final NoSuchFunctionException e) {
            final Function func = new Function(this, groovyEvaluatorService, pName, aggregateFunction,
                    pSQLRewriteExpression);
            if (isCaseSensitive()) {
                functionsByName.put(pName, func);
            } else {
                functionsByName.put(pName.toUpperCase(Locale.ROOT), func);
            }
            return func;
        }

    }

    /**
     * Adds a function in a category
     *
     * @param pCategoryName The category name.
     * @param pFunctionName The function name.
     *
     * @throws NoSuchCategoryException If the category doesn't exist.
     * @throws NoSuchFunctionException If the function doesn't exist.
     */
    public void addFunctionToCategory(final String pCategoryName, final String pFunctionName)
            throws NoSuchCategoryException, NoSuchFunctionException {

        categoryProvider.getCategory(pCategoryName);
        IFunction func = getFunction(pFunctionName);

        functionsByCategory.get(pCategoryName).add(func);

    }

    /**
     * true if this function repository is case-sensitive
     *
     * @return true if is case-sensitive
     */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

}
