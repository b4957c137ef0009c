package com.drarara.platform.language.semql.restapi

import com.drarara.platform.language.semql.parsing.bindvariable.ISemQLBindVariable

import kotlin.comparisons.compareValues

/**
 * A comparator that can compare bind variables by name.
 */
class BindVariableNameComparator: Comparator<ISemQLBindVariable> {

    override fun compare(a: ISemQLBindVariable, b: ISemQLBindVariable) = compareValues(a.name, b.name)

}
