/*
 * Builds the join condition that links a workflow step row to the row of the step that comes right
 * before it. It mirrors the next-step mapper, and the only change is the direction of the index
 * offset. Both views must expose workflow instance, step index, parent step and parent branch.
 * Their aliases are read from the two maps and written into one SQL predicate.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

object PreviousStepRelationshipSqlMapper:RelationshipSqlMapper {
    private val workflowInstanceId =  SemQLAttributeQualifiedName("WorkflowInstanceID")
    private val stepIndex = SemQLAttributeQualifiedName("StepIndex")
    private val parentStepId = SemQLAttributeQualifiedName("ParentStepID")
    private val parentBranchName = SemQLAttributeQualifiedName("ParentBranchName")

    /**
     * The join clause reads all four attributes on both sides, so both lists must contain them
     * all.
     */
    override fun getLeftViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName> =
        listOf(workflowInstanceId, stepIndex, parentStepId, parentBranchName)

    override fun getRightViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName> =
        listOf(workflowInstanceId, stepIndex, parentStepId, parentBranchName)

    // Same workflow instance, step index one lower, and same (possibly null) parent step and branch
    override fun createJoinOnClause(
        leftViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>,
        rightViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>
    ): String {
        var workflowInstanceID = leftViewAttributeAliases[workflowInstanceId]
        var rightWorkflowInstanceID = rightViewAttributeAliases[workflowInstanceId]
        // The step index is the one value that differs between the two sides; the other attributes
        // must match.
        var leftStepIndex = leftViewAttributeAliases[stepIndex]
        var rightStepIndex = rightViewAttributeAliases[stepIndex]
        var leftParentBranchName = leftViewAttributeAliases[parentBranchName]
        var rightParentBranchName = rightViewAttributeAliases[parentBranchName]
        var leftParentStepID = leftViewAttributeAliases[parentStepId]
        var rightParentStepID = rightViewAttributeAliases[parentStepId]
        // The offset is on the right side here, so left StepIndex 3 matches right StepIndex 2. The
        // null-or-equal tests keep steps whose parent columns are null, because plain "=" on nulls
        // never matches.
        return "$workflowInstanceID = $rightWorkflowInstanceID and $leftStepIndex = $rightStepIndex + 1 and (($leftParentBranchName  is null and $rightParentBranchName is null) or ($leftParentBranchName = $rightParentBranchName)) and (($leftParentStepID  is null and $rightParentStepID is null) or ($leftParentStepID = $rightParentStepID))"
    }
}
