/*
 * Registry of built-in functions and categories that also supplies their localized texts from a
 * resource bundle. Functions are registered with addFunction, categories with addCategory, and
 * addFunctionToCategory links them by name, so both must be registered before linking. Function
 * names match case-insensitively through upper-casing with Locale.ROOT, while category names match
 * exactly. Each category owns a list in functionsByCategory, created when the category is added
 * and returned by getFunctions for that category.
 */
package com.drarara.platform.language.semql.functions.impl;

import com.drarara.commons.util.collections.IndexedList;
import com.drarara.commons.util.groovy.ThreadSafeInterpreter;
import com.drarara.commons.util.i18n.LocalizationSupport;
import com.drarara.platform.language.semql.functions.ICategory;
import com.drarara.platform.language.semql.functions.IFunction;
import com.drarara.platform.language.semql.functions.IFunctionProvider;
import com.drarara.platform.language.semql.functions.NoSuchCategoryException;
import com.drarara.platform.language.semql.functions.NoSuchFunctionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FunctionProvider implements IFunctionProvider {
	/**
	 * Categories are keyed by their exact name.
	 */
	private IndexedList<String, ICategory> mCategories = new IndexedList<>(
			new com.google.common.base.Function<ICategory, String>() {
				@Override
				public String apply(ICategory pElement) {
					return pElement.getName();
				}
			});
	// Functions are indexed by upper-cased name for case-insensitive lookup
	private IndexedList<String, IFunction> mFunctions = new IndexedList<>(
			new com.google.common.base.Function<IFunction, String>() {
				@Override
				public String apply(IFunction pElement) {
					// Locale.ROOT keeps the key independent of the default locale; under Turkish
					// rules, for example, i would upper-case to a dotted capital I.
					return pElement.getName().toUpperCase(Locale.ROOT);
				}
			});

	private LocalizationSupport mLocalizationSupport;
	private ThreadSafeInterpreter mInterpreter;

	public FunctionProvider(String pBundleBaseName, ClassLoader pClassLoader, ThreadSafeInterpreter pThreadSafeInterpreter) {
		mLocalizationSupport = new LocalizationSupport(pBundleBaseName, pClassLoader);
		mInterpreter = pThreadSafeInterpreter;
	}

	
	@Override
	public List<IFunction> getFunctions() {
		return mFunctions;
	}

	@Override
	public IFunction getFunction(String pName) throws NoSuchFunctionException {
		// Lookup and registration upper-case the same way, so getFunction("sum") finds a function
		// added as "SUM".
		IFunction func = mFunctions.getByIndex(pName.toUpperCase(Locale.ROOT));
		if (func == null) {
			throw new NoSuchFunctionException(pName);
		}	
		return func;
	}
	
	
	/**
	 * Maps each exact category name to its functions in linking order; a function may sit in
	 * several categories, and linking it twice lists it twice.
	 */
	private final Map<String,List<IFunction>> functionsByCategory = new HashMap<>();
	
	@Override
	public List<IFunction> getFunctions(ICategory pCategory) {
		// Only the category's name is checked, so any ICategory whose name is registered is
		// accepted, and the stored list itself is returned.
		if (mCategories.getByIndex(pCategory.getName()) == null) {
			throw new NoSuchCategoryException(pCategory.getName());
		}
		return functionsByCategory.get(pCategory.getName());
	}

	@Override
	public List<ICategory> getCategories() {
		return mCategories;
	}

	@Override
	public ICategory getCategory(String pName) throws NoSuchCategoryException {
		if (mCategories.getByIndex(pName) == null) {
			throw new NoSuchCategoryException(pName);
		}
		return mCategories.getByIndex(pName);
	}

	String getCategoryLabel(String pName, Locale pLocale) {
		// The key is the category name with a fixed prefix, so category Math is looked up as
		// Category_Math.
		return mLocalizationSupport.getMessage("Category_" + pName, pLocale);
	}

	String getFunctionDescription(String pName, Locale pLocale) {
		// Function passes its name as registered, not upper-cased, so the key keeps the original
		// case.
		return mLocalizationSupport.getMessage("Function_" + pName, pLocale);
	}

	public Function addFunction(String pName, boolean aggregateFunction, String pSQLRewriteExpression) throws DuplicateFunctionException {
		if (mFunctions.getByIndex(pName.toUpperCase(Locale.ROOT)) != null) {
			throw new DuplicateFunctionException(pName);
		}
		Function func = new Function(this, mInterpreter, pName, aggregateFunction, pSQLRewriteExpression);
		mFunctions.add(func);
		return func;
	}

	public ICategory addCategory(String pName) throws DuplicateCategoryException {
		if (mCategories.getByIndex(pName) != null) {
			throw new DuplicateCategoryException(pName);
		}
		Category cat = new Category(this, pName);
		mCategories.add(cat);
		
		// Creating the empty list here means getFunctions and addFunctionToCategory never find a
		// null entry for a registered category.
		functionsByCategory.put(pName, new ArrayList<>());
		
		return cat;
	}

	public void addFunctionToCategory(String pCategoryName, String pFunctionName) throws NoSuchCategoryException,
			NoSuchFunctionException {
				
		if (mCategories.getByIndex(pCategoryName) == null) {
			throw new NoSuchCategoryException(pCategoryName);
		}
		// An unknown function name throws here before the category list is touched; the name
		// matches case-insensitively.
		IFunction func = getFunction(pFunctionName);
		functionsByCategory.get(pCategoryName).add(func);
	}


}
