package com.drarara.platform.language.semql.restapi

import com.drarara.platform.language.semql.parsing.functions.IFunction

import kotlin.comparisons.compareValues

/**
 * A comparator that can compare functions by name.
 */
class FunctionNameComparator : Comparator<IFunction> {

    override fun compare(a: IFunction, b: IFunction) = compareValues(a.name, b.name)
}
