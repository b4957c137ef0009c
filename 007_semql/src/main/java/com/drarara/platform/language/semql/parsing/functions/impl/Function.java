/*
 * Models one built-in function: its name, an aggregate flag, a Groovy expression used for
 * rewriting to SQL, and its arguments in a list indexed by name. Arguments are attached afterwards
 * through addArgument, which refuses a second argument with the same name, so getArgument finds at
 * most one match. The description is fetched through the owning FunctionProvider's bundle.
 * rewriteToSQL evaluates the Groovy expression against the SQL fragments of the call's arguments
 * and appends the result to the caller's builder.
 */
package com.drarara.platform.language.semql.parsing.functions.impl;

import com.google.common.collect.ImmutableMap;
import com.drarara.commons.util.collections.IndexedList;
import com.drarara.commons.util.groovy.GroovyEvaluatorService;
import com.drarara.platform.language.semql.parsing.functions.FunctionRewriteHelper;
import com.drarara.platform.language.semql.parsing.functions.IArgument;
import com.drarara.platform.language.semql.parsing.functions.IFunction;
import com.drarara.platform.language.semql.parsing.functions.NoSuchArgumentException;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Function implements IFunction {

    private final FunctionProvider mFunctionProvider;
    private final String name;
    private final String mSQLRewriteExpression;

    /**
     * Keyed by IArgument::getName, so addArgument and getArgument look up arguments by the same
     * name.
     */
    private final IndexedList<String, IArgument> mArguments = IndexedList.create(IArgument::getName);
    /**
     * Used only by rewriteToSQL to run the rewrite expression.
     */
    private final GroovyEvaluatorService groovyEvaluatorService;
    private final boolean aggregateFunction;

    /**
     * Creates an instance of this class.
     * 
     * @param functionProvider
     * @param groovyEvaluatorService
     * @param pName
     * @param aggregateFunction
     * @param pSQLRewriteExpression
     */
    Function(final FunctionProvider functionProvider, final GroovyEvaluatorService groovyEvaluatorService,
            final String pName, final boolean aggregateFunction, final String pSQLRewriteExpression) {

        // The provider is kept so getDescription can delegate to it. The key it uses is
        // "Function_" plus the name.
        mFunctionProvider = functionProvider;
        this.groovyEvaluatorService = groovyEvaluatorService;
        name = pName;
        this.aggregateFunction = aggregateFunction;
        mSQLRewriteExpression = pSQLRewriteExpression;

    }

    @Override
    public String getName() {

        return name;

    }

    @Override
    public List<IArgument> getArguments() {

        // Returns the internal list itself, so the arguments come back in the list's own order.
        return mArguments;

    }

    @Override
    public IArgument getArgument(final String pName) throws NoSuchArgumentException {

        // A null lookup means the argument is unknown. The method throws instead of returning
        // null, then looks the argument up a second time to return it.
        if (mArguments.getByKey(pName) == null) {
            throw new NoSuchArgumentException(pName);
        }

        return mArguments.getByKey(pName);

    }

    @Override
    public String getDescription(final Locale pLocale) {

        return mFunctionProvider.getFunctionDescription(name, pLocale);

    }

    @Override
    public String getSQLRewriteExpression() {

        return mSQLRewriteExpression;

    }

    /**
     * Adds an argument to the function
     *
     * @param pName The argument name
     * @param pOptional Whether this argument is optional for the function caller
     * @param pVarArray True if the argument may be repeated several times.
     *
     * @return The added argument
     *
     * @throws DuplicateArgumentException If an argument with the same name already existed in this function.
     */
    public Argument addArgument(final String pName, final boolean pOptional, final boolean pVarArray)
            throws DuplicateArgumentException {

        // Checking before constructing the argument means a duplicate name leaves the list
        // unchanged.
        if (mArguments.getByKey(pName) != null) {
            throw new DuplicateArgumentException(pName);
        }

        // The argument keeps a back-reference to this function, which its getFunction returns.
        final Argument arg = new Argument(this, pName, pOptional, pVarArray);

        mArguments.add(arg);

        return arg;

    }

    @Override
    public void rewriteToSQL(final StringBuilder pBuilder, final List<String> pArgumentSQLFragments) {

        // A new helper is created for each call, so no helper state carries over between rewrites.
        final FunctionRewriteHelper helper = new FunctionRewriteHelper();
        // The expression sees the fragments as "args" and the helper as "helper". Guava's
        // ImmutableMap.of rejects null values, so a null fragment list fails here before any
        // evaluation.
        final Map<String, Object> binding = ImmutableMap.of("args", pArgumentSQLFragments, "helper", helper);
        // The result is appended, so any text already in the builder is kept ahead of it.
        pBuilder.append(groovyEvaluatorService.evaluateString(getSQLRewriteExpression(), binding));

    }

    @Override
    public boolean isAggregateFunction() {
        return aggregateFunction;
    }

    @Override
    public boolean isBuiltin() {
        // Functions built by this class always report themselves as built-in.
        return true;
    }

    @Override
    public boolean isProcedure() {
        // They also always report themselves as functions rather than procedures.
        return false;
    }

}
