/*
 * A named function category whose label is not stored but looked up per locale from the owning
 * provider under the key Category_ plus its name.
 */
package com.drarara.platform.language.semql.functions.impl;

import com.drarara.platform.language.semql.functions.ICategory;

import java.util.Locale;

public class Category implements ICategory {
	private String mName;
	private FunctionProvider mFunctionProvider;

	Category(FunctionProvider pFunctionProvider, String pName) {
		this.mName = pName;
		this.mFunctionProvider = pFunctionProvider;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public String getLabel(Locale pLocale) {
		return mFunctionProvider.getCategoryLabel(mName, pLocale);

	}

}
