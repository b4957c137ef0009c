/*
 * Registers a fixed set of page definitions on the UIMetaModel it is handed, with one addPageDef
 * call per page. Each call passes a page id, a kind string and a name, plus two optional strings:
 * a table section id, given only for table pages, and a viewer class name, given only for custom
 * pages. The class declares no fields, so everything built goes into the model argument, which is
 * changed in place. The calls come in three runs: custom pages first, then form pages, then table
 * pages.
 */
package com.drarara.platform.repository.metadata.mda;
import com.drarara.commons.mda.metadata.ui.UIMetaModel;

/**
 * Turns off Eclipse warnings about string literals not marked for externalization, since the
 * method is made entirely of string literals.
 */
@SuppressWarnings("nls")
public class UIMetaModelFactory {

	//@formatter:off
	private void initPageDefs(UIMetaModel pUIMetaModel) {
		// Custom pages pass null for the section id and name their viewer by a fully qualified
		// class name held in a string. The compiler does not check that string, so moving or
		// renaming that class leaves this literal stale until it is edited by hand.
		pUIMetaModel.addPageDef("CustomPage_DataNotification", "UICustomPageDef", "DataNotification", null, "com.drarara.ui.platform.admin.custompages.datanotif.DataNotificationPageViewer");
		pUIMetaModel.addPageDef("CustomPage_IntegrationJobNotificationPolicy", "UICustomPageDef", "IntegrationJobNotificationPolicy", null, "com.drarara.ui.platform.admin.custompages.IntegrationJobNotificationPolicyPageViewer");
		// Form pages pass null for both optional arguments, so only the id, kind and name define
		// them.
		pUIMetaModel.addPageDef("FormPage_ApiKey", "UIFormPageDef", "ApiKey", null, null);
		pUIMetaModel.addPageDef("FormPage_AtomicTaskLog", "UIFormPageDef", "AtomicTaskLog", null, null);
		// Some names get a form page but no table page, such as
		// ChainedRowTransformerTaskDefinition here or AtomicTaskLog above. Giving one of them a
		// table page means adding a line to the table run with its own section id.
		pUIMetaModel.addPageDef("FormPage_ChainedRowTransformerTaskDefinition", "UIFormPageDef", "ChainedRowTransformerTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_ChainedTaskDefGlobalInputExpression", "UIFormPageDef", "ChainedTaskDefGlobalInputExpression", null, null);
		pUIMetaModel.addPageDef("FormPage_ChainedTaskDefIDColumnName", "UIFormPageDef", "ChainedTaskDefIDColumnName", null, null);
		pUIMetaModel.addPageDef("FormPage_ChainedTaskDefInputColumn", "UIFormPageDef", "ChainedTaskDefInputColumn", null, null);
		pUIMetaModel.addPageDef("FormPage_ChainedTaskDefInputExpression", "UIFormPageDef", "ChainedTaskDefInputExpression", null, null);
		pUIMetaModel.addPageDef("FormPage_ChainedTaskDefOutputBinding", "UIFormPageDef", "ChainedTaskDefOutputBinding", null, null);
		pUIMetaModel.addPageDef("FormPage_ChainedTaskDefOutputExpression", "UIFormPageDef", "ChainedTaskDefOutputExpression", null, null);
		pUIMetaModel.addPageDef("FormPage_ChainedTaskDefPlugin", "UIFormPageDef", "ChainedTaskDefPlugin", null, null);
		pUIMetaModel.addPageDef("FormPage_ChainedTaskDefPluginParam", "UIFormPageDef", "ChainedTaskDefPluginParam", null, null);
		pUIMetaModel.addPageDef("FormPage_ContinuousLoad", "UIFormPageDef", "ContinuousLoad", null, null);
		pUIMetaModel.addPageDef("FormPage_DBDDLTaskDefinition", "UIFormPageDef", "DBDDLTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_DBLoadTaskDefinition", "UIFormPageDef", "DBLoadTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_DBLoopTaskDefinition", "UIFormPageDef", "DBLoopTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_DBQueryTaskDefinition", "UIFormPageDef", "DBQueryTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_DBUpdateTaskDefinition", "UIFormPageDef", "DBUpdateTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_DataLocation", "UIFormPageDef", "DataLocation", null, null);
		pUIMetaModel.addPageDef("FormPage_DataLocationJob", "UIFormPageDef", "DataLocationJob", null, null);
		pUIMetaModel.addPageDef("FormPage_DataNotificationLog", "UIFormPageDef", "DataNotificationLog", null, null);
		pUIMetaModel.addPageDef("FormPage_DeploymentHistory", "UIFormPageDef", "DeploymentHistory", null, null);
		pUIMetaModel.addPageDef("FormPage_DirectDeleteLoad", "UIFormPageDef", "DirectDeleteLoad", null, null);
		pUIMetaModel.addPageDef("FormPage_DirectDupsConfirmLoad", "UIFormPageDef", "DirectDupsConfirmLoad", null, null);
		pUIMetaModel.addPageDef("FormPage_DirectDupsManagementLoad", "UIFormPageDef", "DirectDupsManagementLoad", null, null);
		pUIMetaModel.addPageDef("FormPage_GroupTaskDefinition", "UIFormPageDef", "GroupTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_GroupTaskLog", "UIFormPageDef", "GroupTaskLog", null, null);
		pUIMetaModel.addPageDef("FormPage_IntegrationBatch", "UIFormPageDef", "IntegrationBatch", null, null);
		pUIMetaModel.addPageDef("FormPage_IntegrationLoad", "UIFormPageDef", "IntegrationLoad", null, null);
		pUIMetaModel.addPageDef("FormPage_JavaTaskDefinition", "UIFormPageDef", "JavaTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_JobDefinition", "UIFormPageDef", "JobDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_JobInstance", "UIFormPageDef", "JobInstance", null, null);
		pUIMetaModel.addPageDef("FormPage_JobInstanceParam", "UIFormPageDef", "JobInstanceParam", null, null);
		pUIMetaModel.addPageDef("FormPage_JobLog", "UIFormPageDef", "JobLog", null, null);
		pUIMetaModel.addPageDef("FormPage_JobLogParam", "UIFormPageDef", "JobLogParam", null, null);
		pUIMetaModel.addPageDef("FormPage_JobParam", "UIFormPageDef", "JobParam", null, null);
		pUIMetaModel.addPageDef("FormPage_MainStepperInstance", "UIFormPageDef", "MainStepperInstance", null, null);
		pUIMetaModel.addPageDef("FormPage_ModelBranch", "UIFormPageDef", "ModelBranch", null, null);
		pUIMetaModel.addPageDef("FormPage_ModelEdition", "UIFormPageDef", "ModelEdition", null, null);
		pUIMetaModel.addPageDef("FormPage_ModelEditionI18n", "UIFormPageDef", "ModelEditionI18n", null, null);
		pUIMetaModel.addPageDef("FormPage_ModelEditionI18nValue", "UIFormPageDef", "ModelEditionI18nValue", null, null);
		pUIMetaModel.addPageDef("FormPage_PluginNotificationServer", "UIFormPageDef", "PluginNotificationServer", null, null);
		pUIMetaModel.addPageDef("FormPage_PurgeScheduler", "UIFormPageDef", "PurgeScheduler", null, null);
		pUIMetaModel.addPageDef("FormPage_RestClient", "UIFormPageDef", "RestClient", null, null);
		pUIMetaModel.addPageDef("FormPage_RootModel", "UIFormPageDef", "RootModel", null, null);
		pUIMetaModel.addPageDef("FormPage_RowTransformerTaskDefinition", "UIFormPageDef", "RowTransformerTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_RowValidatorTaskDefinition", "UIFormPageDef", "RowValidatorTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_TaskDefIDColumnName", "UIFormPageDef", "TaskDefIDColumnName", null, null);
		pUIMetaModel.addPageDef("FormPage_TaskDefInputColumn", "UIFormPageDef", "TaskDefInputColumn", null, null);
		pUIMetaModel.addPageDef("FormPage_TaskDefPluginParam", "UIFormPageDef", "TaskDefPluginParam", null, null);
		pUIMetaModel.addPageDef("FormPage_TaskDefVariableColumn", "UIFormPageDef", "TaskDefVariableColumn", null, null);
		// VarLoopTaskDefinition comes before VariableValueProvider because 'L' sorts before 'i',
		// following the same code-point order.
		pUIMetaModel.addPageDef("FormPage_VarLoopTaskDefinition", "UIFormPageDef", "VarLoopTaskDefinition", null, null);
		pUIMetaModel.addPageDef("FormPage_VariableValueProvider", "UIFormPageDef", "VariableValueProvider", null, null);
		pUIMetaModel.addPageDef("FormPage_WorkflowInstance", "UIFormPageDef", "WorkflowInstance", null, null);
		pUIMetaModel.addPageDef("FormPage_WorkflowSubmitLoad", "UIFormPageDef", "WorkflowSubmitLoad", null, null);

		// Table pages pass a section id as the fourth argument and null as the fifth. The section
		// id is built as "TableSection_" + name + "_Table", so "ApiKey" gives
		// "TableSection_ApiKey_Table". The name therefore appears three times on each line, and a
		// rename must touch all three. This run also includes names with no form page, such as
		// AbstractNotificationServer, AbstractTaskDefinition and AbstractTaskLog.
		pUIMetaModel.addPageDef("TablePage_AbstractNotificationServer", "UITablePageDef", "AbstractNotificationServer", "TableSection_AbstractNotificationServer_Table", null);
		pUIMetaModel.addPageDef("TablePage_AbstractTaskDefinition", "UITablePageDef", "AbstractTaskDefinition", "TableSection_AbstractTaskDefinition_Table", null);
		pUIMetaModel.addPageDef("TablePage_AbstractTaskLog", "UITablePageDef", "AbstractTaskLog", "TableSection_AbstractTaskLog_Table", null);
		// ApiKey has both a form page and a table page under different ids. The same name can
		// appear in several calls; only the ids differ between them.
		pUIMetaModel.addPageDef("TablePage_ApiKey", "UITablePageDef", "ApiKey", "TableSection_ApiKey_Table", null);
		pUIMetaModel.addPageDef("TablePage_ChainedTaskDefGlobalInputExpression", "UITablePageDef", "ChainedTaskDefGlobalInputExpression", "TableSection_ChainedTaskDefGlobalInputExpression_Table", null);
		pUIMetaModel.addPageDef("TablePage_ChainedTaskDefIDColumnName", "UITablePageDef", "ChainedTaskDefIDColumnName", "TableSection_ChainedTaskDefIDColumnName_Table", null);
		pUIMetaModel.addPageDef("TablePage_ChainedTaskDefInputColumn", "UITablePageDef", "ChainedTaskDefInputColumn", "TableSection_ChainedTaskDefInputColumn_Table", null);
		pUIMetaModel.addPageDef("TablePage_ChainedTaskDefInputExpression", "UITablePageDef", "ChainedTaskDefInputExpression", "TableSection_ChainedTaskDefInputExpression_Table", null);
		pUIMetaModel.addPageDef("TablePage_ChainedTaskDefOutputBinding", "UITablePageDef", "ChainedTaskDefOutputBinding", "TableSection_ChainedTaskDefOutputBinding_Table", null);
		pUIMetaModel.addPageDef("TablePage_ChainedTaskDefOutputExpression", "UITablePageDef", "ChainedTaskDefOutputExpression", "TableSection_ChainedTaskDefOutputExpression_Table", null);
		pUIMetaModel.addPageDef("TablePage_ChainedTaskDefPlugin", "UITablePageDef", "ChainedTaskDefPlugin", "TableSection_ChainedTaskDefPlugin_Table", null);
		pUIMetaModel.addPageDef("TablePage_ChainedTaskDefPluginParam", "UITablePageDef", "ChainedTaskDefPluginParam", "TableSection_ChainedTaskDefPluginParam_Table", null);
		pUIMetaModel.addPageDef("TablePage_ContinuousLoad", "UITablePageDef", "ContinuousLoad", "TableSection_ContinuousLoad_Table", null);
		pUIMetaModel.addPageDef("TablePage_DataLocation", "UITablePageDef", "DataLocation", "TableSection_DataLocation_Table", null);
		pUIMetaModel.addPageDef("TablePage_DataLocationJob", "UITablePageDef", "DataLocationJob", "TableSection_DataLocationJob_Table", null);
		// DataNotification pairs this table page with the custom page at the top instead of a form
		// page. IntegrationJobNotificationPolicy below is set up the same way.
		pUIMetaModel.addPageDef("TablePage_DataNotification", "UITablePageDef", "DataNotification", "TableSection_DataNotification_Table", null);
		pUIMetaModel.addPageDef("TablePage_DataNotificationLog", "UITablePageDef", "DataNotificationLog", "TableSection_DataNotificationLog_Table", null);
		pUIMetaModel.addPageDef("TablePage_DeploymentHistory", "UITablePageDef", "DeploymentHistory", "TableSection_DeploymentHistory_Table", null);
		pUIMetaModel.addPageDef("TablePage_IntegrationBatch", "UITablePageDef", "IntegrationBatch", "TableSection_IntegrationBatch_Table", null);
		pUIMetaModel.addPageDef("TablePage_IntegrationJobNotificationPolicy", "UITablePageDef", "IntegrationJobNotificationPolicy", "TableSection_IntegrationJobNotificationPolicy_Table", null);
		pUIMetaModel.addPageDef("TablePage_JobDefinition", "UITablePageDef", "JobDefinition", "TableSection_JobDefinition_Table", null);
		pUIMetaModel.addPageDef("TablePage_JobInstance", "UITablePageDef", "JobInstance", "TableSection_JobInstance_Table", null);
		pUIMetaModel.addPageDef("TablePage_JobInstanceParam", "UITablePageDef", "JobInstanceParam", "TableSection_JobInstanceParam_Table", null);
		pUIMetaModel.addPageDef("TablePage_JobLog", "UITablePageDef", "JobLog", "TableSection_JobLog_Table", null);
		pUIMetaModel.addPageDef("TablePage_JobLogParam", "UITablePageDef", "JobLogParam", "TableSection_JobLogParam_Table", null);
		pUIMetaModel.addPageDef("TablePage_JobParam", "UITablePageDef", "JobParam", "TableSection_JobParam_Table", null);
		pUIMetaModel.addPageDef("TablePage_ModelBranch", "UITablePageDef", "ModelBranch", "TableSection_ModelBranch_Table", null);
		pUIMetaModel.addPageDef("TablePage_ModelEdition", "UITablePageDef", "ModelEdition", "TableSection_ModelEdition_Table", null);
		pUIMetaModel.addPageDef("TablePage_ModelEditionI18n", "UITablePageDef", "ModelEditionI18n", "TableSection_ModelEditionI18n_Table", null);
		pUIMetaModel.addPageDef("TablePage_ModelEditionI18nValue", "UITablePageDef", "ModelEditionI18nValue", "TableSection_ModelEditionI18nValue_Table", null);
		pUIMetaModel.addPageDef("TablePage_RestClient", "UITablePageDef", "RestClient", "TableSection_RestClient_Table", null);
		// SubmittableLoad appears only here, with no form page. Of the form-page load names above,
		// only ContinuousLoad also gets a table page.
		pUIMetaModel.addPageDef("TablePage_SubmittableLoad", "UITablePageDef", "SubmittableLoad", "TableSection_SubmittableLoad_Table", null);
		pUIMetaModel.addPageDef("TablePage_TaskDefIDColumnName", "UITablePageDef", "TaskDefIDColumnName", "TableSection_TaskDefIDColumnName_Table", null);
		pUIMetaModel.addPageDef("TablePage_TaskDefInputColumn", "UITablePageDef", "TaskDefInputColumn", "TableSection_TaskDefInputColumn_Table", null);
		pUIMetaModel.addPageDef("TablePage_TaskDefPluginParam", "UITablePageDef", "TaskDefPluginParam", "TableSection_TaskDefPluginParam_Table", null);
		pUIMetaModel.addPageDef("TablePage_TaskDefVariableColumn", "UITablePageDef", "TaskDefVariableColumn", "TableSection_TaskDefVariableColumn_Table", null);
		// The method ends after this call with no return value, having made 93 addPageDef calls in
		// all: 2 custom, 54 form and 37 table.
		pUIMetaModel.addPageDef("TablePage_VariableValueProvider", "UITablePageDef", "VariableValueProvider", "TableSection_VariableValueProvider_Table", null);
	}
	//@formatter:on

}
