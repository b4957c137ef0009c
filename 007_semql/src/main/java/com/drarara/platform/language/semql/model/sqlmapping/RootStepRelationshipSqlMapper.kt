/*
 * Joins a workflow instance to its root steps. The left view needs only its identifier, and the
 * right view needs the instance reference and the two parent columns. The join clause reads these
 * aliases from the two maps. It matches steps to the instance and requires both parent columns to
 * be null.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

object RootStepRelationshipSqlMapper:RelationshipSqlMapper{
    /**
     * The left side identifies the instance by "ID", while the right side refers to it as
     * "WorkflowInstanceID".
     */
    private val LeftWorkflowInstanceId = SemQLAttributeQualifiedName("ID")
    private val rightWorkflowInstanceId = SemQLAttributeQualifiedName("WorkflowInstanceID")
    private val parentStepId = SemQLAttributeQualifiedName("ParentStepID")
    private val parentBranchName = SemQLAttributeQualifiedName("ParentBranchName")

    override fun getLeftViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName> = listOf(LeftWorkflowInstanceId)

    override fun getRightViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName> = listOf(rightWorkflowInstanceId,parentStepId,parentBranchName)

    // Root steps are those of the workflow instance without parent step and branch
    override fun createJoinOnClause(
        leftViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>,
        rightViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>
    ): String  {
        var workflowInstanceId =  leftViewAttributeAliases[LeftWorkflowInstanceId]
        var rightWorkflowInstanceID = rightViewAttributeAliases[rightWorkflowInstanceId]
        var rightParentStepId = rightViewAttributeAliases[parentStepId]
        var rightParentBranchName = rightViewAttributeAliases[parentBranchName]
        // Only the right side is tested for null. Instance ID 7 matches right rows with
        // WorkflowInstanceID 7 when both ParentStepID and ParentBranchName are null.
        return "$workflowInstanceId = $rightWorkflowInstanceID and $rightParentStepId  is null and $rightParentBranchName is null"
    }

}
