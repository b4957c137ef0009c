/*
 * Holds the symbols collected from one transformed expression: an entity name and lists of
 * attribute specs, function calls, bind variables and many-conditions. The package-private
 * constructor wraps each list in an unmodifiable view. Getters therefore cannot change the lists,
 * but later changes to the lists passed in stay visible. Antlr3Parser copies these lists into
 * InternalParsingResult.
 */
package com.drarara.platform.language.semql.internal.antlr3;

import com.drarara.platform.language.semql.elements.AttributeSpecExpr;
import com.drarara.platform.language.semql.elements.BindVariableExpr;
import com.drarara.platform.language.semql.elements.FunctionCall;
import com.drarara.platform.language.semql.elements.ManyCondition;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class SemQLSymbols implements Serializable {
    private final List<AttributeSpecExpr> mAttributeSpecs;
    private final List<ManyCondition> mManyConditions;
    private final String mEntityName;
    private final List<BindVariableExpr> mBindVariables;
    private final List<FunctionCall> mFunctions;

    /**
     * Each list argument must be non-null, because Collections.unmodifiableList throws
     * NullPointerException on null. The entity name is stored as given.
     */
    SemQLSymbols(String pEntityName, List<AttributeSpecExpr> pAttributeSpecs, List<FunctionCall> pFunctions,
            List<BindVariableExpr> pBindVariables, List<? extends ManyCondition> pManyConditions) {
        mEntityName = pEntityName;
        mAttributeSpecs = Collections.unmodifiableList(pAttributeSpecs);
        mFunctions = Collections.unmodifiableList(pFunctions);
        mBindVariables = Collections.unmodifiableList(pBindVariables);
        // The wildcard lets callers pass a list of a ManyCondition subtype. unmodifiableList
        // accepts it and returns a List<ManyCondition> view.
        mManyConditions = Collections.unmodifiableList(pManyConditions);
    }

    public List<AttributeSpecExpr> getAttributeSpecs() {
        return mAttributeSpecs;
    }

    public List<ManyCondition> getManyConditions() {
        return mManyConditions;
    }

    public String getEntityName() {
        return mEntityName;
    }

    public List<BindVariableExpr> getBindVariables() {
        return mBindVariables;
    }

    public List<FunctionCall> getFunctionsCalls() {
        return mFunctions;
    }

    @Override
    public String toString() {
        // Prints the attribute specs, bind variables, entity name and functions on separate lines.
        // It leaves out the many-conditions.
        return new StringBuilder("SemQLSymbols: \n").append("mAttributeSpecs=").append(mAttributeSpecs)
                .append("\nmBindVariables=").append(mBindVariables).append("\nmEntityName=").append(mEntityName)
                .append("\nmFunctions=").append(mFunctions).append("]").toString();
    }
}
