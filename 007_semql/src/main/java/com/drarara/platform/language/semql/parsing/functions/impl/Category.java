package com.drarara.platform.language.semql.parsing.functions.impl;

import com.drarara.platform.language.semql.parsing.functions.ICategory;

import java.util.Locale;

public class Category implements ICategory {

    private final String name;
    private final CategoryProvider categoryProvider;

    /**
     * Creates an instance of this class (package visibility)
     *
     * @param categoryProvider The provider supplying the category label
     * @param pName The category name
     */
    Category(final CategoryProvider categoryProvider, final String pName) {
        name = pName;
        this.categoryProvider = categoryProvider;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLabel(final Locale pLocale) {
        return categoryProvider.getCategoryLabel(name, pLocale);
    }

}
