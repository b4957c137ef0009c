/*
 * Describes one built-in query function and turns a call to it into SQL. The argument SQL
 * fragments and a new FunctionRewriteHelper are bound as args and helper, the stored rewrite
 * expression is run through the interpreter shared with the provider, and the result is appended
 * to the caller's builder. Arguments keep their declaration order and are also indexed by name.
 * Descriptions come from the owning provider's bundle.
 */
package com.drarara.platform.language.semql.functions.impl;

import com.google.common.collect.ImmutableMap;
import com.drarara.commons.util.collections.IndexedList;
import com.drarara.commons.util.groovy.ThreadSafeInterpreter;
import com.drarara.platform.language.semql.functions.FunctionRewriteHelper;
import com.drarara.platform.language.semql.functions.IArgument;
import com.drarara.platform.language.semql.functions.IFunction;
import com.drarara.platform.language.semql.functions.NoSuchArgumentException;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Function implements IFunction {
	private final String name;
	private final String mSQLRewriteExpression;
	/**
	 * Keyed by the exact argument name, so argument lookups are case-sensitive, unlike function
	 * lookups in the provider.
	 */
	private IndexedList<String, IArgument> mArguments = new IndexedList<>(
			new com.google.common.base.Function<IArgument, String>() {
				@Override
				public String apply(IArgument pElement) {
					return pElement.getName();
				}
			});
	private FunctionProvider mFunctionProvider;
	private ThreadSafeInterpreter mRewriteInterpreter;
	private final boolean aggregateFunction;

	Function(FunctionProvider pFunctionProvider, ThreadSafeInterpreter pRewriteInterpreter, String pName, boolean aggregateFunction, String pSQLRewriteExpression) {
		this.mFunctionProvider = pFunctionProvider;
		this.mRewriteInterpreter = pRewriteInterpreter;
		this.name = pName;
		this.aggregateFunction = aggregateFunction;
		this.mSQLRewriteExpression = pSQLRewriteExpression;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<IArgument> getArguments() {
		// Returns the internal list itself, not a copy.
		return mArguments;
	}

	@Override
	public IArgument getArgument(String pName) throws NoSuchArgumentException {
		// A null from the index means no argument of that name was added, which is reported as
		// NoSuchArgumentException rather than returned as null.
		if (mArguments.getByIndex(pName) == null) {
			throw new NoSuchArgumentException(pName);
		}
		return mArguments.getByIndex(pName);
	}

	@Override
	public String getDescription(Locale pLocale) {
		return mFunctionProvider.getFunctionDescription(name, pLocale);
	}

	@Override
	public String getSQLRewriteExpression() {
		return mSQLRewriteExpression;
	}

	/**
	 * Checks the name before creating the argument, so each name maps to one argument; adding x
	 * twice throws on the second call and leaves the list unchanged.
	 */
	public Argument addArgument(String pName, boolean pOptional, boolean pVarArray) throws DuplicateArgumentException {
		if (mArguments.getByIndex(pName) != null) {
			throw new DuplicateArgumentException(pName);
		}
		Argument arg = new Argument(this, pName, pOptional, pVarArray);
		mArguments.add(arg);
		return arg;
	}

	@Override
	public void rewriteToSQL(StringBuilder pBuilder, List<String> pArgumentSQLFragments) {
		// A new helper per call, so no helper state carries over from one rewrite to the next.
		FunctionRewriteHelper helper = new FunctionRewriteHelper();
		Map<String,Object> binding = ImmutableMap.of("args", pArgumentSQLFragments, "helper", helper);
		pBuilder.append(mRewriteInterpreter.interpret(getSQLRewriteExpression(), binding));		
	}

	@Override
	public boolean isAggregateFunction() {
		return aggregateFunction;
	}

	@Override
	public boolean isBuiltin() {
		return true;
	}
}
