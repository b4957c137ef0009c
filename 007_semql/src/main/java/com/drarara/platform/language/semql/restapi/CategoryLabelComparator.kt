package com.drarara.platform.language.semql.restapi

import com.drarara.platform.language.semql.parsing.functions.ICategory

import jakarta.servlet.http.HttpServletRequest

import kotlin.comparisons.compareValues

/**
 * A comparator that can compare categories based on their label in the request locale.
 */
class CategoryLabelComparator(private val request: HttpServletRequest) : Comparator<ICategory> {
    override fun compare(a: ICategory, b: ICategory) = compareValues(a.getLabel(request.locale), b.getLabel(request.locale))
}
