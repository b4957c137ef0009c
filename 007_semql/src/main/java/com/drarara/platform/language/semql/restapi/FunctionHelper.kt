/*
 * Converts a parsed function into the editor API's function record. The top entry is built from
 * the last syntax variant with the function's name, full syntax and localized description.
 * Variants sorted by string representation are added only when there is more than one.
 */
package com.drarara.platform.language.semql.restapi

import com.drarara.platform.language.semql.parsing.functions.FunctionSyntaxHelper
import com.drarara.platform.language.semql.parsing.functions.IFunction
import java.util.Locale

fun IFunction.toApiFunction(locale: Locale): SemQLEditorApi.Function {
    val helper = FunctionSyntaxHelper(this)
    // last() throws if the helper yields no variants.
    val defaultVariant = helper.functionVariants.last()
    val fct = defaultVariant.toApiFunction(this.name, helper.fullSyntax, this.getDescription(locale))

    return if (helper.functionVariants.size <= 1) fct else
        fct.copy(
            variants = helper.functionVariants.sortedBy { it.stringRepresentation }.map {
                it.toApiFunction()
            }
        )
}

private fun FunctionSyntaxHelper.FunctionVariant.toApiFunction(
    label: String = this.stringRepresentation,
    syntax: String? = null,
    description: String? = null): SemQLEditorApi.Function {
    // The position list is null for variants without parameters; otherwise it is the first
    // parameter's start and end positions.
    return SemQLEditorApi.Function(
        label,
        syntax,
        description,
        this.stringRepresentation,
        if (this.paramCount == 0) null else listOf(this.firstParamStartPos, this.firstParamEndPos)
    )
}
