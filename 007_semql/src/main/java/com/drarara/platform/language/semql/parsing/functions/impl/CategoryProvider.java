/*
 * Builds one category for each constant of the XML category enum when constructed, keeps them in a
 * list indexed by name, and answers lookups by name. Each category holds a reference back to this
 * provider and asks it for its label. Labels come from a resource bundle, read through the bundle
 * base name and class loader given at construction.
 */
package com.drarara.platform.language.semql.parsing.functions.impl;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;
import com.drarara.commons.util.collections.IndexedList;
import com.drarara.commons.util.i18n.LocalizationSupport;
import com.drarara.platform.language.semql.parsing.functions.ICategory;
import com.drarara.platform.language.semql.parsing.functions.ICategoryProvider;
import com.drarara.platform.language.semql.parsing.functions.NoSuchCategoryException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@ParametersAndReturnValuesAreNonnullByDefault
public class CategoryProvider implements ICategoryProvider {

    // ------------------
    // Private attributes
    // ------------------

    private final LocalizationSupport localizationSupport;
    private final IndexedList<String, ICategory> categories;

    // ---------------
    // Constructor API
    // ---------------

    /**
     * Creates an instance of this class.
     *
     */
    public CategoryProvider(final String bundleBaseName, final ClassLoader classLoader) {

        this.localizationSupport = new LocalizationSupport(bundleBaseName, classLoader);
        // Indexes by ICategory::getName, so getByKey in getCategory looks up the same string that
        // each category reports as its name.
        this.categories = IndexedList.create(ICategory::getName);
        // Passing this lets each Category call getCategoryLabel later. The list follows the enum's
        // declaration order, so it holds eight entries, named by the enum's XML values such as
        // "numeric".
        this.categories.addAll(Arrays.stream(com.drarara.platform.language.semql.parsing.functions.xmlimpl.Category.values()).map(category -> new Category(this, category.value())).collect(Collectors.toList()));

    }

    // ---------------------------
    // ICategoryProvider interface
    // ---------------------------

    @Override
    public List<ICategory> getCategories() {

        // Returns the held indexed list itself rather than a copy.
        return categories;

    }

    @Override
    public ICategory getCategory(final String name) throws NoSuchCategoryException {

        // A null result means no category has that name. It is turned into NoSuchCategoryException
        // so callers never receive null.
        final ICategory category = categories.getByKey(name);

        if (category == null) {
            throw new NoSuchCategoryException(name);
        }

        return category;

    }

    // -----------------
    // CategoryAPI
    // -----------------

    String getCategoryLabel(final String name, final Locale locale) {

        // The bundle key is the name with a "Category_" prefix, for example "Category_numeric" for
        // the numeric category.
        return localizationSupport.getMessage("Category_" + name, locale);

    }

}
