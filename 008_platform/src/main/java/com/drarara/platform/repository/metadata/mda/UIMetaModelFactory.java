/*
 * Builds a UIMetaModel around a given MetaModel and runs init on it before returning it. The model
 * is tied to a fixed resource bundle base name and to this class's class loader. initActions fills
 * such a model with a fixed table of action definitions, one addActionDef call each, grouped under
 * comments by the type the id begins with. Each definition pairs a string id with a fully
 * qualified action class name, a third value that is an img:/ icon path, a plain key or null, an
 * integer, and an array of UI location ids. Nothing is kept between calls; the only shared state
 * is the bundle base name constant.
 */
package com.drarara.platform.repository.metadata.mda;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.ui.UIMetaModel;

/**
 * Creates the UI meta model from a meta model and registers the action definitions on it.
 */
public class UIMetaModelFactory {

	/**
	 * Fully qualified base name, including the res subpackage, handed to every UIMetaModel this
	 * factory builds together with a class loader. The NON-NLS marker tells Eclipse string
	 * externalization tooling that this literal is not user-facing text.
	 */
	private static final String BUNDLEBASENAME = "com.drarara.platform.repository.metadata.mda.res.UIMetaModelBundle"; //$NON-NLS-1$

	/**
	 * Create the ui meta model for a meta model.
	 *
	 * @param pMetaModel
	 *            the meta model to wrap
	 * @return the ui meta model
	 */
	public UIMetaModel createUIMetaModel(final MetaModel pMetaModel) {

		// getClass() returns the runtime class, so a subclass of this factory passes its own class
		// loader rather than this class's; the loader and the base name always travel together
		// into the constructor.
		final UIMetaModel uiMetaModel = new UIMetaModel(pMetaModel,
				UIMetaModelFactory.BUNDLEBASENAME, this.getClass()
						.getClassLoader());

		// init receives the new model before it is returned, so whatever it sets up is already in
		// place when the caller gets the model; returning before this call would hand out an
		// instance init has not touched.
		init(uiMetaModel);

		// A fresh UIMetaModel is built on every call and nothing is cached, so two calls with the
		// same MetaModel give two separate instances.
		return uiMetaModel;
	}

	private void init(final UIMetaModel pUIMetaModel) {
		initActions(pUIMetaModel);
		initComponentDefs(pUIMetaModel);
		initPageDefs(pUIMetaModel);
	}

	/**
	 * Registers every action definition with one addActionDef call per action, in the order
	 * written. Class names are plain strings, so the compiler does not check that the named
	 * classes exist; a renamed action class must be updated here by hand. Most ids read
	 * Type.action, but ApiKey_ExpireNow and JobLog_Export use an underscore and are passed as they
	 * stand. Running this twice on one model repeats every call.
	 */
	private void initActions(final UIMetaModel pUIMetaModel) {

		//Action definitions for AbstractNotificationServer:
		pUIMetaModel.addActionDef("AbstractNotificationServer.defineProperties", "com.drarara.ui.platform.admin.actions.DefineNotificationServerPropertyAction", "AbstractNotificationServer_Update", 1, new String[] {"com.drarara.tablebar.parent.define"} );
		// The location array names three slots by id, editorbar.addNew, menu.file.addNew and
		// popup.addNew, so this one definition is listed in three places.
		pUIMetaModel.addActionDef("AbstractNotificationServer.newNotificationServer", "com.drarara.ui.platform.admin.actions.NewNotificationServerAction", "AbstractNotificationServer_AddNew", 0, new String[] {"com.drarara.editorbar.addNew", "com.drarara.menu.file.addNew", "com.drarara.popup.addNew"} );
		// Remove actions share img:/icons/common/delete as their third argument, while actions
		// such as newNotificationServer pass a bundle-style key like
		// AbstractNotificationServer_AddNew instead.
		pUIMetaModel.addActionDef("AbstractNotificationServer.removeNotificationServer", "com.drarara.ui.platform.admin.actions.RemoveNotificationServerAction", "img:/icons/common/delete", 0, new String[] {"com.drarara.popup.edit", "com.drarara.menu.edit"} );
		pUIMetaModel.addActionDef("AbstractNotificationServer.removeProperty", "com.drarara.ui.platform.admin.actions.RemoveNotificationServerPropertyAction", "img:/icons/common/delete", 10, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit"} );
		// The key AbstractNotificationServer_TestServer is also passed by
		// IntegrationJobNotificationPolicy.testNotification and VariableValueProvider.testServer,
		// so changing it here alone leaves those two definitions on the old value.
		pUIMetaModel.addActionDef("AbstractNotificationServer.testServer", "com.drarara.ui.platform.admin.actions.TestNotificationServerAction", "AbstractNotificationServer_TestServer", 50, new String[] {"com.drarara.editorbar.manage", "com.drarara.popup.addNew"} );

		//Action definitions for ApiKey:
		pUIMetaModel.addActionDef("ApiKey_ExpireNow", "com.drarara.ui.platform.admin.actions.ExpireNowApiKeyAction", "img:/icons/mda-actions/expireapikey", 50, new String[] {"com.drarara.editorbar.edit", "com.drarara.popup.manage"} );

		//Action definitions for ContinuousLoad:
		pUIMetaModel.addActionDef("ContinuousLoad.activate", "com.drarara.ui.platform.admin.actions.ActivateContinuousLoadAction", "img:/icons/mda-actions/activate", 1, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.editorbar.edit"} );
		// ContinuousLoad.create adds tablebar.parent.addNew to the three slots the notification
		// server create action uses, giving four locations.
		pUIMetaModel.addActionDef("ContinuousLoad.create", "com.drarara.ui.platform.admin.actions.NewContinuousLoadAction", "ContinuousLoad_AddNew", 100, new String[] {"com.drarara.editorbar.addNew", "com.drarara.tablebar.parent.addNew", "com.drarara.menu.file.addNew", "com.drarara.popup.addNew"} );
		// activate and deactivate take the integers 1 and 2 and share the same two locations,
		// tablebar.child.edit and editorbar.edit.
		pUIMetaModel.addActionDef("ContinuousLoad.deactivate", "com.drarara.ui.platform.admin.actions.DeactivateContinuousLoadAction", "img:/icons/mda-actions/deactivate", 2, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.editorbar.edit"} );
		pUIMetaModel.addActionDef("ContinuousLoad.remove", "com.drarara.ui.platform.admin.actions.RemoveContinuousLoadAction", "img:/icons/common/delete", 10, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit"} );

		//Action definitions for DataLocation:
		pUIMetaModel.addActionDef("DataLocation.addDeployedModelEdition", "com.drarara.ui.platform.admin.actions.NewDeployedModelEditionAction", "ModelEdition_Update", 10, new String[] {"com.drarara.editorbar.addNew", "com.drarara.tablebar.parent.addNew", "com.drarara.menu.file.addNew", "com.drarara.popup.addNew"} );
		// NewIntegrationJobNotificationPolicy and RemoveIntegrationJobNotificationPolicy carry no
		// Action suffix, unlike their neighbours; the string has to match the class name exactly
		// as written.
		pUIMetaModel.addActionDef("DataLocation.addNotificationServerPolicy", "com.drarara.ui.platform.admin.actions.NewIntegrationJobNotificationPolicy", "IntegrationJobNotificationPolicy_AddNew", 100, new String[] {"com.drarara.editorbar.addNew", "com.drarara.tablebar.parent.addNew", "com.drarara.menu.file.addNew", "com.drarara.popup.addNew"} );
		pUIMetaModel.addActionDef("DataLocation.removeDataLocation", "com.drarara.ui.platform.admin.actions.RemoveDataLocationAction", "img:/icons/common/delete", 10, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit"} );
		pUIMetaModel.addActionDef("DataLocation.removeNotificationServerPolicy", "com.drarara.ui.platform.admin.actions.RemoveIntegrationJobNotificationPolicy", "img:/icons/common/delete", 1, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit"} );
		pUIMetaModel.addActionDef("DataLocation.switchMaintenance", "com.drarara.ui.platform.admin.actions.DataLocationSwitchToMaintenanceAction", "DataLocation_Lock", 50, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit", "com.drarara.popup.manage"} );
		pUIMetaModel.addActionDef("DataLocation.switchReady", "com.drarara.ui.platform.admin.actions.DataLocationSwitchToReadyAction", "DataLocation_Ready", 50, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit", "com.drarara.popup.manage"} );
		// The third argument is null here, as it is for DeployedModelEdition.RestartJob,
		// IDomainSubject.validateAdmin and RestClient.test; what a null value means is left to
		// addActionDef.
		pUIMetaModel.addActionDef("DataLocation.upgradeDataLocation", "com.drarara.ui.platform.admin.actions.UpgradeDataLocationAction", null, 0, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );

		//Action definitions for DataNotification:
		pUIMetaModel.addActionDef("DataNotification.activate", "com.drarara.ui.platform.admin.actions.ActivateDataNotificationAction", "img:/icons/mda-actions/datanotif/activate", 1, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );
		// This and refreshQueryParams go only to tablebar.parent.define, the same slot the
		// defineProperties actions of other types use.
		pUIMetaModel.addActionDef("DataNotification.addTargetProperty", "com.drarara.ui.platform.admin.actions.NewDataNotificationTargetPropertyAction", "DataNotificationTargetProperty_AddNew", 10, new String[] {"com.drarara.tablebar.parent.define"} );
		// DataNotification lifecycle actions take distinct integers from 1 to 7: activate 1,
		// deactivate 2, validate 3, kill 4, resume 5, send 6 and changeLowBatchID 7. A new
		// lifecycle action would be numbered against this set.
		pUIMetaModel.addActionDef("DataNotification.changeLowBatchID", "com.drarara.ui.platform.admin.actions.SetLowBatchIDDataNotificationAction", "img:/icons/mda-actions/datanotif/set-low-batchid", 7, new String[] {"com.drarara.menu.edit", "com.drarara.editorbar.edit"} );
		pUIMetaModel.addActionDef("DataNotification.create", "com.drarara.ui.platform.admin.actions.NewDataNotificationAction", "DataNotification_AddNew", 100, new String[] {"com.drarara.editorbar.addNew", "com.drarara.tablebar.parent.addNew", "com.drarara.menu.file.addNew", "com.drarara.popup.addNew"} );
		// Like activate, validate, kill, resume and send, deactivate lists the same four
		// locations: tablebar.child.edit, popup.edit, menu.edit and editorbar.edit.
		pUIMetaModel.addActionDef("DataNotification.deactivate", "com.drarara.ui.platform.admin.actions.DeactivateDataNotificationAction", "img:/icons/mda-actions/datanotif/deactivate", 2, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );
		pUIMetaModel.addActionDef("DataNotification.kill", "com.drarara.ui.platform.admin.actions.KillDataNotificationAction", "img:/icons/mda-actions/datanotif/kill", 4, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );
		pUIMetaModel.addActionDef("DataNotification.refreshQueryParams", "com.drarara.ui.platform.admin.actions.RefreshDataNotificationNamedQueryParamAction", "img:/icons/common/refresh", 10, new String[] {"com.drarara.tablebar.parent.define"} );
		pUIMetaModel.addActionDef("DataNotification.remove", "com.drarara.ui.platform.admin.actions.RemoveDataNotificationAction", "img:/icons/common/delete", 10, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit"} );
		// removeQueryParam and removeTargetProperty use 100 and only tablebar.child.edit, whereas
		// DataNotification.remove uses 10 and three locations.
		pUIMetaModel.addActionDef("DataNotification.removeQueryParam", "com.drarara.ui.platform.admin.actions.RemoveDataNotificationQueryParamAction", "img:/icons/common/delete", 100, new String[] {"com.drarara.tablebar.child.edit"} );
		pUIMetaModel.addActionDef("DataNotification.removeTargetProperty", "com.drarara.ui.platform.admin.actions.RemoveDataNotificationTargetPropertyAction", "img:/icons/common/delete", 100, new String[] {"com.drarara.tablebar.child.edit"} );
		pUIMetaModel.addActionDef("DataNotification.resume", "com.drarara.ui.platform.admin.actions.ResumeDataNotificationAction", "img:/icons/mda-actions/datanotif/resume", 5, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );
		pUIMetaModel.addActionDef("DataNotification.send", "com.drarara.ui.platform.admin.actions.SendDataNotificationAction", "img:/icons/mda-actions/datanotif/send", 6, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );
		pUIMetaModel.addActionDef("DataNotification.validate", "com.drarara.ui.platform.admin.actions.ValidateDataNotificationAction", "img:/icons/mda-actions/datanotif/validate", 3, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );

		//Action definitions for DeployedModelEdition:
		pUIMetaModel.addActionDef("DeployedModelEdition.RestartJob", "com.drarara.ui.platform.admin.actions.DeployedModelEditionRestartJobAction", null, 50, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );

		//Action definitions for DeploymentHistory:
		pUIMetaModel.addActionDef("DeploymentHistory.remove", "com.drarara.ui.platform.admin.actions.PurgeDeploymentHistory", "img:/icons/common/delete", 0, new String[] {"com.drarara.popup.edit"} );

		//Global action definitions:
		pUIMetaModel.addActionDef("Global.ImportModelEdition", "com.drarara.ui.platform.admin.actions.ImportModelEditionAction", "ModelEdition_Import", 10, new String[] {"com.drarara.popup.edit", "com.drarara.toolbar.addNew", "com.drarara.menu.file.fileNew"} );
		// Only ImportModelEdition and newDataLocation use toolbar.addNew and menu.file.fileNew;
		// the other Global entries use the editorbar, menu.file.addNew and popup slots.
		pUIMetaModel.addActionDef("Global.newDataLocation", "com.drarara.ui.platform.admin.actions.NewDataLocationAction", "DataLocation_AddNew", 0, new String[] {"com.drarara.popup.edit", "com.drarara.toolbar.addNew", "com.drarara.menu.file.fileNew"} );
		// newKey and removeKey sit under Global, while ApiKey_ExpireNow has its own ApiKey group
		// with an underscore id.
		pUIMetaModel.addActionDef("Global.newKey", "com.drarara.ui.platform.admin.actions.NewApiKeyAction", "ApiKey_AddNew", 0, new String[] {"com.drarara.editorbar.addNew", "com.drarara.menu.file.addNew", "com.drarara.popup.addNew"} );
		pUIMetaModel.addActionDef("Global.newVariableValueProvider", "com.drarara.ui.platform.admin.actions.NewVariableValueProviderAction", "VariableValueProvider_AddNew", 0, new String[] {"com.drarara.editorbar.addNew", "com.drarara.menu.file.addNew", "com.drarara.popup.addNew"} );
		pUIMetaModel.addActionDef("Global.removeKey", "com.drarara.ui.platform.admin.actions.RemoveApiKeyAction", "img:/icons/common/delete", 0, new String[] {"com.drarara.popup.edit", "com.drarara.tablebar.parent.addNew", "com.drarara.menu.edit"} );
		pUIMetaModel.addActionDef("Global.removeVariableValueProvider", "com.drarara.ui.platform.admin.actions.RemoveVariableValueProviderAction", "img:/icons/common/delete", 0, new String[] {"com.drarara.popup.edit", "com.drarara.tablebar.parent.addNew", "com.drarara.menu.edit"} );

		//Action definitions for IDomainSubject:
		pUIMetaModel.addActionDef("IDomainSubject.validateAdmin", "com.drarara.ui.platform.admin.actions.ValidateSubjectAction", null, 5, new String[] {"com.drarara.popup.manage", "com.drarara.menu.manage.generate", "com.drarara.editorbar.manage"} );

		//Action definitions for IntegrationJobNotificationPolicy:
		pUIMetaModel.addActionDef("IntegrationJobNotificationPolicy.defineProperties", "com.drarara.ui.platform.admin.actions.DefineIntegrationJobNotificationPolicyPropertyAction", "IntegrationJobNotificationPolicy_Update", 1, new String[] {"com.drarara.tablebar.parent.define"} );
		// The property actions of this policy mirror those of AbstractNotificationServer:
		// defineProperties at 1 under tablebar.parent.define and removeProperty at 10 under
		// tablebar.child.edit and popup.edit.
		pUIMetaModel.addActionDef("IntegrationJobNotificationPolicy.removeProperty", "com.drarara.ui.platform.admin.actions.RemoveIntegrationJobNotificationPolicyPropertyAction", "img:/icons/common/delete", 10, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit"} );
		pUIMetaModel.addActionDef("IntegrationJobNotificationPolicy.testNotification", "com.drarara.ui.platform.admin.actions.TestIntegrationJobNotificationPolicyAction", "AbstractNotificationServer_TestServer", 50, new String[] {"com.drarara.editorbar.manage", "com.drarara.popup.addNew"} );

		//Action definitions for JobLog:
		pUIMetaModel.addActionDef("JobLog_Export", "com.drarara.ui.platform.admin.actions.ExportJobLogAction", "JobLog_Export", 20, new String[] {"com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );

		//Action definitions for ModelEdition:
		pUIMetaModel.addActionDef("ModelEdition.exportTranslationBundles", "com.drarara.ui.platform.admin.actions.ExportTranslationBundlesAction", "ModelEditionI18n_Export", 20, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );
		// Import and export of translation bundles share the same four locations and differ only
		// in class, key and integer, 30 against 20.
		pUIMetaModel.addActionDef("ModelEdition.importTranslationBundles", "com.drarara.ui.platform.admin.actions.ImportTranslationBundlesAction", "ModelEditionI18n_Import", 30, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit", "com.drarara.editorbar.edit"} );

		//Action definitions for ModelEditionI18n:
		pUIMetaModel.addActionDef("ModelEditionI18n.cleanupRemovedKeys", "com.drarara.ui.platform.admin.actions.TranslationBundlesCleanupRemovedKeys", "ModelEditionI18n_Cleanup", 10, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit"} );
		// TranslationBundlesCleanupRemovedKeys and RemoveTranslationBundles are given without an
		// Action suffix and passed as written.
		pUIMetaModel.addActionDef("ModelEditionI18n.removeTranslationBundles", "com.drarara.ui.platform.admin.actions.RemoveTranslationBundles", "img:/icons/common/delete", 5, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit"} );

		//Action definitions for RequestInput:
		pUIMetaModel.addActionDef("RequestInput.create", "com.drarara.ui.platform.admin.actions.NewRequestInputAction", "RequestInput_AddNew", 10, new String[] {"com.drarara.tablebar.parent.addNew"} );
		// RequestInput pairs a create at 10 under tablebar.parent.addNew with a remove at 20 under
		// tablebar.child.edit; ResponseOutput below repeats the same pattern.
		pUIMetaModel.addActionDef("RequestInput.remove", "com.drarara.ui.platform.admin.actions.RemoveRequestInputAction", "img:/icons/common/delete", 20, new String[] {"com.drarara.tablebar.child.edit"} );

		//Action definitions for ResponseOutput:
		pUIMetaModel.addActionDef("ResponseOutput.create", "com.drarara.ui.platform.admin.actions.NewResponseOutputAction", "ResponseOutput_AddNew", 10, new String[] {"com.drarara.tablebar.parent.addNew"} );
		pUIMetaModel.addActionDef("ResponseOutput.remove", "com.drarara.ui.platform.admin.actions.RemoveResponseOutputAction", "img:/icons/common/delete", 20, new String[] {"com.drarara.tablebar.child.edit"} );

		//Action definitions for RestClient:
		pUIMetaModel.addActionDef("RestClient.create", "com.drarara.ui.platform.admin.actions.NewRestClientAction", "RestClient_AddNew", 10, new String[] {"com.drarara.editorbar.addNew", "com.drarara.menu.file.addNew", "com.drarara.popup.addNew"} );
		// detectInputs shares the tablebar.parent.addNew slot with RequestInput.create but takes 5
		// instead of 10 and its own key, RequestInput_Detect.
		pUIMetaModel.addActionDef("RestClient.detectInputs", "com.drarara.ui.platform.admin.actions.DetectRequestInputsAction", "RequestInput_Detect", 5, new String[] {"com.drarara.tablebar.parent.addNew"} );
		pUIMetaModel.addActionDef("RestClient.export", "com.drarara.ui.platform.admin.actions.ExportRestClientAction", "RestClient_Export", 20, new String[] {"com.drarara.popup.edit", "com.drarara.editorbar.edit"} );
		// import uses editorbar.addNew while export uses editorbar.edit, and both are also listed
		// under popup.edit.
		pUIMetaModel.addActionDef("RestClient.import", "com.drarara.ui.platform.admin.actions.ImportRestClientAction", "RestClient_Import", 10, new String[] {"com.drarara.popup.edit", "com.drarara.editorbar.addNew"} );
		pUIMetaModel.addActionDef("RestClient.remove", "com.drarara.ui.platform.admin.actions.RemoveRestClientAction", "img:/icons/common/delete", 30, new String[] {"com.drarara.popup.edit"} );
		// test is the only RestClient action with a null third argument and the only one placed
		// solely under editorbar.manage.
		pUIMetaModel.addActionDef("RestClient.test", "com.drarara.ui.platform.admin.actions.TestRestClientAction", null, 20, new String[] {"com.drarara.editorbar.manage"} );

		//Action definitions for RootModel:
		pUIMetaModel.addActionDef("RootModel.removeRootModel", "com.drarara.ui.platform.admin.actions.RemoveRootModelAction", "img:/icons/common/delete", 0, new String[] {"com.drarara.tablebar.child.edit", "com.drarara.popup.edit", "com.drarara.menu.edit"} );

		//Action definitions for VariableValueProvider:
		pUIMetaModel.addActionDef("VariableValueProvider.defineProperties", "com.drarara.ui.platform.admin.actions.DefineVariableProviderPropertiesAction", "VariableValueProvider_Update", 1, new String[] {"com.drarara.tablebar.parent.define"} );
		// This testServer lists only popup.addNew, without the editorbar.manage slot the other two
		// test actions also have.
		pUIMetaModel.addActionDef("VariableValueProvider.testServer", "com.drarara.ui.platform.admin.actions.TestVariableValueProviderAction", "AbstractNotificationServer_TestServer", 50, new String[] {"com.drarara.popup.addNew"} );

	}


    // Registers the UI component definitions on a UI meta model.
    private void initComponentDefs(final UIMetaModel uiMetaModel) {
        // Keys run in character-code order (uppercase sorts before lowercase, so ApiKey.UserName
        // comes before ApiKey.active), and each key occurs once in this method; keeping that order
        // makes a missing or doubled entry easy to spot. For this reference the third argument is
        // AbstractTaskDefinition rather than the key's own prefix, and the same pairing recurs
        // under every task-definition subtype below. The candidates name follows a fixed pattern:
        // get, then the text after References, then Candidates, so GroupTaskDefinition gives
        // getGroupTaskDefinitionCandidates.
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        // Description, PostExecute, SQL, InputSQL, OutputSQL, ExecuteWhen and Message attributes
        // are given UITextAreaDef in most entities, while names, identifiers, counts and dates
        // take UITextBoxDef; a new attribute of either sort should follow the same split so that
        // it matches its siblings.
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.Description", "UITextAreaDef",
                "AbstractAtomicTaskDefinition", "Description", false, null, null, null);
        // Flag-like attributes such as ErrorOK, CloseConnection, the various *Counter attributes
        // and autoCalc are registered with UICheckBoxDef throughout the method.
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.ErrorOK", "UICheckBoxDef",
                "AbstractAtomicTaskDefinition", "ErrorOK", false, null, null, null);
        // The six audit attributes InternalCreationDate, InternalCreationUser, InternalID,
        // InternalRevisionID, InternalUpdateDate and InternalUpdateUser are listed entity by
        // entity with a false flag and three nulls. No shared helper produces them, so adding an
        // audit attribute to the model means adding one line to every entity block that carries
        // these six.
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.InternalCreationDate", "UITextBoxDef",
                "AbstractAtomicTaskDefinition", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.InternalCreationUser", "UITextBoxDef",
                "AbstractAtomicTaskDefinition", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.InternalID", "UITextBoxDef",
                "AbstractAtomicTaskDefinition", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.InternalRevisionID", "UITextBoxDef",
                "AbstractAtomicTaskDefinition", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.InternalUpdateDate", "UITextBoxDef",
                "AbstractAtomicTaskDefinition", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.InternalUpdateUser", "UITextBoxDef",
                "AbstractAtomicTaskDefinition", "InternalUpdateUser", false, null, null, null);
        // Attributes containing Owns pass null as the sixth argument, unlike the References
        // pickers, which always name a candidates method. The third argument is
        // AbstractTaskDefinition here too, matching the entry that the same reference gets under
        // AbstractTaskDefinition itself.
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.Name", "UITextBoxDef",
                "AbstractAtomicTaskDefinition", "Name", false, null, null, null);
        // OrdinalPos is kept as a UITextBoxDef in every task definition and task log entity; the
        // method registers no numeric component kind, so numeric attributes share the text box
        // kind.
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.OrdinalPos", "UITextBoxDef",
                "AbstractAtomicTaskDefinition", "OrdinalPos", false, null, null, null);
        // PostExecute appears in each concrete task-definition block that also carries Name and
        // OrdinalPos, always as a UITextAreaDef with a false flag.
        uiMetaModel.addComponentDef("AbstractAtomicTaskDefinition.PostExecute", "UITextAreaDef",
                "AbstractAtomicTaskDefinition", "PostExecute", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        // The AbstractDBTaskDefinition block repeats the attribute set of
        // AbstractAtomicTaskDefinition and adds CloseConnection and SQL; the database task blocks
        // further down (DBDDL, DBQuery, DBUpdate) repeat that set again under their own prefixes.
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.CloseConnection", "UICheckBoxDef",
                "AbstractDBTaskDefinition", "CloseConnection", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.Description", "UITextAreaDef",
                "AbstractDBTaskDefinition", "Description", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.ErrorOK", "UICheckBoxDef", "AbstractDBTaskDefinition",
                "ErrorOK", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.InternalCreationDate", "UITextBoxDef",
                "AbstractDBTaskDefinition", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.InternalCreationUser", "UITextBoxDef",
                "AbstractDBTaskDefinition", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.InternalID", "UITextBoxDef", "AbstractDBTaskDefinition",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.InternalRevisionID", "UITextBoxDef",
                "AbstractDBTaskDefinition", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.InternalUpdateDate", "UITextBoxDef",
                "AbstractDBTaskDefinition", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.InternalUpdateUser", "UITextBoxDef",
                "AbstractDBTaskDefinition", "InternalUpdateUser", false, null, null, null);
        // The owning reference again carries AbstractTaskDefinition as its entity argument while
        // the key keeps the AbstractDBTaskDefinition prefix, so lookups by key and lookups by
        // entity name see different entity names for the same entry.
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.Name", "UITextBoxDef", "AbstractDBTaskDefinition",
                "Name", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.OrdinalPos", "UITextBoxDef", "AbstractDBTaskDefinition",
                "OrdinalPos", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.PostExecute", "UITextAreaDef",
                "AbstractDBTaskDefinition", "PostExecute", false, null, null, null);
        // SQL is registered with the entity's own name in the third argument, as are all
        // attributes of this block except the two references.
        uiMetaModel.addComponentDef("AbstractDBTaskDefinition.SQL", "UITextAreaDef", "AbstractDBTaskDefinition", "SQL",
                false, null, null, null);
        // AbstractLoad registers no reference picker of its own; its owning reference is
        // registered under IntegrationLoad further down, which passes AbstractLoad as the entity
        // argument.
        uiMetaModel.addComponentDef("AbstractLoad.Description", "UITextAreaDef", "AbstractLoad", "Description", false,
                null, null, null);
        uiMetaModel.addComponentDef("AbstractLoad.InternalCreationDate", "UITextBoxDef", "AbstractLoad",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractLoad.InternalCreationUser", "UITextBoxDef", "AbstractLoad",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractLoad.InternalID", "UITextBoxDef", "AbstractLoad", "InternalID", false,
                null, null, null);
        uiMetaModel.addComponentDef("AbstractLoad.InternalRevisionID", "UITextBoxDef", "AbstractLoad",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractLoad.InternalUpdateDate", "UITextBoxDef", "AbstractLoad",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractLoad.InternalUpdateUser", "UITextBoxDef", "AbstractLoad",
                "InternalUpdateUser", false, null, null, null);
        // LoadID and ProgramName close the AbstractLoad block; with a false flag, no candidates
        // method and no expression they are shaped the same as the audit attributes above them.
        uiMetaModel.addComponentDef("AbstractLoad.LoadID", "UITextBoxDef", "AbstractLoad", "LoadID", false, null, null,
                null);
        uiMetaModel.addComponentDef("AbstractLoad.ProgramName", "UITextBoxDef", "AbstractLoad", "ProgramName", false,
                null, null, null);
        // First entry with a non-null expression: "it.roleNotification" evaluates true exactly
        // when the object bound to `it` has a true roleNotification, and the paired list holds the
        // single name serverPluginID. The flag is true here and on Description, Label, Name and
        // autoCalc of this entity, while the audit attributes keep false, so one entity can mix
        // both values.
        uiMetaModel.addComponentDef("AbstractNotificationServer.Default", "UICheckBoxDef",
                "AbstractNotificationServer", "Default", true, null, "it.roleNotification", "serverPluginID");
        // Description of AbstractNotificationServer takes a true flag, unlike the Description
        // attributes of the task definitions and loads, which all pass false.
        uiMetaModel.addComponentDef("AbstractNotificationServer.Description", "UITextAreaDef",
                "AbstractNotificationServer", "Description", true, null, null, null);
        uiMetaModel.addComponentDef("AbstractNotificationServer.InternalCreationDate", "UITextBoxDef",
                "AbstractNotificationServer", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractNotificationServer.InternalCreationUser", "UITextBoxDef",
                "AbstractNotificationServer", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractNotificationServer.InternalID", "UITextBoxDef",
                "AbstractNotificationServer", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractNotificationServer.InternalRevisionID", "UITextBoxDef",
                "AbstractNotificationServer", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractNotificationServer.InternalUpdateDate", "UITextBoxDef",
                "AbstractNotificationServer", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractNotificationServer.InternalUpdateUser", "UITextBoxDef",
                "AbstractNotificationServer", "InternalUpdateUser", false, null, null, null);
        // Label and Name are both true-flagged UITextBoxDef entries; they share this shape with
        // Label and Name in IntegrationJobNotificationPolicy, RestClient and
        // VariableValueProvider.
        uiMetaModel.addComponentDef("AbstractNotificationServer.Label", "UITextBoxDef", "AbstractNotificationServer",
                "Label", true, null, null, null);
        uiMetaModel.addComponentDef("AbstractNotificationServer.Name", "UITextBoxDef", "AbstractNotificationServer",
                "Name", true, null, null, null);
        // Lowercase autoCalc sorts after every capitalised attribute of the entity, which is why
        // it ends the block instead of following Default.
        uiMetaModel.addComponentDef("AbstractNotificationServer.autoCalc", "UICheckBoxDef",
                "AbstractNotificationServer", "autoCalc", true, null, null, null);
        // AbstractPluginTaskDefinition begins with the same group reference as the other subtypes,
        // reusing AbstractTaskDefinition as the entity and getGroupTaskDefinitionCandidates as the
        // method name.
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.CloseConnection", "UICheckBoxDef",
                "AbstractPluginTaskDefinition", "CloseConnection", false, null, null, null);
        // CommitMode uses UIEnumDef with a null candidates argument; enum entries in this method
        // name a candidates method only for DataNotification.NamedQueryViewType and the DataType
        // attributes of RequestInput and ResponseOutput.
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.CommitMode", "UIEnumDef",
                "AbstractPluginTaskDefinition", "CommitMode", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.Description", "UITextAreaDef",
                "AbstractPluginTaskDefinition", "Description", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.ErrorOK", "UICheckBoxDef",
                "AbstractPluginTaskDefinition", "ErrorOK", false, null, null, null);
        // FetchSize, ThreadPoolSize and NumberOfRetry are numeric-sounding attributes held in
        // UITextBoxDef, the same kind used for dates and identifiers.
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.FetchSize", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "FetchSize", false, null, null, null);
        // InputSQL is a UITextAreaDef here and in RowTransformerTaskDefinition and
        // ChainedRowTransformerTaskDefinition, keeping the three plugin-style task definitions
        // aligned.
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.InputSQL", "UITextAreaDef",
                "AbstractPluginTaskDefinition", "InputSQL", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.InternalCreationDate", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.InternalCreationUser", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.InternalID", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.InternalRevisionID", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.InternalUpdateDate", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.InternalUpdateUser", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "InternalUpdateUser", false, null, null, null);
        // Same owning reference as in the other task-definition blocks, with
        // AbstractTaskDefinition as the entity argument and null for the candidates method.
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.Name", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "Name", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.NumberOfRetry", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "NumberOfRetry", false, null, null, null);
        // OnErrorBehavior is the second enumerated attribute of this block alongside CommitMode;
        // both take null for candidates and expression.
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.OnErrorBehavior", "UIEnumDef",
                "AbstractPluginTaskDefinition", "OnErrorBehavior", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.OrdinalPos", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "OrdinalPos", false, null, null, null);
        // PluginID is a UITextBoxDef here and in ChainedTaskDefPlugin and
        // RowTransformerTaskDefinition, whereas PluginNotificationServer.ServerPluginID and
        // VariableValueProvider.ProviderPluginID use UIComboDef.
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.PluginID", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "PluginID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.PostExecute", "UITextAreaDef",
                "AbstractPluginTaskDefinition", "PostExecute", false, null, null, null);
        // SelectCounter is the only *Counter attribute in this block, registered as a checkbox
        // like its counterparts in the DB task blocks.
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.SelectCounter", "UICheckBoxDef",
                "AbstractPluginTaskDefinition", "SelectCounter", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractPluginTaskDefinition.ThreadPoolSize", "UITextBoxDef",
                "AbstractPluginTaskDefinition", "ThreadPoolSize", false, null, null, null);
        // AbstractTaskDefinition is the only task-definition entity that registers the DBLoop and
        // VarLoop references; each name is built by the same rule as the group reference, so
        // DBLoopTaskDefinition gives getDBLoopTaskDefinitionCandidates and VarLoopTaskDefinition
        // gives getVarLoopTaskDefinitionCandidates.
        uiMetaModel.addComponentDef("AbstractTaskDefinition.AbstractTaskDefinitionReferencesDBLoopTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesDBLoopTaskDefinition",
                false, "getDBLoopTaskDefinitionCandidates", null, null);
        // This group reference matches character for character the entries repeated under each
        // subtype, so changing its kind, method name or entity argument here without changing
        // those copies would leave subtypes configured differently.
        uiMetaModel.addComponentDef("AbstractTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        // Keys sort References before Description because R precedes the lowercase letters in the
        // remaining text only after the shared prefix; here AbstractTaskDefinitionReferences...
        // sorts before Description since 'A' precedes 'D'.
        uiMetaModel.addComponentDef("AbstractTaskDefinition.AbstractTaskDefinitionReferencesVarLoopTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesVarLoopTaskDefinition",
                false, "getVarLoopTaskDefinitionCandidates", null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.Description", "UITextAreaDef", "AbstractTaskDefinition",
                "Description", false, null, null, null);
        // ExecuteWhen is registered only on AbstractTaskDefinition, as a UITextAreaDef with a
        // false flag.
        uiMetaModel.addComponentDef("AbstractTaskDefinition.ExecuteWhen", "UITextAreaDef", "AbstractTaskDefinition",
                "ExecuteWhen", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.InternalCreationDate", "UITextBoxDef",
                "AbstractTaskDefinition", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.InternalCreationUser", "UITextBoxDef",
                "AbstractTaskDefinition", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.InternalID", "UITextBoxDef", "AbstractTaskDefinition",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.InternalRevisionID", "UITextBoxDef",
                "AbstractTaskDefinition", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.InternalUpdateDate", "UITextBoxDef",
                "AbstractTaskDefinition", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.InternalUpdateUser", "UITextBoxDef",
                "AbstractTaskDefinition", "InternalUpdateUser", false, null, null, null);
        // This is the entry whose entity argument every task-definition subtype copies for its own
        // JobDefinitionOwnsTaskDefinitions key.
        uiMetaModel.addComponentDef("AbstractTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.Name", "UITextBoxDef", "AbstractTaskDefinition", "Name",
                false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskDefinition.OrdinalPos", "UITextBoxDef", "AbstractTaskDefinition",
                "OrdinalPos", false, null, null, null);
        // AbstractTaskLog carries two candidates-backed references and one owning reference; the
        // candidates names again follow the get-plus-target-plus-Candidates rule, so GroupTaskLog
        // gives getGroupTaskLogCandidates and TaskDefinition gives getTaskDefinitionCandidates.
        uiMetaModel.addComponentDef("AbstractTaskLog.AbstractTaskLogReferencesGroupTaskLog", "UIRefPickerDef",
                "AbstractTaskLog", "AbstractTaskLogReferencesGroupTaskLog", false, "getGroupTaskLogCandidates", null,
                null);
        uiMetaModel.addComponentDef("AbstractTaskLog.AbstractTaskLogReferencesTaskDefinition", "UIRefPickerDef",
                "AbstractTaskLog", "AbstractTaskLogReferencesTaskDefinition", false, "getTaskDefinitionCandidates",
                null, null);
        // The seven count attributes DeleteCount, ErrorCount, InsertCount, MergeCount, RowCount,
        // SelectCount and UpdateCount recur with identical arguments in AtomicTaskLog,
        // GroupTaskLog and JobLog, so a change to one count's kind has to be repeated in all four
        // blocks.
        uiMetaModel.addComponentDef("AbstractTaskLog.DeleteCount", "UITextBoxDef", "AbstractTaskLog", "DeleteCount",
                false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.EndDate", "UITextBoxDef", "AbstractTaskLog", "EndDate", false,
                null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.ErrorCount", "UITextBoxDef", "AbstractTaskLog", "ErrorCount",
                false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.InsertCount", "UITextBoxDef", "AbstractTaskLog", "InsertCount",
                false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.InternalCreationDate", "UITextBoxDef", "AbstractTaskLog",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.InternalCreationUser", "UITextBoxDef", "AbstractTaskLog",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.InternalID", "UITextBoxDef", "AbstractTaskLog", "InternalID",
                false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.InternalRevisionID", "UITextBoxDef", "AbstractTaskLog",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.InternalUpdateDate", "UITextBoxDef", "AbstractTaskLog",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.InternalUpdateUser", "UITextBoxDef", "AbstractTaskLog",
                "InternalUpdateUser", false, null, null, null);
        // The owning reference names AbstractTaskLog as entity; AtomicTaskLog and GroupTaskLog
        // reuse that entity argument for the same key suffix.
        uiMetaModel.addComponentDef("AbstractTaskLog.JobLogOwnsTaskLogs", "UIRefPickerDef", "AbstractTaskLog",
                "JobLogOwnsTaskLogs", false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.MergeCount", "UITextBoxDef", "AbstractTaskLog", "MergeCount",
                false, null, null, null);
        // Message is the only text-area attribute among the task log attributes; EndDate and
        // StartDate stay text boxes.
        uiMetaModel.addComponentDef("AbstractTaskLog.Message", "UITextAreaDef", "AbstractTaskLog", "Message", false,
                null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.Name", "UITextBoxDef", "AbstractTaskLog", "Name", false, null,
                null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.OrdinalPos", "UITextBoxDef", "AbstractTaskLog", "OrdinalPos",
                false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.RowCount", "UITextBoxDef", "AbstractTaskLog", "RowCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.SelectCount", "UITextBoxDef", "AbstractTaskLog", "SelectCount",
                false, null, null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.StartDate", "UITextBoxDef", "AbstractTaskLog", "StartDate", false,
                null, null, null);
        // Status is the single enumerated attribute of the task log entities, registered with
        // UIEnumDef and no candidates method.
        uiMetaModel.addComponentDef("AbstractTaskLog.Status", "UIEnumDef", "AbstractTaskLog", "Status", false, null,
                null, null);
        uiMetaModel.addComponentDef("AbstractTaskLog.UpdateCount", "UITextBoxDef", "AbstractTaskLog", "UpdateCount",
                false, null, null, null);
        // Lowercase duration sorts after UpdateCount and ends each log block; it appears in
        // AbstractTaskLog, AtomicTaskLog, GroupTaskLog and JobLog.
        uiMetaModel.addComponentDef("AbstractTaskLog.duration", "UITextBoxDef", "AbstractTaskLog", "duration", false,
                null, null, null);
        // ApiKey mixes flag values attribute by attribute: Description, Label, OriginIp, Roles and
        // UserName take true, while Endpoint, ExpiryDate, KeyHash, KeyPrefix, LastOriginIp,
        // LastSignIn, active and the audit attributes take false.
        uiMetaModel.addComponentDef("ApiKey.Description", "UITextAreaDef", "ApiKey", "Description", true, null, null,
                null);
        uiMetaModel.addComponentDef("ApiKey.Endpoint", "UITextBoxDef", "ApiKey", "Endpoint", false, null, null, null);
        // ExpiryDate is one of the few UIExpressionDef entries; the kind also appears for Roles,
        // the CronExpression attributes, DataNotification.NamedQuery and WatchedEntities, and
        // several IntegrationJobNotificationPolicy attributes.
        uiMetaModel.addComponentDef("ApiKey.ExpiryDate", "UIExpressionDef", "ApiKey", "ExpiryDate", false, null, null,
                null);
        uiMetaModel.addComponentDef("ApiKey.InternalCreationDate", "UITextBoxDef", "ApiKey", "InternalCreationDate",
                false, null, null, null);
        uiMetaModel.addComponentDef("ApiKey.InternalCreationUser", "UITextBoxDef", "ApiKey", "InternalCreationUser",
                false, null, null, null);
        uiMetaModel.addComponentDef("ApiKey.InternalID", "UITextBoxDef", "ApiKey", "InternalID", false, null, null,
                null);
        uiMetaModel.addComponentDef("ApiKey.InternalRevisionID", "UITextBoxDef", "ApiKey", "InternalRevisionID", false,
                null, null, null);
        uiMetaModel.addComponentDef("ApiKey.InternalUpdateDate", "UITextBoxDef", "ApiKey", "InternalUpdateDate", false,
                null, null, null);
        uiMetaModel.addComponentDef("ApiKey.InternalUpdateUser", "UITextBoxDef", "ApiKey", "InternalUpdateUser", false,
                null, null, null);
        // KeyHash and KeyPrefix are plain false-flagged text boxes with no expression or
        // candidates method.
        uiMetaModel.addComponentDef("ApiKey.KeyHash", "UITextBoxDef", "ApiKey", "KeyHash", false, null, null, null);
        uiMetaModel.addComponentDef("ApiKey.KeyPrefix", "UITextBoxDef", "ApiKey", "KeyPrefix", false, null, null, null);
        uiMetaModel.addComponentDef("ApiKey.Label", "UITextBoxDef", "ApiKey", "Label", true, null, null, null);
        // LastOriginIp and LastSignIn follow the same false-flagged shape, while OriginIp a few
        // entries below takes true.
        uiMetaModel.addComponentDef("ApiKey.LastOriginIp", "UITextBoxDef", "ApiKey", "LastOriginIp", false, null, null,
                null);
        uiMetaModel.addComponentDef("ApiKey.LastSignIn", "UITextBoxDef", "ApiKey", "LastSignIn", false, null, null,
                null);
        uiMetaModel.addComponentDef("ApiKey.OriginIp", "UITextBoxDef", "ApiKey", "OriginIp", true, null, null, null);
        // Roles uses UIExpressionDef with a true flag, while ExpiryDate, the other expression-kind
        // attribute of this entity, passes false.
        uiMetaModel.addComponentDef("ApiKey.Roles", "UIExpressionDef", "ApiKey", "Roles", true, null, null, null);
        uiMetaModel.addComponentDef("ApiKey.UserName", "UITextBoxDef", "ApiKey", "UserName", true, null, null, null);
        // active is registered with UIComboDef and sorts after UserName because lowercase letters
        // come after uppercase ones in character-code order.
        uiMetaModel.addComponentDef("ApiKey.active", "UIComboDef", "ApiKey", "active", false, null, null, null);
        // AtomicTaskLog references reuse AbstractTaskLog as entity and the same candidates
        // methods, while its plain attributes name AtomicTaskLog; the entity argument therefore
        // differs within one block depending on whether the attribute is a reference.
        uiMetaModel.addComponentDef("AtomicTaskLog.AbstractTaskLogReferencesGroupTaskLog", "UIRefPickerDef",
                "AbstractTaskLog", "AbstractTaskLogReferencesGroupTaskLog", false, "getGroupTaskLogCandidates", null,
                null);
        uiMetaModel.addComponentDef("AtomicTaskLog.AbstractTaskLogReferencesTaskDefinition", "UIRefPickerDef",
                "AbstractTaskLog", "AbstractTaskLogReferencesTaskDefinition", false, "getTaskDefinitionCandidates",
                null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.DeleteCount", "UITextBoxDef", "AtomicTaskLog", "DeleteCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.EndDate", "UITextBoxDef", "AtomicTaskLog", "EndDate", false, null,
                null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.ErrorCount", "UITextBoxDef", "AtomicTaskLog", "ErrorCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.InsertCount", "UITextBoxDef", "AtomicTaskLog", "InsertCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.InternalCreationDate", "UITextBoxDef", "AtomicTaskLog",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.InternalCreationUser", "UITextBoxDef", "AtomicTaskLog",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.InternalID", "UITextBoxDef", "AtomicTaskLog", "InternalID", false,
                null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.InternalRevisionID", "UITextBoxDef", "AtomicTaskLog",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.InternalUpdateDate", "UITextBoxDef", "AtomicTaskLog",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.InternalUpdateUser", "UITextBoxDef", "AtomicTaskLog",
                "InternalUpdateUser", false, null, null, null);
        // The owning reference keeps AbstractTaskLog as entity, exactly as in the AbstractTaskLog
        // block above.
        uiMetaModel.addComponentDef("AtomicTaskLog.JobLogOwnsTaskLogs", "UIRefPickerDef", "AbstractTaskLog",
                "JobLogOwnsTaskLogs", false, null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.MergeCount", "UITextBoxDef", "AtomicTaskLog", "MergeCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.Message", "UITextAreaDef", "AtomicTaskLog", "Message", false, null,
                null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.Name", "UITextBoxDef", "AtomicTaskLog", "Name", false, null, null,
                null);
        uiMetaModel.addComponentDef("AtomicTaskLog.OrdinalPos", "UITextBoxDef", "AtomicTaskLog", "OrdinalPos", false,
                null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.RowCount", "UITextBoxDef", "AtomicTaskLog", "RowCount", false, null,
                null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.SelectCount", "UITextBoxDef", "AtomicTaskLog", "SelectCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.StartDate", "UITextBoxDef", "AtomicTaskLog", "StartDate", false,
                null, null, null);
        // Status stays a UIEnumDef under the AtomicTaskLog entity name, matching the
        // AbstractTaskLog entry except for that third argument.
        uiMetaModel.addComponentDef("AtomicTaskLog.Status", "UIEnumDef", "AtomicTaskLog", "Status", false, null, null,
                null);
        uiMetaModel.addComponentDef("AtomicTaskLog.UpdateCount", "UITextBoxDef", "AtomicTaskLog", "UpdateCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("AtomicTaskLog.duration", "UITextBoxDef", "AtomicTaskLog", "duration", false, null,
                null, null);
        // ChainedRowTransformerTaskDefinition registers only its processing attributes: no Name,
        // OrdinalPos, Description or audit attributes appear under this prefix.
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.BatchUpdateSize", "UITextBoxDef",
                "ChainedRowTransformerTaskDefinition", "BatchUpdateSize", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.CloseConnection", "UICheckBoxDef",
                "ChainedRowTransformerTaskDefinition", "CloseConnection", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.CommitMode", "UIEnumDef",
                "ChainedRowTransformerTaskDefinition", "CommitMode", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.FetchSize", "UITextBoxDef",
                "ChainedRowTransformerTaskDefinition", "FetchSize", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.InputSQL", "UITextAreaDef",
                "ChainedRowTransformerTaskDefinition", "InputSQL", false, null, null, null);
        // OutputSQL is a text area here and in RowTransformerTaskDefinition; DBLoadTaskDefinition
        // spells its attribute OutputSql and uses a text box, and since keys are compared as
        // written, the two spellings are separate entries.
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.OutputSQL", "UITextAreaDef",
                "ChainedRowTransformerTaskDefinition", "OutputSQL", false, null, null, null);
        // ProcessingBatchSize and BatchUpdateSize appear only here and in
        // RowTransformerTaskDefinition, both as text boxes.
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.ProcessingBatchSize", "UITextBoxDef",
                "ChainedRowTransformerTaskDefinition", "ProcessingBatchSize", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.SelectCounter", "UICheckBoxDef",
                "ChainedRowTransformerTaskDefinition", "SelectCounter", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedRowTransformerTaskDefinition.UpdateCounter", "UICheckBoxDef",
                "ChainedRowTransformerTaskDefinition", "UpdateCounter", false, null, null, null);
        // Owning references of the chained child entities name the child itself as entity, unlike
        // the task-definition owning reference, which names AbstractTaskDefinition.
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression",
                "UIRefPickerDef", "ChainedTaskDefGlobalInputExpression",
                "ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression", false, null, null, null);
        // Expression and InputName are text boxes; the block then lists the six audit attributes
        // with the usual false flag and null arguments.
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.Expression", "UITextBoxDef",
                "ChainedTaskDefGlobalInputExpression", "Expression", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.InputName", "UITextBoxDef",
                "ChainedTaskDefGlobalInputExpression", "InputName", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.InternalCreationDate", "UITextBoxDef",
                "ChainedTaskDefGlobalInputExpression", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.InternalCreationUser", "UITextBoxDef",
                "ChainedTaskDefGlobalInputExpression", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.InternalID", "UITextBoxDef",
                "ChainedTaskDefGlobalInputExpression", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.InternalRevisionID", "UITextBoxDef",
                "ChainedTaskDefGlobalInputExpression", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.InternalUpdateDate", "UITextBoxDef",
                "ChainedTaskDefGlobalInputExpression", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefGlobalInputExpression.InternalUpdateUser", "UITextBoxDef",
                "ChainedTaskDefGlobalInputExpression", "InternalUpdateUser", false, null, null, null);
        // ChainedTaskDefIDColumnName is owned through
        // ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames; its non-chained counterpart
        // TaskDefIDColumnName is owned through
        // RowTransformerTaskDefinitionOwnsPluginIDColumnNames.
        uiMetaModel.addComponentDef("ChainedTaskDefIDColumnName.ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames",
                "UIRefPickerDef", "ChainedTaskDefIDColumnName",
                "ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefIDColumnName.ColumnName", "UITextBoxDef",
                "ChainedTaskDefIDColumnName", "ColumnName", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefIDColumnName.InternalCreationDate", "UITextBoxDef",
                "ChainedTaskDefIDColumnName", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefIDColumnName.InternalCreationUser", "UITextBoxDef",
                "ChainedTaskDefIDColumnName", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefIDColumnName.InternalID", "UITextBoxDef",
                "ChainedTaskDefIDColumnName", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefIDColumnName.InternalRevisionID", "UITextBoxDef",
                "ChainedTaskDefIDColumnName", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefIDColumnName.InternalUpdateDate", "UITextBoxDef",
                "ChainedTaskDefIDColumnName", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefIDColumnName.InternalUpdateUser", "UITextBoxDef",
                "ChainedTaskDefIDColumnName", "InternalUpdateUser", false, null, null, null);
        // ChainedTaskDefInputColumn carries both ColumnName and InputName; its owning reference
        // names ChainedRowTransformerTaskDefinition, whereas TaskDefInputColumn further down is
        // owned through AbstractPluginTaskDefinition.
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns",
                "UIRefPickerDef", "ChainedTaskDefInputColumn",
                "ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.ColumnName", "UITextBoxDef",
                "ChainedTaskDefInputColumn", "ColumnName", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.InputName", "UITextBoxDef", "ChainedTaskDefInputColumn",
                "InputName", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.InternalCreationDate", "UITextBoxDef",
                "ChainedTaskDefInputColumn", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.InternalCreationUser", "UITextBoxDef",
                "ChainedTaskDefInputColumn", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.InternalID", "UITextBoxDef",
                "ChainedTaskDefInputColumn", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.InternalRevisionID", "UITextBoxDef",
                "ChainedTaskDefInputColumn", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.InternalUpdateDate", "UITextBoxDef",
                "ChainedTaskDefInputColumn", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputColumn.InternalUpdateUser", "UITextBoxDef",
                "ChainedTaskDefInputColumn", "InternalUpdateUser", false, null, null, null);
        // Input expressions, output bindings, output expressions and plugin parameters of the
        // chained model are all owned through references whose names start with
        // ChainedTaskDefPluginOwns.
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.ChainedTaskDefPluginOwnsPluginInputExpression",
                "UIRefPickerDef", "ChainedTaskDefInputExpression", "ChainedTaskDefPluginOwnsPluginInputExpression",
                false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.Expression", "UITextBoxDef",
                "ChainedTaskDefInputExpression", "Expression", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.InputName", "UITextBoxDef",
                "ChainedTaskDefInputExpression", "InputName", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.InternalCreationDate", "UITextBoxDef",
                "ChainedTaskDefInputExpression", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.InternalCreationUser", "UITextBoxDef",
                "ChainedTaskDefInputExpression", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.InternalID", "UITextBoxDef",
                "ChainedTaskDefInputExpression", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.InternalRevisionID", "UITextBoxDef",
                "ChainedTaskDefInputExpression", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.InternalUpdateDate", "UITextBoxDef",
                "ChainedTaskDefInputExpression", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefInputExpression.InternalUpdateUser", "UITextBoxDef",
                "ChainedTaskDefInputExpression", "InternalUpdateUser", false, null, null, null);
        // Binding sorts before ChainedTaskDefPluginOwnsPluginOutputBinding since 'B' precedes 'C',
        // which is why the owning reference is not first in this block.
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.Binding", "UITextBoxDef",
                "ChainedTaskDefOutputBinding", "Binding", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.ChainedTaskDefPluginOwnsPluginOutputBinding",
                "UIRefPickerDef", "ChainedTaskDefOutputBinding", "ChainedTaskDefPluginOwnsPluginOutputBinding", false,
                null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.InternalCreationDate", "UITextBoxDef",
                "ChainedTaskDefOutputBinding", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.InternalCreationUser", "UITextBoxDef",
                "ChainedTaskDefOutputBinding", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.InternalID", "UITextBoxDef",
                "ChainedTaskDefOutputBinding", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.InternalRevisionID", "UITextBoxDef",
                "ChainedTaskDefOutputBinding", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.InternalUpdateDate", "UITextBoxDef",
                "ChainedTaskDefOutputBinding", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.InternalUpdateUser", "UITextBoxDef",
                "ChainedTaskDefOutputBinding", "InternalUpdateUser", false, null, null, null);
        // OutputName ends the output-binding block, after the audit attributes, because 'O' sorts
        // after 'I'.
        uiMetaModel.addComponentDef("ChainedTaskDefOutputBinding.OutputName", "UITextBoxDef",
                "ChainedTaskDefOutputBinding", "OutputName", false, null, null, null);
        // ChainedTaskDefOutputExpression has Expression and OutputName but no InputName, mirroring
        // the input-expression block with the direction swapped.
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.ChainedTaskDefPluginOwnsPluginOutputExpression",
                "UIRefPickerDef", "ChainedTaskDefOutputExpression", "ChainedTaskDefPluginOwnsPluginOutputExpression",
                false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.Expression", "UITextBoxDef",
                "ChainedTaskDefOutputExpression", "Expression", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.InternalCreationDate", "UITextBoxDef",
                "ChainedTaskDefOutputExpression", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.InternalCreationUser", "UITextBoxDef",
                "ChainedTaskDefOutputExpression", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.InternalID", "UITextBoxDef",
                "ChainedTaskDefOutputExpression", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.InternalRevisionID", "UITextBoxDef",
                "ChainedTaskDefOutputExpression", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.InternalUpdateDate", "UITextBoxDef",
                "ChainedTaskDefOutputExpression", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.InternalUpdateUser", "UITextBoxDef",
                "ChainedTaskDefOutputExpression", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefOutputExpression.OutputName", "UITextBoxDef",
                "ChainedTaskDefOutputExpression", "OutputName", false, null, null, null);
        // ChainedTaskDefPlugin registers no owning reference; its attributes are CacheTableName,
        // CacheValidity, EnricherType, MatchedConditionExpression, PluginID and the audit
        // attributes, all false-flagged text boxes.
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.CacheTableName", "UITextBoxDef", "ChainedTaskDefPlugin",
                "CacheTableName", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.CacheValidity", "UITextBoxDef", "ChainedTaskDefPlugin",
                "CacheValidity", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.EnricherType", "UITextBoxDef", "ChainedTaskDefPlugin",
                "EnricherType", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.InternalCreationDate", "UITextBoxDef",
                "ChainedTaskDefPlugin", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.InternalCreationUser", "UITextBoxDef",
                "ChainedTaskDefPlugin", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.InternalID", "UITextBoxDef", "ChainedTaskDefPlugin",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.InternalRevisionID", "UITextBoxDef", "ChainedTaskDefPlugin",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.InternalUpdateDate", "UITextBoxDef", "ChainedTaskDefPlugin",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.InternalUpdateUser", "UITextBoxDef", "ChainedTaskDefPlugin",
                "InternalUpdateUser", false, null, null, null);
        // MatchedConditionExpression is held in a UITextBoxDef rather than UIExpressionDef.
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.MatchedConditionExpression", "UITextBoxDef",
                "ChainedTaskDefPlugin", "MatchedConditionExpression", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPlugin.PluginID", "UITextBoxDef", "ChainedTaskDefPlugin",
                "PluginID", false, null, null, null);
        // ChainedTaskDefPluginParam pairs ParamName and ParamValue text boxes; unlike JobParam and
        // JobInstanceParam it has no ParamType.
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.ChainedTaskDefPluginOwnsPluginParams", "UIRefPickerDef",
                "ChainedTaskDefPluginParam", "ChainedTaskDefPluginOwnsPluginParams", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.InternalCreationDate", "UITextBoxDef",
                "ChainedTaskDefPluginParam", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.InternalCreationUser", "UITextBoxDef",
                "ChainedTaskDefPluginParam", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.InternalID", "UITextBoxDef",
                "ChainedTaskDefPluginParam", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.InternalRevisionID", "UITextBoxDef",
                "ChainedTaskDefPluginParam", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.InternalUpdateDate", "UITextBoxDef",
                "ChainedTaskDefPluginParam", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.InternalUpdateUser", "UITextBoxDef",
                "ChainedTaskDefPluginParam", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.ParamName", "UITextBoxDef", "ChainedTaskDefPluginParam",
                "ParamName", false, null, null, null);
        uiMetaModel.addComponentDef("ChainedTaskDefPluginParam.ParamValue", "UITextBoxDef",
                "ChainedTaskDefPluginParam", "ParamValue", false, null, null, null);
        // ContinuousLoad has no audit attributes; every attribute except Active takes a true flag.
        uiMetaModel.addComponentDef("ContinuousLoad.Active", "UICheckBoxDef", "ContinuousLoad", "Active", false, null,
                null, null);
        uiMetaModel.addComponentDef("ContinuousLoad.BatchSubmitter", "UITextBoxDef", "ContinuousLoad",
                "BatchSubmitter", true, null, null, null);
        uiMetaModel.addComponentDef("ContinuousLoad.ContinuousLoadName", "UITextBoxDef", "ContinuousLoad",
                "ContinuousLoadName", true, null, null, null);
        // The only ContinuousLoad reference; DataLocationJob after References yields
        // getDataLocationJobCandidates, the same name IntegrationBatch uses for its own
        // DataLocationJob reference.
        uiMetaModel.addComponentDef("ContinuousLoad.ContinuousLoadReferencesDataLocationJob", "UIRefPickerDef",
                "ContinuousLoad", "ContinuousLoadReferencesDataLocationJob", true, "getDataLocationJobCandidates", null,
                null);
        uiMetaModel.addComponentDef("ContinuousLoad.Description", "UITextAreaDef", "ContinuousLoad", "Description",
                true, null, null, null);
        uiMetaModel.addComponentDef("ContinuousLoad.ProgramName", "UITextBoxDef", "ContinuousLoad", "ProgramName",
                true, null, null, null);
        // "!it.active" evaluates true exactly when the bound object's active is false, so with
        // active true the expression gives false and with active false it gives true; the paired
        // list names only active.
        uiMetaModel.addComponentDef("ContinuousLoad.SubmitInterval", "UITextBoxDef", "ContinuousLoad",
                "SubmitInterval", true, null, "!it.active", "active");
        // WaitForPreviousLoadToFinish is a true-flagged checkbox with no expression, so it carries
        // none of the condition placed on SubmitInterval.
        uiMetaModel.addComponentDef("ContinuousLoad.WaitForPreviousLoadToFinish", "UICheckBoxDef", "ContinuousLoad",
                "WaitForPreviousLoadToFinish", true, null, null, null);
        // DBDDLTaskDefinition repeats the AbstractDBTaskDefinition attribute set under its own
        // prefix, with the two references again pointing at AbstractTaskDefinition.
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.CloseConnection", "UICheckBoxDef", "DBDDLTaskDefinition",
                "CloseConnection", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.Description", "UITextAreaDef", "DBDDLTaskDefinition",
                "Description", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.ErrorOK", "UICheckBoxDef", "DBDDLTaskDefinition", "ErrorOK",
                false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.InternalCreationDate", "UITextBoxDef", "DBDDLTaskDefinition",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.InternalCreationUser", "UITextBoxDef", "DBDDLTaskDefinition",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.InternalID", "UITextBoxDef", "DBDDLTaskDefinition",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.InternalRevisionID", "UITextBoxDef", "DBDDLTaskDefinition",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.InternalUpdateDate", "UITextBoxDef", "DBDDLTaskDefinition",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.InternalUpdateUser", "UITextBoxDef", "DBDDLTaskDefinition",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.Name", "UITextBoxDef", "DBDDLTaskDefinition", "Name", false,
                null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.OrdinalPos", "UITextBoxDef", "DBDDLTaskDefinition",
                "OrdinalPos", false, null, null, null);
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.PostExecute", "UITextAreaDef", "DBDDLTaskDefinition",
                "PostExecute", false, null, null, null);
        // SQL closes the DBDDL block; DBQuery and DBUpdate end their blocks with SelectCounter and
        // UpdateCounter instead, since those attributes sort after SQL.
        uiMetaModel.addComponentDef("DBDDLTaskDefinition.SQL", "UITextAreaDef", "DBDDLTaskDefinition", "SQL", false,
                null, null, null);
        // DBLoadTaskDefinition registers no Name, Description or audit attributes, only load
        // settings, counter checkboxes and connection names.
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.BatchSize", "UITextBoxDef", "DBLoadTaskDefinition",
                "BatchSize", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.CommitMode", "UIEnumDef", "DBLoadTaskDefinition",
                "CommitMode", false, null, null, null);
        // DeleteCounter, ErrorCounter, InsertCounter, MergeCounter, SelectCounter and
        // UpdateCounter are the counter checkboxes; DBUpdateTaskDefinition registers the same six,
        // while DBQueryTaskDefinition and DBLoopTaskDefinition register only SelectCounter.
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.DeleteCounter", "UICheckBoxDef", "DBLoadTaskDefinition",
                "DeleteCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.ErrorCounter", "UICheckBoxDef", "DBLoadTaskDefinition",
                "ErrorCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.FetchSize", "UITextBoxDef", "DBLoadTaskDefinition",
                "FetchSize", false, null, null, null);
        // InputConnectionName and OutputConnectionName are text boxes and appear only in this
        // block.
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.InputConnectionName", "UITextBoxDef", "DBLoadTaskDefinition",
                "InputConnectionName", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.InsertCounter", "UICheckBoxDef", "DBLoadTaskDefinition",
                "InsertCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.MergeCounter", "UICheckBoxDef", "DBLoadTaskDefinition",
                "MergeCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.OutputConnectionName", "UITextBoxDef",
                "DBLoadTaskDefinition", "OutputConnectionName", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.OutputSql", "UITextBoxDef", "DBLoadTaskDefinition",
                "OutputSql", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.SelectCounter", "UICheckBoxDef", "DBLoadTaskDefinition",
                "SelectCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.UpdateCounter", "UICheckBoxDef", "DBLoadTaskDefinition",
                "UpdateCounter", false, null, null, null);
        // Lowercase taskDefinition is a picker with null for the candidates method;
        // VarLoopTaskDefinition.taskDefinition has the same shape.
        uiMetaModel.addComponentDef("DBLoadTaskDefinition.taskDefinition", "UIRefPickerDef", "DBLoadTaskDefinition",
                "taskDefinition", false, null, null, null);
        // DBLoopTaskDefinition registers a single attribute here; the DBLoop reference that points
        // to it is registered on AbstractTaskDefinition.
        uiMetaModel.addComponentDef("DBLoopTaskDefinition.SelectCounter", "UICheckBoxDef", "DBLoopTaskDefinition",
                "SelectCounter", false, null, null, null);
        // DBQueryTaskDefinition follows the DB task layout with the group reference, owning
        // reference, SQL and PostExecute, plus a SelectCounter checkbox.
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.CloseConnection", "UICheckBoxDef", "DBQueryTaskDefinition",
                "CloseConnection", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.Description", "UITextAreaDef", "DBQueryTaskDefinition",
                "Description", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.ErrorOK", "UICheckBoxDef", "DBQueryTaskDefinition",
                "ErrorOK", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.InternalCreationDate", "UITextBoxDef",
                "DBQueryTaskDefinition", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.InternalCreationUser", "UITextBoxDef",
                "DBQueryTaskDefinition", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.InternalID", "UITextBoxDef", "DBQueryTaskDefinition",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.InternalRevisionID", "UITextBoxDef",
                "DBQueryTaskDefinition", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.InternalUpdateDate", "UITextBoxDef",
                "DBQueryTaskDefinition", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.InternalUpdateUser", "UITextBoxDef",
                "DBQueryTaskDefinition", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.Name", "UITextBoxDef", "DBQueryTaskDefinition", "Name",
                false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.OrdinalPos", "UITextBoxDef", "DBQueryTaskDefinition",
                "OrdinalPos", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.PostExecute", "UITextAreaDef", "DBQueryTaskDefinition",
                "PostExecute", false, null, null, null);
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.SQL", "UITextAreaDef", "DBQueryTaskDefinition", "SQL",
                false, null, null, null);
        // SelectCounter sorts after SQL because the uppercase QL of SQL comes before the lowercase
        // elect in character-code order.
        uiMetaModel.addComponentDef("DBQueryTaskDefinition.SelectCounter", "UICheckBoxDef", "DBQueryTaskDefinition",
                "SelectCounter", false, null, null, null);
        // DBUpdateTaskDefinition carries the full DB task layout together with CommitMode and all
        // six counter checkboxes.
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.CloseConnection", "UICheckBoxDef",
                "DBUpdateTaskDefinition", "CloseConnection", false, null, null, null);
        // CommitMode uses UIEnumDef here as in AbstractPluginTaskDefinition,
        // ChainedRowTransformerTaskDefinition and DBLoadTaskDefinition.
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.CommitMode", "UIEnumDef", "DBUpdateTaskDefinition",
                "CommitMode", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.DeleteCounter", "UICheckBoxDef", "DBUpdateTaskDefinition",
                "DeleteCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.Description", "UITextAreaDef", "DBUpdateTaskDefinition",
                "Description", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.ErrorCounter", "UICheckBoxDef", "DBUpdateTaskDefinition",
                "ErrorCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.ErrorOK", "UICheckBoxDef", "DBUpdateTaskDefinition",
                "ErrorOK", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.InsertCounter", "UICheckBoxDef", "DBUpdateTaskDefinition",
                "InsertCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.InternalCreationDate", "UITextBoxDef",
                "DBUpdateTaskDefinition", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.InternalCreationUser", "UITextBoxDef",
                "DBUpdateTaskDefinition", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.InternalID", "UITextBoxDef", "DBUpdateTaskDefinition",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.InternalRevisionID", "UITextBoxDef",
                "DBUpdateTaskDefinition", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.InternalUpdateDate", "UITextBoxDef",
                "DBUpdateTaskDefinition", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.InternalUpdateUser", "UITextBoxDef",
                "DBUpdateTaskDefinition", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.MergeCounter", "UICheckBoxDef", "DBUpdateTaskDefinition",
                "MergeCounter", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.Name", "UITextBoxDef", "DBUpdateTaskDefinition", "Name",
                false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.OrdinalPos", "UITextBoxDef", "DBUpdateTaskDefinition",
                "OrdinalPos", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.PostExecute", "UITextAreaDef", "DBUpdateTaskDefinition",
                "PostExecute", false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.SQL", "UITextAreaDef", "DBUpdateTaskDefinition", "SQL",
                false, null, null, null);
        uiMetaModel.addComponentDef("DBUpdateTaskDefinition.UpdateCounter", "UICheckBoxDef", "DBUpdateTaskDefinition",
                "UpdateCounter", false, null, null, null);
        // DataLocation mixes pickers, combos, enums and checkboxes; its reference uses
        // getModelEditionCandidates, the same name DeploymentHistory uses for its ModelEdition
        // reference.
        uiMetaModel.addComponentDef("DataLocation.DataLocationReferencesModelEdition", "UIRefPickerDef",
                "DataLocation", "DataLocationReferencesModelEdition", false, "getModelEditionCandidates", null, null);
        // DataSourceName is a true-flagged UIComboDef, one of only a few UIComboDef entries in the
        // method.
        uiMetaModel.addComponentDef("DataLocation.DataSourceName", "UIComboDef", "DataLocation", "DataSourceName",
                true, null, null, null);
        uiMetaModel.addComponentDef("DataLocation.DeploymentDate", "UITextBoxDef", "DataLocation", "DeploymentDate",
                false, null, null, null);
        uiMetaModel.addComponentDef("DataLocation.Description", "UITextAreaDef", "DataLocation", "Description", false,
                null, null, null);
        // InstallMode, LocationType, OnDeployModelEditionStatus and Status are the enumerated
        // attributes of DataLocation; DeploymentHistory repeats InstallMode and
        // OnDeployModelEditionStatus.
        uiMetaModel.addComponentDef("DataLocation.InstallMode", "UIEnumDef", "DataLocation", "InstallMode", false,
                null, null, null);
        uiMetaModel.addComponentDef("DataLocation.InternalCreationDate", "UITextBoxDef", "DataLocation",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocation.InternalCreationUser", "UITextBoxDef", "DataLocation",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocation.InternalID", "UITextBoxDef", "DataLocation", "InternalID", false,
                null, null, null);
        uiMetaModel.addComponentDef("DataLocation.InternalRevisionID", "UITextBoxDef", "DataLocation",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocation.InternalUpdateDate", "UITextBoxDef", "DataLocation",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocation.InternalUpdateUser", "UITextBoxDef", "DataLocation",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocation.Label", "UITextBoxDef", "DataLocation", "Label", false, null, null,
                null);
        uiMetaModel.addComponentDef("DataLocation.LocationType", "UIEnumDef", "DataLocation", "LocationType", false,
                null, null, null);
        uiMetaModel.addComponentDef("DataLocation.Name", "UITextBoxDef", "DataLocation", "Name", false, null, null,
                null);
        uiMetaModel.addComponentDef("DataLocation.OnDeployModelEditionStatus", "UIEnumDef", "DataLocation",
                "OnDeployModelEditionStatus", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocation.Status", "UIEnumDef", "DataLocation", "Status", false, null, null,
                null);
        // autoCalc, clearCaches and generateJobs are the true-flagged checkboxes of this entity;
        // they sort last because they start with lowercase letters.
        uiMetaModel.addComponentDef("DataLocation.autoCalc", "UICheckBoxDef", "DataLocation", "autoCalc", true, null,
                null, null);
        uiMetaModel.addComponentDef("DataLocation.clearCaches", "UICheckBoxDef", "DataLocation", "clearCaches", true,
                null, null, null);
        // deployedModelName is also registered on DeploymentHistory with the same kind and flag.
        uiMetaModel.addComponentDef("DataLocation.deployedModelName", "UITextBoxDef", "DataLocation",
                "deployedModelName", false, null, null, null);
        // "it.generateJobsEnabled" evaluates true exactly when the bound object's
        // generateJobsEnabled is true; the paired list holds modelEdition, a name not read inside
        // the expression string itself.
        uiMetaModel.addComponentDef("DataLocation.generateJobs", "UICheckBoxDef", "DataLocation", "generateJobs", true,
                null, "it.generateJobsEnabled", "modelEdition");
        // DataLocationJob has two candidates-backed references, giving
        // getDeploymentHistoryCandidates and getJobDefinitionCandidates by the usual naming rule,
        // plus one owning reference with null.
        uiMetaModel.addComponentDef("DataLocationJob.DataLocationJobReferencesDeploymentHistory", "UIRefPickerDef",
                "DataLocationJob", "DataLocationJobReferencesDeploymentHistory", false,
                "getDeploymentHistoryCandidates", null, null);
        uiMetaModel.addComponentDef("DataLocationJob.DataLocationJobReferencesJobDefinition", "UIRefPickerDef",
                "DataLocationJob", "DataLocationJobReferencesJobDefinition", false, "getJobDefinitionCandidates", null,
                null);
        uiMetaModel.addComponentDef("DataLocationJob.DataLocationOwnsDataLocationJobs", "UIRefPickerDef",
                "DataLocationJob", "DataLocationOwnsDataLocationJobs", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocationJob.InternalCreationDate", "UITextBoxDef", "DataLocationJob",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocationJob.InternalCreationUser", "UITextBoxDef", "DataLocationJob",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocationJob.InternalID", "UITextBoxDef", "DataLocationJob", "InternalID",
                false, null, null, null);
        uiMetaModel.addComponentDef("DataLocationJob.InternalRevisionID", "UITextBoxDef", "DataLocationJob",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocationJob.InternalUpdateDate", "UITextBoxDef", "DataLocationJob",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("DataLocationJob.InternalUpdateUser", "UITextBoxDef", "DataLocationJob",
                "InternalUpdateUser", false, null, null, null);
        // JobType is an enum and QueueName a text box; both close the block after the audit
        // attributes.
        uiMetaModel.addComponentDef("DataLocationJob.JobType", "UIEnumDef", "DataLocationJob", "JobType", false, null,
                null, null);
        uiMetaModel.addComponentDef("DataLocationJob.QueueName", "UITextBoxDef", "DataLocationJob", "QueueName", false,
                null, null, null);
        // The base condition shared by most DataNotification attributes requires triggerActive
        // false and processingStatus equal to the WAITING constant; this one also requires
        // targetType equal to the JMS constant. With triggerActive false, status WAITING and
        // targetType KAFKA, the JMS condition gives false while the KAFKA condition on
        // KafkaTargetKey gives true. Enum constants are spelled fully qualified inside the string,
        // so moving or renaming DataNotificationProcessingStatus or DataNotificationTargetType is
        // not caught by the compiler.
        uiMetaModel.addComponentDef("DataNotification.ConnectionFactory", "UITextBoxDef", "DataNotification",
                "ConnectionFactory", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING && it.targetType == com.drarara.platform.repository.domain.repository.DataNotificationTargetType.JMS",
                "triggerActive,processingStatus,targetType");
        // CronExpression is a false-flagged UIExpressionDef with no condition, so unlike most of
        // its siblings it is not tied to triggerActive or processingStatus.
        uiMetaModel.addComponentDef("DataNotification.CronExpression", "UIExpressionDef", "DataNotification",
                "CronExpression", false, null, null, null);
        // Description carries only the base condition and pairs it with the two names
        // triggerActive and processingStatus; entries that add a targetType test list targetType
        // as a third name.
        uiMetaModel.addComponentDef("DataNotification.Description", "UITextBoxDef", "DataNotification", "Description",
                true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        uiMetaModel.addComponentDef("DataNotification.JmsTargetDestination", "UITextBoxDef", "DataNotification",
                "JmsTargetDestination", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING && it.targetType == com.drarara.platform.repository.domain.repository.DataNotificationTargetType.JMS",
                "triggerActive,processingStatus,targetType");
        // JmsTargetPassword uses UISecretValueDef and JmsTargetUsername UIMaybeSecretValueDef,
        // while the other JMS attributes use UITextBoxDef; all four share the same JMS condition
        // string.
        uiMetaModel.addComponentDef("DataNotification.JmsTargetPassword", "UISecretValueDef", "DataNotification",
                "JmsTargetPassword", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING && it.targetType == com.drarara.platform.repository.domain.repository.DataNotificationTargetType.JMS",
                "triggerActive,processingStatus,targetType");
        uiMetaModel.addComponentDef("DataNotification.JmsTargetUsername", "UIMaybeSecretValueDef", "DataNotification",
                "JmsTargetUsername", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING && it.targetType == com.drarara.platform.repository.domain.repository.DataNotificationTargetType.JMS",
                "triggerActive,processingStatus,targetType");
        // The KAFKA condition differs from the JMS one only in the constant compared with
        // targetType; KafkaTargetKey and KafkaTargetTopic both use it.
        uiMetaModel.addComponentDef("DataNotification.KafkaTargetKey", "UITextBoxDef", "DataNotification",
                "KafkaTargetKey", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING && it.targetType == com.drarara.platform.repository.domain.repository.DataNotificationTargetType.KAFKA",
                "triggerActive,processingStatus,targetType");
        uiMetaModel.addComponentDef("DataNotification.KafkaTargetTopic", "UITextBoxDef", "DataNotification",
                "KafkaTargetTopic", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING && it.targetType == com.drarara.platform.repository.domain.repository.DataNotificationTargetType.KAFKA",
                "triggerActive,processingStatus,targetType");
        // MaxRetries, Name, NotifyOnEmptyDataset, RecordsPerMessage, RetryInterval,
        // RootRecordsLimit, RunAsUser, TargetType and TriggerType repeat the base condition
        // verbatim, so a change to that condition has to be made in each of these strings.
        uiMetaModel.addComponentDef("DataNotification.MaxRetries", "UITextBoxDef", "DataNotification", "MaxRetries",
                true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        uiMetaModel.addComponentDef("DataNotification.Name", "UITextBoxDef", "DataNotification", "Name", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        // NamedQuery is a false-flagged UIExpressionDef without condition, like CronExpression and
        // WatchedEntities.
        uiMetaModel.addComponentDef("DataNotification.NamedQuery", "UIExpressionDef", "DataNotification", "NamedQuery",
                false, null, null, null);
        // NamedQueryViewType is the only entry that combines a candidates method name with a
        // condition expression; getCandidateViewTypes does not follow the References naming rule
        // since the attribute is an enum, not a reference.
        uiMetaModel.addComponentDef("DataNotification.NamedQueryViewType", "UIEnumDef", "DataNotification",
                "NamedQueryViewType", true, "getCandidateViewTypes",
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        uiMetaModel.addComponentDef("DataNotification.NotifyOnEmptyDataset", "UICheckBoxDef", "DataNotification",
                "NotifyOnEmptyDataset", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        uiMetaModel.addComponentDef("DataNotification.RecordsPerMessage", "UITextBoxDef", "DataNotification",
                "RecordsPerMessage", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        // RestTargetHTTPTimeout and RestTargetRequestUrl use the condition ending in the REST
        // constant; with triggerActive false, status WAITING and targetType REST, these two give
        // true while the JMS and KAFKA conditions give false.
        uiMetaModel.addComponentDef("DataNotification.RestTargetHTTPTimeout", "UITextBoxDef", "DataNotification",
                "RestTargetHTTPTimeout", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING && it.targetType == com.drarara.platform.repository.domain.repository.DataNotificationTargetType.REST",
                "triggerActive,processingStatus,targetType");
        uiMetaModel.addComponentDef("DataNotification.RestTargetRequestUrl", "UITextBoxDef", "DataNotification",
                "RestTargetRequestUrl", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING && it.targetType == com.drarara.platform.repository.domain.repository.DataNotificationTargetType.REST",
                "triggerActive,processingStatus,targetType");
        uiMetaModel.addComponentDef("DataNotification.RetryInterval", "UITextBoxDef", "DataNotification",
                "RetryInterval", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        uiMetaModel.addComponentDef("DataNotification.RootRecordsLimit", "UITextBoxDef", "DataNotification",
                "RootRecordsLimit", true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        uiMetaModel.addComponentDef("DataNotification.RunAsUser", "UITextBoxDef", "DataNotification", "RunAsUser",
                true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        // TargetType is itself guarded by the base condition and is the attribute whose value the
        // JMS, KAFKA and REST conditions compare against.
        uiMetaModel.addComponentDef("DataNotification.TargetType", "UIEnumDef", "DataNotification", "TargetType", true,
                null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        // TriggerActive carries no condition of its own, although every guarded attribute of this
        // entity reads it; it is registered with a false flag.
        uiMetaModel.addComponentDef("DataNotification.TriggerActive", "UICheckBoxDef", "DataNotification",
                "TriggerActive", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotification.TriggerType", "UIEnumDef", "DataNotification", "TriggerType",
                true, null,
                "!it.triggerActive && it.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "triggerActive,processingStatus");
        uiMetaModel.addComponentDef("DataNotification.WatchedEntities", "UIExpressionDef", "DataNotification",
                "WatchedEntities", false, null, null, null);
        // lowBatchID, processingStatus and targetDisplayString are false-flagged text boxes
        // sorting after the capitalised attributes; processingStatus is the value the base
        // condition compares with WAITING.
        uiMetaModel.addComponentDef("DataNotification.lowBatchID", "UITextBoxDef", "DataNotification", "lowBatchID",
                false, null, null, null);
        uiMetaModel.addComponentDef("DataNotification.processingStatus", "UITextBoxDef", "DataNotification",
                "processingStatus", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotification.targetDisplayString", "UITextBoxDef", "DataNotification",
                "targetDisplayString", false, null, null, null);
        // DataNotificationLog registers only false-flagged attributes with no conditions; besides
        // the owning reference it has ErrorMessage as a text area and ExecutionStatus as an enum.
        uiMetaModel.addComponentDef("DataNotificationLog.AttemptCount", "UITextBoxDef", "DataNotificationLog",
                "AttemptCount", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.DataNotificationOwnsLogs", "UIRefPickerDef",
                "DataNotificationLog", "DataNotificationOwnsLogs", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.ErrorMessage", "UITextAreaDef", "DataNotificationLog",
                "ErrorMessage", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.ExecutionStatus", "UIEnumDef", "DataNotificationLog",
                "ExecutionStatus", false, null, null, null);
        // HighBatchID, HighBatchTimestamp, LowBatchID and LowBatchTimestamp are all text boxes;
        // LowBatchID here is capitalised, unlike lowBatchID on DataNotification, and the keys
        // differ accordingly.
        uiMetaModel.addComponentDef("DataNotificationLog.HighBatchID", "UITextBoxDef", "DataNotificationLog",
                "HighBatchID", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.HighBatchTimestamp", "UITextBoxDef", "DataNotificationLog",
                "HighBatchTimestamp", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.LogID", "UITextBoxDef", "DataNotificationLog", "LogID", false,
                null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.LowBatchID", "UITextBoxDef", "DataNotificationLog",
                "LowBatchID", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.LowBatchTimestamp", "UITextBoxDef", "DataNotificationLog",
                "LowBatchTimestamp", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.MessageCount", "UITextBoxDef", "DataNotificationLog",
                "MessageCount", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.RecordCount", "UITextBoxDef", "DataNotificationLog",
                "RecordCount", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.Timestamp", "UITextBoxDef", "DataNotificationLog",
                "Timestamp", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.TriggerTimestamp", "UITextBoxDef", "DataNotificationLog",
                "TriggerTimestamp", false, null, null, null);
        // queryDisplayDuration and sendingDisplayDuration sort after all capitalised names and
        // close the block.
        uiMetaModel.addComponentDef("DataNotificationLog.queryDisplayDuration", "UITextBoxDef", "DataNotificationLog",
                "queryDisplayDuration", false, null, null, null);
        uiMetaModel.addComponentDef("DataNotificationLog.sendingDisplayDuration", "UITextBoxDef",
                "DataNotificationLog", "sendingDisplayDuration", false, null, null, null);
        // ParamName has no condition, while ParamType and ParamValue are conditioned on the parent
        // notification.
        uiMetaModel.addComponentDef("DataNotificationNamedQueryParam.ParamName", "UITextBoxDef",
                "DataNotificationNamedQueryParam", "ParamName", false, null, null, null);
        // The condition reaches the parent through it.dataNotification and tests it against null
        // before reading triggerActive and processingStatus from it; with dataNotification null
        // the whole condition is false. Its paired list holds only dataNotification, not the
        // nested names.
        uiMetaModel.addComponentDef("DataNotificationNamedQueryParam.ParamType", "UIEnumDef",
                "DataNotificationNamedQueryParam", "ParamType", true, null,
                "it.dataNotification != null && !it.dataNotification.triggerActive && it.dataNotification.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "dataNotification");
        uiMetaModel.addComponentDef("DataNotificationNamedQueryParam.ParamValue", "UITextBoxDef",
                "DataNotificationNamedQueryParam", "ParamValue", true, null,
                "it.dataNotification != null && !it.dataNotification.triggerActive && it.dataNotification.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "dataNotification");
        // DataNotificationTargetProperty uses the same parent-based condition as the named-query
        // parameters, with PropertyName as UIExpressionDef and PropertyValue as
        // UIMaybeSecretValueDef.
        uiMetaModel.addComponentDef("DataNotificationTargetProperty.PropertyName", "UIExpressionDef",
                "DataNotificationTargetProperty", "PropertyName", true, null,
                "it.dataNotification != null && !it.dataNotification.triggerActive && it.dataNotification.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "dataNotification");
        uiMetaModel.addComponentDef("DataNotificationTargetProperty.PropertyValue", "UIMaybeSecretValueDef",
                "DataNotificationTargetProperty", "PropertyValue", true, null,
                "it.dataNotification != null && !it.dataNotification.triggerActive && it.dataNotification.processingStatus == com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus.WAITING",
                "dataNotification");
        // DeploymentHistory has one candidates-backed reference; ModelEdition after References
        // gives getModelEditionCandidates, shared with DataLocation.
        uiMetaModel.addComponentDef("DeploymentHistory.DeploymentDate", "UITextBoxDef", "DeploymentHistory",
                "DeploymentDate", false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.DeploymentHistoryReferencesModelEdition", "UIRefPickerDef",
                "DeploymentHistory", "DeploymentHistoryReferencesModelEdition", false, "getModelEditionCandidates",
                null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.InstallMode", "UIEnumDef", "DeploymentHistory", "InstallMode",
                false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.InternalCreationDate", "UITextBoxDef", "DeploymentHistory",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.InternalCreationUser", "UITextBoxDef", "DeploymentHistory",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.InternalID", "UITextBoxDef", "DeploymentHistory", "InternalID",
                false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.InternalRevisionID", "UITextBoxDef", "DeploymentHistory",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.InternalUpdateDate", "UITextBoxDef", "DeploymentHistory",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.InternalUpdateUser", "UITextBoxDef", "DeploymentHistory",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.OnDeployModelEditionStatus", "UIEnumDef", "DeploymentHistory",
                "OnDeployModelEditionStatus", false, null, null, null);
        uiMetaModel.addComponentDef("DeploymentHistory.deployedModelName", "UITextBoxDef", "DeploymentHistory",
                "deployedModelName", false, null, null, null);
        // DirectDupsManagementLoad registers only DupsManagerName.
        uiMetaModel.addComponentDef("DirectDupsManagementLoad.DupsManagerName", "UITextBoxDef",
                "DirectDupsManagementLoad", "DupsManagerName", false, null, null, null);
        // GroupTaskDefinition registers the group reference like the other task-definition
        // subtypes, so a group definition is configured with the same picker that lets it point to
        // another group.
        uiMetaModel.addComponentDef("GroupTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.Description", "UITextAreaDef", "GroupTaskDefinition",
                "Description", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.InternalCreationDate", "UITextBoxDef", "GroupTaskDefinition",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.InternalCreationUser", "UITextBoxDef", "GroupTaskDefinition",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.InternalID", "UITextBoxDef", "GroupTaskDefinition",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.InternalRevisionID", "UITextBoxDef", "GroupTaskDefinition",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.InternalUpdateDate", "UITextBoxDef", "GroupTaskDefinition",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.InternalUpdateUser", "UITextBoxDef", "GroupTaskDefinition",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.Name", "UITextBoxDef", "GroupTaskDefinition", "Name", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskDefinition.OrdinalPos", "UITextBoxDef", "GroupTaskDefinition",
                "OrdinalPos", false, null, null, null);
        // GroupTaskLog mirrors AtomicTaskLog entry for entry, with AbstractTaskLog in the third
        // argument only for its three references.
        uiMetaModel.addComponentDef("GroupTaskLog.AbstractTaskLogReferencesGroupTaskLog", "UIRefPickerDef",
                "AbstractTaskLog", "AbstractTaskLogReferencesGroupTaskLog", false, "getGroupTaskLogCandidates", null,
                null);
        uiMetaModel.addComponentDef("GroupTaskLog.AbstractTaskLogReferencesTaskDefinition", "UIRefPickerDef",
                "AbstractTaskLog", "AbstractTaskLogReferencesTaskDefinition", false, "getTaskDefinitionCandidates",
                null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.DeleteCount", "UITextBoxDef", "GroupTaskLog", "DeleteCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.EndDate", "UITextBoxDef", "GroupTaskLog", "EndDate", false, null,
                null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.ErrorCount", "UITextBoxDef", "GroupTaskLog", "ErrorCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.InsertCount", "UITextBoxDef", "GroupTaskLog", "InsertCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.InternalCreationDate", "UITextBoxDef", "GroupTaskLog",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.InternalCreationUser", "UITextBoxDef", "GroupTaskLog",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.InternalID", "UITextBoxDef", "GroupTaskLog", "InternalID", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.InternalRevisionID", "UITextBoxDef", "GroupTaskLog",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.InternalUpdateDate", "UITextBoxDef", "GroupTaskLog",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.InternalUpdateUser", "UITextBoxDef", "GroupTaskLog",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.JobLogOwnsTaskLogs", "UIRefPickerDef", "AbstractTaskLog",
                "JobLogOwnsTaskLogs", false, null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.MergeCount", "UITextBoxDef", "GroupTaskLog", "MergeCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.Message", "UITextAreaDef", "GroupTaskLog", "Message", false, null,
                null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.Name", "UITextBoxDef", "GroupTaskLog", "Name", false, null, null,
                null);
        uiMetaModel.addComponentDef("GroupTaskLog.OrdinalPos", "UITextBoxDef", "GroupTaskLog", "OrdinalPos", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.RowCount", "UITextBoxDef", "GroupTaskLog", "RowCount", false, null,
                null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.SelectCount", "UITextBoxDef", "GroupTaskLog", "SelectCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.StartDate", "UITextBoxDef", "GroupTaskLog", "StartDate", false, null,
                null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.Status", "UIEnumDef", "GroupTaskLog", "Status", false, null, null,
                null);
        uiMetaModel.addComponentDef("GroupTaskLog.UpdateCount", "UITextBoxDef", "GroupTaskLog", "UpdateCount", false,
                null, null, null);
        uiMetaModel.addComponentDef("GroupTaskLog.duration", "UITextBoxDef", "GroupTaskLog", "duration", false, null,
                null, null);
        // IntegrationBatch has three candidates-backed references, giving
        // getDataLocationJobCandidates, getIntegrationLoadCandidates and getJobInstanceCandidates
        // by the naming rule, plus one owning reference with null.
        uiMetaModel.addComponentDef("IntegrationBatch.BatchID", "UITextBoxDef", "IntegrationBatch", "BatchID", false,
                null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.CurrentTaskName", "UITextBoxDef", "IntegrationBatch",
                "CurrentTaskName", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.CurrentTaskStartDate", "UITextBoxDef", "IntegrationBatch",
                "CurrentTaskStartDate", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.DataLocationOwnsIntegrationBatches", "UIRefPickerDef",
                "IntegrationBatch", "DataLocationOwnsIntegrationBatches", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.IntegrationBatchReferencesDataLocationJob", "UIRefPickerDef",
                "IntegrationBatch", "IntegrationBatchReferencesDataLocationJob", false, "getDataLocationJobCandidates",
                null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.IntegrationBatchReferencesIntegrationLoad", "UIRefPickerDef",
                "IntegrationBatch", "IntegrationBatchReferencesIntegrationLoad", false, "getIntegrationLoadCandidates",
                null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.IntegrationBatchReferencesJobInstance", "UIRefPickerDef",
                "IntegrationBatch", "IntegrationBatchReferencesJobInstance", false, "getJobInstanceCandidates", null,
                null);
        uiMetaModel.addComponentDef("IntegrationBatch.InternalCreationDate", "UITextBoxDef", "IntegrationBatch",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.InternalCreationUser", "UITextBoxDef", "IntegrationBatch",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.InternalID", "UITextBoxDef", "IntegrationBatch", "InternalID",
                false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.InternalRevisionID", "UITextBoxDef", "IntegrationBatch",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.InternalUpdateDate", "UITextBoxDef", "IntegrationBatch",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.InternalUpdateUser", "UITextBoxDef", "IntegrationBatch",
                "InternalUpdateUser", false, null, null, null);
        // NotificationStatus and Status are the enum attributes of IntegrationBatch.
        uiMetaModel.addComponentDef("IntegrationBatch.NotificationStatus", "UIEnumDef", "IntegrationBatch",
                "NotificationStatus", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.Status", "UIEnumDef", "IntegrationBatch", "Status", false, null,
                null, null);
        // currentTaskDefinition is a picker with no candidates method; currentTaskDuration follows
        // as a text box, and JobLog registers the same pair along with currentTaskName and
        // currentTaskStartDate.
        uiMetaModel.addComponentDef("IntegrationBatch.currentTaskDefinition", "UIRefPickerDef", "IntegrationBatch",
                "currentTaskDefinition", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationBatch.currentTaskDuration", "UITextBoxDef", "IntegrationBatch",
                "currentTaskDuration", false, null, null, null);
        // IntegrationJobNotificationPolicy takes a true flag on every attribute except the audit
        // attributes.
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.AdvancedCriteria", "UICheckBoxDef",
                "IntegrationJobNotificationPolicy", "AdvancedCriteria", true, null, null, null);
        // Body and CriteriaExpression are true-flagged UIExpressionDef entries with no condition.
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.Body", "UIExpressionDef",
                "IntegrationJobNotificationPolicy", "Body", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.CriteriaExpression", "UIExpressionDef",
                "IntegrationJobNotificationPolicy", "CriteriaExpression", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.Description", "UITextAreaDef",
                "IntegrationJobNotificationPolicy", "Description", true, null, null, null);
        // The reference gives getNotificationServerCandidates by the naming rule; it is one of the
        // few References pickers with a true flag, alongside ContinuousLoad's.
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.IntegrationJobNotificationPolicyReferencesNotificationServer",
                "UIRefPickerDef", "IntegrationJobNotificationPolicy",
                "IntegrationJobNotificationPolicyReferencesNotificationServer", true, "getNotificationServerCandidates",
                null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.InternalCreationDate", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.InternalCreationUser", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.InternalID", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.InternalRevisionID", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.InternalUpdateDate", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.InternalUpdateUser", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.JobNamesPattern", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "JobNamesPattern", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.Label", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "Label", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.Name", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "Name", true, null, null, null);
        // The five Notify*CountThreshold attributes are true-flagged text boxes, alongside
        // NotifyFailure and NotifySuccess checkboxes.
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.NotifyDeleteCountThreshold", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "NotifyDeleteCountThreshold", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.NotifyErrorCountThreshold", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "NotifyErrorCountThreshold", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.NotifyFailure", "UICheckBoxDef",
                "IntegrationJobNotificationPolicy", "NotifyFailure", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.NotifyInsertCountThreshold", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "NotifyInsertCountThreshold", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.NotifyMergeCountThreshold", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "NotifyMergeCountThreshold", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.NotifyRowCountThreshold", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "NotifyRowCountThreshold", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.NotifySuccess", "UICheckBoxDef",
                "IntegrationJobNotificationPolicy", "NotifySuccess", true, null, null, null);
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.NotifyUpdateCountThreshold", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "NotifyUpdateCountThreshold", true, null, null, null);
        // The condition tests notificationServer against null before reading its roleNotification;
        // with no server set it gives false, and with a server whose roleNotification is false it
        // also gives false. Its paired list names only notificationServer.
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.Subject", "UITextBoxDef",
                "IntegrationJobNotificationPolicy", "Subject", true, null,
                "it.notificationServer != null && it.notificationServer.roleNotification", "notificationServer");
        uiMetaModel.addComponentDef("IntegrationJobNotificationPolicy.autoCalc", "UICheckBoxDef",
                "IntegrationJobNotificationPolicy", "autoCalc", true, null, null, null);
        // IntegrationLoad registers only its owning reference and names AbstractLoad as entity,
        // tying it to the AbstractLoad block registered earlier.
        uiMetaModel.addComponentDef("IntegrationLoad.DataLocationOwnsIntegrationLoads", "UIRefPickerDef",
                "AbstractLoad", "DataLocationOwnsIntegrationLoads", false, null, null, null);
        // JavaTaskDefinition registers just RunnableKey as a false-flagged text box.
        uiMetaModel.addComponentDef("JavaTaskDefinition.RunnableKey", "UITextBoxDef", "JavaTaskDefinition",
                "RunnableKey", false, null, null, null);
        // JobDefinition registers Description, Name and the audit attributes and no references of
        // its own.
        uiMetaModel.addComponentDef("JobDefinition.Description", "UITextAreaDef", "JobDefinition", "Description",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobDefinition.InternalCreationDate", "UITextBoxDef", "JobDefinition",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobDefinition.InternalCreationUser", "UITextBoxDef", "JobDefinition",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("JobDefinition.InternalID", "UITextBoxDef", "JobDefinition", "InternalID", false,
                null, null, null);
        uiMetaModel.addComponentDef("JobDefinition.InternalRevisionID", "UITextBoxDef", "JobDefinition",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("JobDefinition.InternalUpdateDate", "UITextBoxDef", "JobDefinition",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobDefinition.InternalUpdateUser", "UITextBoxDef", "JobDefinition",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("JobDefinition.Name", "UITextBoxDef", "JobDefinition", "Name", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobInstance.InternalCreationDate", "UITextBoxDef", "JobInstance",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstance.InternalCreationUser", "UITextBoxDef", "JobInstance",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstance.InternalID", "UITextBoxDef", "JobInstance", "InternalID", false, null,
                null, null);
        uiMetaModel.addComponentDef("JobInstance.InternalRevisionID", "UITextBoxDef", "JobInstance",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstance.InternalUpdateDate", "UITextBoxDef", "JobInstance",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstance.InternalUpdateUser", "UITextBoxDef", "JobInstance",
                "InternalUpdateUser", false, null, null, null);
        // The single JobInstance reference gives getJobDefinitionCandidates by the naming rule,
        // the same name DataLocationJob uses.
        uiMetaModel.addComponentDef("JobInstance.JobInstanceReferencesJobDefinition", "UIRefPickerDef", "JobInstance",
                "JobInstanceReferencesJobDefinition", false, "getJobDefinitionCandidates", null, null);
        uiMetaModel.addComponentDef("JobInstance.Name", "UITextBoxDef", "JobInstance", "Name", false, null, null, null);
        // JobInstanceParam, JobLogParam and JobParam share one layout: audit attributes, an owning
        // reference, then ParamName, ParamType as UIEnumDef and ParamValue.
        uiMetaModel.addComponentDef("JobInstanceParam.InternalCreationDate", "UITextBoxDef", "JobInstanceParam",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.InternalCreationUser", "UITextBoxDef", "JobInstanceParam",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.InternalID", "UITextBoxDef", "JobInstanceParam", "InternalID",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.InternalRevisionID", "UITextBoxDef", "JobInstanceParam",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.InternalUpdateDate", "UITextBoxDef", "JobInstanceParam",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.InternalUpdateUser", "UITextBoxDef", "JobInstanceParam",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.JobInstanceOwnsJobInstanceParams", "UIRefPickerDef",
                "JobInstanceParam", "JobInstanceOwnsJobInstanceParams", false, null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.ParamName", "UITextBoxDef", "JobInstanceParam", "ParamName",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.ParamType", "UIEnumDef", "JobInstanceParam", "ParamType", false,
                null, null, null);
        uiMetaModel.addComponentDef("JobInstanceParam.ParamValue", "UITextBoxDef", "JobInstanceParam", "ParamValue",
                false, null, null, null);
        // JobLog has no audit attributes apart from the Internal* six, the same seven counts as
        // the task logs, one candidates-backed reference giving getJobInstanceCandidates, and
        // lowercase derived attributes at the end.
        uiMetaModel.addComponentDef("JobLog.DeleteCount", "UITextBoxDef", "JobLog", "DeleteCount", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobLog.EndDate", "UITextBoxDef", "JobLog", "EndDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.ErrorCount", "UITextBoxDef", "JobLog", "ErrorCount", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobLog.InsertCount", "UITextBoxDef", "JobLog", "InsertCount", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobLog.InternalCreationDate", "UITextBoxDef", "JobLog", "InternalCreationDate",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.InternalCreationUser", "UITextBoxDef", "JobLog", "InternalCreationUser",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.InternalID", "UITextBoxDef", "JobLog", "InternalID", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobLog.InternalRevisionID", "UITextBoxDef", "JobLog", "InternalRevisionID", false,
                null, null, null);
        uiMetaModel.addComponentDef("JobLog.InternalUpdateDate", "UITextBoxDef", "JobLog", "InternalUpdateDate", false,
                null, null, null);
        uiMetaModel.addComponentDef("JobLog.InternalUpdateUser", "UITextBoxDef", "JobLog", "InternalUpdateUser", false,
                null, null, null);
        uiMetaModel.addComponentDef("JobLog.JobLogReferencesJobInstance", "UIRefPickerDef", "JobLog",
                "JobLogReferencesJobInstance", false, "getJobInstanceCandidates", null, null);
        uiMetaModel.addComponentDef("JobLog.MergeCount", "UITextBoxDef", "JobLog", "MergeCount", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobLog.Message", "UITextAreaDef", "JobLog", "Message", false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.Name", "UITextBoxDef", "JobLog", "Name", false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.RowCount", "UITextBoxDef", "JobLog", "RowCount", false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.SelectCount", "UITextBoxDef", "JobLog", "SelectCount", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobLog.StartDate", "UITextBoxDef", "JobLog", "StartDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.Status", "UIEnumDef", "JobLog", "Status", false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.UpdateCount", "UITextBoxDef", "JobLog", "UpdateCount", false, null, null,
                null);
        // The lowercase current-task attributes and jobDefinition sort after every capitalised
        // JobLog attribute; the two pickers among them pass null for the candidates method.
        uiMetaModel.addComponentDef("JobLog.currentTaskDefinition", "UIRefPickerDef", "JobLog",
                "currentTaskDefinition", false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.currentTaskDuration", "UITextBoxDef", "JobLog", "currentTaskDuration",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.currentTaskName", "UITextBoxDef", "JobLog", "currentTaskName", false, null,
                null, null);
        uiMetaModel.addComponentDef("JobLog.currentTaskStartDate", "UITextBoxDef", "JobLog", "currentTaskStartDate",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.duration", "UITextBoxDef", "JobLog", "duration", false, null, null, null);
        uiMetaModel.addComponentDef("JobLog.jobDefinition", "UIRefPickerDef", "JobLog", "jobDefinition", false, null,
                null, null);
        uiMetaModel.addComponentDef("JobLogParam.InternalCreationDate", "UITextBoxDef", "JobLogParam",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobLogParam.InternalCreationUser", "UITextBoxDef", "JobLogParam",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("JobLogParam.InternalID", "UITextBoxDef", "JobLogParam", "InternalID", false, null,
                null, null);
        uiMetaModel.addComponentDef("JobLogParam.InternalRevisionID", "UITextBoxDef", "JobLogParam",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("JobLogParam.InternalUpdateDate", "UITextBoxDef", "JobLogParam",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobLogParam.InternalUpdateUser", "UITextBoxDef", "JobLogParam",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("JobLogParam.JobLogOwnsJobLogParams", "UIRefPickerDef", "JobLogParam",
                "JobLogOwnsJobLogParams", false, null, null, null);
        uiMetaModel.addComponentDef("JobLogParam.ParamName", "UITextBoxDef", "JobLogParam", "ParamName", false, null,
                null, null);
        uiMetaModel.addComponentDef("JobLogParam.ParamType", "UIEnumDef", "JobLogParam", "ParamType", false, null,
                null, null);
        uiMetaModel.addComponentDef("JobLogParam.ParamValue", "UITextBoxDef", "JobLogParam", "ParamValue", false, null,
                null, null);
        // JobParam is owned through JobDefinitionOwnsJobParams and names itself as entity,
        // following the child-entity rule of the chained blocks rather than the
        // AbstractTaskDefinition one.
        uiMetaModel.addComponentDef("JobParam.InternalCreationDate", "UITextBoxDef", "JobParam",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("JobParam.InternalCreationUser", "UITextBoxDef", "JobParam",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("JobParam.InternalID", "UITextBoxDef", "JobParam", "InternalID", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobParam.InternalRevisionID", "UITextBoxDef", "JobParam", "InternalRevisionID",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobParam.InternalUpdateDate", "UITextBoxDef", "JobParam", "InternalUpdateDate",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobParam.InternalUpdateUser", "UITextBoxDef", "JobParam", "InternalUpdateUser",
                false, null, null, null);
        uiMetaModel.addComponentDef("JobParam.JobDefinitionOwnsJobParams", "UIRefPickerDef", "JobParam",
                "JobDefinitionOwnsJobParams", false, null, null, null);
        uiMetaModel.addComponentDef("JobParam.ParamName", "UITextBoxDef", "JobParam", "ParamName", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobParam.ParamType", "UIEnumDef", "JobParam", "ParamType", false, null, null,
                null);
        uiMetaModel.addComponentDef("JobParam.ParamValue", "UITextBoxDef", "JobParam", "ParamValue", false, null, null,
                null);
        // MainStepperInstance registers only StepperName; WorkflowInstance at the end of the
        // method follows the same single-attribute shape.
        uiMetaModel.addComponentDef("MainStepperInstance.StepperName", "UITextBoxDef", "MainStepperInstance",
                "StepperName", false, null, null, null);
        // ModelBranch has one candidates-backed reference giving getParentModelEditionCandidates
        // and one owning reference from RootModel with null.
        uiMetaModel.addComponentDef("ModelBranch.BranchID", "UITextBoxDef", "ModelBranch", "BranchID", false, null,
                null, null);
        uiMetaModel.addComponentDef("ModelBranch.Description", "UITextAreaDef", "ModelBranch", "Description", false,
                null, null, null);
        uiMetaModel.addComponentDef("ModelBranch.InternalCreationDate", "UITextBoxDef", "ModelBranch",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ModelBranch.InternalCreationUser", "UITextBoxDef", "ModelBranch",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ModelBranch.InternalID", "UITextBoxDef", "ModelBranch", "InternalID", false, null,
                null, null);
        uiMetaModel.addComponentDef("ModelBranch.InternalRevisionID", "UITextBoxDef", "ModelBranch",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ModelBranch.InternalUpdateDate", "UITextBoxDef", "ModelBranch",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ModelBranch.InternalUpdateUser", "UITextBoxDef", "ModelBranch",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("ModelBranch.Label", "UITextBoxDef", "ModelBranch", "Label", false, null, null,
                null);
        uiMetaModel.addComponentDef("ModelBranch.ModelBranchReferencesParentModelEdition", "UIRefPickerDef",
                "ModelBranch", "ModelBranchReferencesParentModelEdition", false, "getParentModelEditionCandidates",
                null, null);
        uiMetaModel.addComponentDef("ModelBranch.Name", "UITextBoxDef", "ModelBranch", "Name", false, null, null, null);
        uiMetaModel.addComponentDef("ModelBranch.RootModelOwnsModelBranches", "UIRefPickerDef", "ModelBranch",
                "RootModelOwnsModelBranches", false, null, null, null);
        // autoCalc is the only true-flagged ModelBranch attribute.
        uiMetaModel.addComponentDef("ModelBranch.autoCalc", "UICheckBoxDef", "ModelBranch", "autoCalc", true, null,
                null, null);
        // ModelEdition registers EditionID, LockUUID, Status and an owning reference from
        // ModelBranch, all false-flagged.
        uiMetaModel.addComponentDef("ModelEdition.Description", "UITextAreaDef", "ModelEdition", "Description", false,
                null, null, null);
        uiMetaModel.addComponentDef("ModelEdition.EditionID", "UITextBoxDef", "ModelEdition", "EditionID", false, null,
                null, null);
        uiMetaModel.addComponentDef("ModelEdition.InternalCreationDate", "UITextBoxDef", "ModelEdition",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEdition.InternalCreationUser", "UITextBoxDef", "ModelEdition",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEdition.InternalID", "UITextBoxDef", "ModelEdition", "InternalID", false,
                null, null, null);
        uiMetaModel.addComponentDef("ModelEdition.InternalRevisionID", "UITextBoxDef", "ModelEdition",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEdition.InternalUpdateDate", "UITextBoxDef", "ModelEdition",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEdition.InternalUpdateUser", "UITextBoxDef", "ModelEdition",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEdition.LockUUID", "UITextBoxDef", "ModelEdition", "LockUUID", false, null,
                null, null);
        uiMetaModel.addComponentDef("ModelEdition.ModelBranchOwnsModelEditions", "UIRefPickerDef", "ModelEdition",
                "ModelBranchOwnsModelEditions", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEdition.Status", "UIEnumDef", "ModelEdition", "Status", false, null, null,
                null);
        // ModelEditionI18n registers Locale as a UIComboDef and no owning reference in this
        // method.
        uiMetaModel.addComponentDef("ModelEditionI18n.InternalCreationDate", "UITextBoxDef", "ModelEditionI18n",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18n.InternalCreationUser", "UITextBoxDef", "ModelEditionI18n",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18n.InternalID", "UITextBoxDef", "ModelEditionI18n", "InternalID",
                false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18n.InternalRevisionID", "UITextBoxDef", "ModelEditionI18n",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18n.InternalUpdateDate", "UITextBoxDef", "ModelEditionI18n",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18n.InternalUpdateUser", "UITextBoxDef", "ModelEditionI18n",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18n.Locale", "UIComboDef", "ModelEditionI18n", "Locale", false, null,
                null, null);
        // ModelEditionI18nValue marks only Value as true, and Value is a text area while Key stays
        // a text box.
        uiMetaModel.addComponentDef("ModelEditionI18nValue.InternalCreationDate", "UITextBoxDef",
                "ModelEditionI18nValue", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18nValue.InternalCreationUser", "UITextBoxDef",
                "ModelEditionI18nValue", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18nValue.InternalID", "UITextBoxDef", "ModelEditionI18nValue",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18nValue.InternalRevisionID", "UITextBoxDef",
                "ModelEditionI18nValue", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18nValue.InternalUpdateDate", "UITextBoxDef",
                "ModelEditionI18nValue", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18nValue.InternalUpdateUser", "UITextBoxDef",
                "ModelEditionI18nValue", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18nValue.Key", "UITextBoxDef", "ModelEditionI18nValue", "Key", false,
                null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18nValue.ModelEditionI18nOwnsValues", "UIRefPickerDef",
                "ModelEditionI18nValue", "ModelEditionI18nOwnsValues", false, null, null, null);
        uiMetaModel.addComponentDef("ModelEditionI18nValue.Value", "UITextAreaDef", "ModelEditionI18nValue", "Value",
                true, null, null, null);
        // NotificationMessageProperty and NotificationServerProperty have no audit attributes; all
        // their attributes are true-flagged text boxes.
        uiMetaModel.addComponentDef("NotificationMessageProperty.Name", "UITextBoxDef", "NotificationMessageProperty",
                "Name", true, null, null, null);
        uiMetaModel.addComponentDef("NotificationMessageProperty.Value", "UITextBoxDef", "NotificationMessageProperty",
                "Value", true, null, null, null);
        uiMetaModel.addComponentDef("NotificationServerProperty.Name", "UITextBoxDef", "NotificationServerProperty",
                "Name", true, null, null, null);
        // displayValue is lowercase and sorts after Name; VariableValueProviderProperty has the
        // same Name and displayValue pair.
        uiMetaModel.addComponentDef("NotificationServerProperty.displayValue", "UITextBoxDef",
                "NotificationServerProperty", "displayValue", true, null, null, null);
        // ServerPluginID is a true-flagged UIComboDef; AbstractNotificationServer.Default pairs
        // its condition with the name serverPluginID.
        uiMetaModel.addComponentDef("PluginNotificationServer.ServerPluginID", "UIComboDef",
                "PluginNotificationServer", "ServerPluginID", true, null, null, null);
        // PurgeScheduler flags Active and PurgeRepository true and CronExpression false, the same
        // false flag DataNotification.CronExpression uses.
        uiMetaModel.addComponentDef("PurgeScheduler.Active", "UICheckBoxDef", "PurgeScheduler", "Active", true, null,
                null, null);
        uiMetaModel.addComponentDef("PurgeScheduler.CronExpression", "UIExpressionDef", "PurgeScheduler",
                "CronExpression", false, null, null, null);
        uiMetaModel.addComponentDef("PurgeScheduler.InternalCreationDate", "UITextBoxDef", "PurgeScheduler",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("PurgeScheduler.InternalCreationUser", "UITextBoxDef", "PurgeScheduler",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("PurgeScheduler.InternalID", "UITextBoxDef", "PurgeScheduler", "InternalID", false,
                null, null, null);
        uiMetaModel.addComponentDef("PurgeScheduler.InternalRevisionID", "UITextBoxDef", "PurgeScheduler",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("PurgeScheduler.InternalUpdateDate", "UITextBoxDef", "PurgeScheduler",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("PurgeScheduler.InternalUpdateUser", "UITextBoxDef", "PurgeScheduler",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("PurgeScheduler.PurgeRepository", "UICheckBoxDef", "PurgeScheduler",
                "PurgeRepository", true, null, null, null);
        // Repository registers only RepositoryType as an enum.
        uiMetaModel.addComponentDef("Repository.RepositoryType", "UIEnumDef", "Repository", "RepositoryType", false,
                null, null, null);
        // RequestInput and ResponseOutput both pass getCandidateDataTypes for DataType and take a
        // true flag on every attribute.
        uiMetaModel.addComponentDef("RequestInput.DataType", "UIEnumDef", "RequestInput", "DataType", true,
                "getCandidateDataTypes", null, null);
        uiMetaModel.addComponentDef("RequestInput.Description", "UITextBoxDef", "RequestInput", "Description", true,
                null, null, null);
        uiMetaModel.addComponentDef("RequestInput.Label", "UITextBoxDef", "RequestInput", "Label", true, null, null,
                null);
        uiMetaModel.addComponentDef("RequestInput.Name", "UITextBoxDef", "RequestInput", "Name", true, null, null,
                null);
        uiMetaModel.addComponentDef("ResponseOutput.DataType", "UIEnumDef", "ResponseOutput", "DataType", true,
                "getCandidateDataTypes", null, null);
        uiMetaModel.addComponentDef("ResponseOutput.DefaultValue", "UITextBoxDef", "ResponseOutput", "DefaultValue",
                true, null, null, null);
        uiMetaModel.addComponentDef("ResponseOutput.Description", "UITextBoxDef", "ResponseOutput", "Description",
                true, null, null, null);
        uiMetaModel.addComponentDef("ResponseOutput.Label", "UITextBoxDef", "ResponseOutput", "Label", true, null,
                null, null);
        uiMetaModel.addComponentDef("ResponseOutput.Name", "UITextBoxDef", "ResponseOutput", "Name", true, null, null,
                null);
        // OnAbsentValueBehavior and OnDataTypeMismatchBehavior are true-flagged enums without
        // candidates method.
        uiMetaModel.addComponentDef("ResponseOutput.OnAbsentValueBehavior", "UIEnumDef", "ResponseOutput",
                "OnAbsentValueBehavior", true, null, null, null);
        uiMetaModel.addComponentDef("ResponseOutput.OnDataTypeMismatchBehavior", "UIEnumDef", "ResponseOutput",
                "OnDataTypeMismatchBehavior", true, null, null, null);
        uiMetaModel.addComponentDef("ResponseOutput.ValueSelector", "UITextBoxDef", "ResponseOutput", "ValueSelector",
                true, null, null, null);
        // RestClient takes a true flag on all attributes and registers no audit attributes.
        uiMetaModel.addComponentDef("RestClient.Description", "UITextAreaDef", "RestClient", "Description", true, null,
                null, null);
        uiMetaModel.addComponentDef("RestClient.ErrorSelector", "UITextBoxDef", "RestClient", "ErrorSelector", true,
                null, null, null);
        uiMetaModel.addComponentDef("RestClient.HttpMethod", "UIEnumDef", "RestClient", "HttpMethod", true, null, null,
                null);
        uiMetaModel.addComponentDef("RestClient.Label", "UITextBoxDef", "RestClient", "Label", true, null, null, null);
        uiMetaModel.addComponentDef("RestClient.MaxRetries", "UITextBoxDef", "RestClient", "MaxRetries", true, null,
                null, null);
        uiMetaModel.addComponentDef("RestClient.Name", "UITextBoxDef", "RestClient", "Name", true, null, null, null);
        // "it.requestBodyFormat != ...BodyFormat.NONE" evaluates true for every format other than
        // NONE; with NONE it gives false. The enum is named fully qualified inside the string, so
        // the compiler does not check it.
        uiMetaModel.addComponentDef("RestClient.RequestBody", "UITextAreaDef", "RestClient", "RequestBody", true, null,
                "it.requestBodyFormat != com.drarara.platform.repository.domain.repository.BodyFormat.NONE",
                "requestBodyFormat");
        // RequestBodyFormat carries no condition of its own although RequestBody's condition reads
        // it.
        uiMetaModel.addComponentDef("RestClient.RequestBodyFormat", "UIEnumDef", "RestClient", "RequestBodyFormat",
                true, null, null, null);
        uiMetaModel.addComponentDef("RestClient.RequestHeaders", "UITextAreaDef", "RestClient", "RequestHeaders", true,
                null, null, null);
        uiMetaModel.addComponentDef("RestClient.RequestUrl", "UITextBoxDef", "RestClient", "RequestUrl", true, null,
                null, null);
        uiMetaModel.addComponentDef("RestClient.SuccessStatusCodes", "UITextBoxDef", "RestClient",
                "SuccessStatusCodes", true, null, null, null);
        uiMetaModel.addComponentDef("RestClient.Timeout", "UITextBoxDef", "RestClient", "Timeout", true, null, null,
                null);
        uiMetaModel.addComponentDef("RestClient.autoCalc", "UICheckBoxDef", "RestClient", "autoCalc", true, null, null,
                null);
        // RootModel has one candidates-backed reference giving getRootModelBranchCandidates and a
        // true-flagged autoCalc; all other attributes are false.
        uiMetaModel.addComponentDef("RootModel.Description", "UITextAreaDef", "RootModel", "Description", false, null,
                null, null);
        uiMetaModel.addComponentDef("RootModel.InternalCreationDate", "UITextBoxDef", "RootModel",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("RootModel.InternalCreationUser", "UITextBoxDef", "RootModel",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("RootModel.InternalID", "UITextBoxDef", "RootModel", "InternalID", false, null,
                null, null);
        uiMetaModel.addComponentDef("RootModel.InternalRevisionID", "UITextBoxDef", "RootModel", "InternalRevisionID",
                false, null, null, null);
        uiMetaModel.addComponentDef("RootModel.InternalUpdateDate", "UITextBoxDef", "RootModel", "InternalUpdateDate",
                false, null, null, null);
        uiMetaModel.addComponentDef("RootModel.InternalUpdateUser", "UITextBoxDef", "RootModel", "InternalUpdateUser",
                false, null, null, null);
        uiMetaModel.addComponentDef("RootModel.Label", "UITextBoxDef", "RootModel", "Label", false, null, null, null);
        uiMetaModel.addComponentDef("RootModel.Name", "UITextBoxDef", "RootModel", "Name", false, null, null, null);
        uiMetaModel.addComponentDef("RootModel.RootModelReferencesRootModelBranch", "UIRefPickerDef", "RootModel",
                "RootModelReferencesRootModelBranch", false, "getRootModelBranchCandidates", null, null);
        uiMetaModel.addComponentDef("RootModel.TemplateID", "UITextBoxDef", "RootModel", "TemplateID", false, null,
                null, null);
        uiMetaModel.addComponentDef("RootModel.autoCalc", "UICheckBoxDef", "RootModel", "autoCalc", true, null, null,
                null);
        // RowTransformerTaskDefinition combines the task-definition references with the processing
        // attributes of ChainedRowTransformerTaskDefinition and the cache and enricher attributes
        // of ChainedTaskDefPlugin.
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.AbstractTaskDefinitionReferencesGroupTaskDefinition",
                "UIRefPickerDef", "AbstractTaskDefinition", "AbstractTaskDefinitionReferencesGroupTaskDefinition",
                false, "getGroupTaskDefinitionCandidates", null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.BatchUpdateSize", "UITextBoxDef",
                "RowTransformerTaskDefinition", "BatchUpdateSize", false, null, null, null);
        // CacheTableName, CacheValidity and EnricherType repeat the shape of the same attributes
        // on ChainedTaskDefPlugin.
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.CacheTableName", "UITextBoxDef",
                "RowTransformerTaskDefinition", "CacheTableName", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.CacheValidity", "UITextBoxDef",
                "RowTransformerTaskDefinition", "CacheValidity", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.CloseConnection", "UICheckBoxDef",
                "RowTransformerTaskDefinition", "CloseConnection", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.Description", "UITextAreaDef",
                "RowTransformerTaskDefinition", "Description", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.EnricherType", "UITextBoxDef",
                "RowTransformerTaskDefinition", "EnricherType", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.ErrorOK", "UICheckBoxDef",
                "RowTransformerTaskDefinition", "ErrorOK", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.FetchSize", "UITextBoxDef",
                "RowTransformerTaskDefinition", "FetchSize", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.InputSQL", "UITextAreaDef",
                "RowTransformerTaskDefinition", "InputSQL", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.InternalCreationDate", "UITextBoxDef",
                "RowTransformerTaskDefinition", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.InternalCreationUser", "UITextBoxDef",
                "RowTransformerTaskDefinition", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.InternalID", "UITextBoxDef",
                "RowTransformerTaskDefinition", "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.InternalRevisionID", "UITextBoxDef",
                "RowTransformerTaskDefinition", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.InternalUpdateDate", "UITextBoxDef",
                "RowTransformerTaskDefinition", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.InternalUpdateUser", "UITextBoxDef",
                "RowTransformerTaskDefinition", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.JobDefinitionOwnsTaskDefinitions", "UIRefPickerDef",
                "AbstractTaskDefinition", "JobDefinitionOwnsTaskDefinitions", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.Name", "UITextBoxDef",
                "RowTransformerTaskDefinition", "Name", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.OrdinalPos", "UITextBoxDef",
                "RowTransformerTaskDefinition", "OrdinalPos", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.OutputSQL", "UITextAreaDef",
                "RowTransformerTaskDefinition", "OutputSQL", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.PluginID", "UITextBoxDef",
                "RowTransformerTaskDefinition", "PluginID", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.PostExecute", "UITextAreaDef",
                "RowTransformerTaskDefinition", "PostExecute", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.ProcessingBatchSize", "UITextBoxDef",
                "RowTransformerTaskDefinition", "ProcessingBatchSize", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.SelectCounter", "UICheckBoxDef",
                "RowTransformerTaskDefinition", "SelectCounter", false, null, null, null);
        uiMetaModel.addComponentDef("RowTransformerTaskDefinition.UpdateCounter", "UICheckBoxDef",
                "RowTransformerTaskDefinition", "UpdateCounter", false, null, null, null);
        // RowValidatorTaskDefinition registers BatchSize, an ErrorCounter checkbox and ErrorSQL as
        // a text area.
        uiMetaModel.addComponentDef("RowValidatorTaskDefinition.BatchSize", "UITextBoxDef",
                "RowValidatorTaskDefinition", "BatchSize", false, null, null, null);
        uiMetaModel.addComponentDef("RowValidatorTaskDefinition.ErrorCounter", "UICheckBoxDef",
                "RowValidatorTaskDefinition", "ErrorCounter", false, null, null, null);
        uiMetaModel.addComponentDef("RowValidatorTaskDefinition.ErrorSQL", "UITextAreaDef",
                "RowValidatorTaskDefinition", "ErrorSQL", false, null, null, null);
        // SubmittableLoad registers Status as an enum and SubmitDate as a text box.
        uiMetaModel.addComponentDef("SubmittableLoad.Status", "UIEnumDef", "SubmittableLoad", "Status", false, null,
                null, null);
        uiMetaModel.addComponentDef("SubmittableLoad.SubmitDate", "UITextBoxDef", "SubmittableLoad", "SubmitDate",
                false, null, null, null);
        // TaskDefIDColumnName sorts its owning reference last because RowTransformer... begins
        // with 'R', after the Internal attributes.
        uiMetaModel.addComponentDef("TaskDefIDColumnName.ColumnName", "UITextBoxDef", "TaskDefIDColumnName",
                "ColumnName", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefIDColumnName.InternalCreationDate", "UITextBoxDef", "TaskDefIDColumnName",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefIDColumnName.InternalCreationUser", "UITextBoxDef", "TaskDefIDColumnName",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefIDColumnName.InternalID", "UITextBoxDef", "TaskDefIDColumnName",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefIDColumnName.InternalRevisionID", "UITextBoxDef", "TaskDefIDColumnName",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefIDColumnName.InternalUpdateDate", "UITextBoxDef", "TaskDefIDColumnName",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefIDColumnName.InternalUpdateUser", "UITextBoxDef", "TaskDefIDColumnName",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefIDColumnName.RowTransformerTaskDefinitionOwnsPluginIDColumnNames",
                "UIRefPickerDef", "TaskDefIDColumnName", "RowTransformerTaskDefinitionOwnsPluginIDColumnNames", false,
                null, null, null);
        // TaskDefInputColumn is owned through AbstractPluginTaskDefinition and names itself as
        // entity.
        uiMetaModel.addComponentDef("TaskDefInputColumn.AbstractPluginTaskDefinitionOwnsPluginInputColumns",
                "UIRefPickerDef", "TaskDefInputColumn", "AbstractPluginTaskDefinitionOwnsPluginInputColumns", false,
                null, null, null);
        uiMetaModel.addComponentDef("TaskDefInputColumn.ColumnName", "UITextBoxDef", "TaskDefInputColumn",
                "ColumnName", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefInputColumn.InputName", "UITextBoxDef", "TaskDefInputColumn", "InputName",
                false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefInputColumn.InternalCreationDate", "UITextBoxDef", "TaskDefInputColumn",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefInputColumn.InternalCreationUser", "UITextBoxDef", "TaskDefInputColumn",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefInputColumn.InternalID", "UITextBoxDef", "TaskDefInputColumn",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefInputColumn.InternalRevisionID", "UITextBoxDef", "TaskDefInputColumn",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefInputColumn.InternalUpdateDate", "UITextBoxDef", "TaskDefInputColumn",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefInputColumn.InternalUpdateUser", "UITextBoxDef", "TaskDefInputColumn",
                "InternalUpdateUser", false, null, null, null);
        // TaskDefPluginParam follows the same ownership as TaskDefInputColumn, through
        // AbstractPluginTaskDefinition.
        uiMetaModel.addComponentDef("TaskDefPluginParam.AbstractPluginTaskDefinitionOwnsPluginParams",
                "UIRefPickerDef", "TaskDefPluginParam", "AbstractPluginTaskDefinitionOwnsPluginParams", false, null,
                null, null);
        uiMetaModel.addComponentDef("TaskDefPluginParam.InternalCreationDate", "UITextBoxDef", "TaskDefPluginParam",
                "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefPluginParam.InternalCreationUser", "UITextBoxDef", "TaskDefPluginParam",
                "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefPluginParam.InternalID", "UITextBoxDef", "TaskDefPluginParam",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefPluginParam.InternalRevisionID", "UITextBoxDef", "TaskDefPluginParam",
                "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefPluginParam.InternalUpdateDate", "UITextBoxDef", "TaskDefPluginParam",
                "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefPluginParam.InternalUpdateUser", "UITextBoxDef", "TaskDefPluginParam",
                "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefPluginParam.ParamName", "UITextBoxDef", "TaskDefPluginParam", "ParamName",
                false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefPluginParam.ParamValue", "UITextBoxDef", "TaskDefPluginParam",
                "ParamValue", false, null, null, null);
        // TaskDefVariableColumn registers ColumnName, VariableName and the audit attributes but no
        // owning reference.
        uiMetaModel.addComponentDef("TaskDefVariableColumn.ColumnName", "UITextBoxDef", "TaskDefVariableColumn",
                "ColumnName", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefVariableColumn.InternalCreationDate", "UITextBoxDef",
                "TaskDefVariableColumn", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefVariableColumn.InternalCreationUser", "UITextBoxDef",
                "TaskDefVariableColumn", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefVariableColumn.InternalID", "UITextBoxDef", "TaskDefVariableColumn",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefVariableColumn.InternalRevisionID", "UITextBoxDef",
                "TaskDefVariableColumn", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefVariableColumn.InternalUpdateDate", "UITextBoxDef",
                "TaskDefVariableColumn", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefVariableColumn.InternalUpdateUser", "UITextBoxDef",
                "TaskDefVariableColumn", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("TaskDefVariableColumn.VariableName", "UITextBoxDef", "TaskDefVariableColumn",
                "VariableName", false, null, null, null);
        // VarLoopTaskDefinition registers IterableVariableName, LoopVariableName and a lowercase
        // taskDefinition picker; the VarLoop reference pointing to it sits on
        // AbstractTaskDefinition.
        uiMetaModel.addComponentDef("VarLoopTaskDefinition.IterableVariableName", "UITextBoxDef",
                "VarLoopTaskDefinition", "IterableVariableName", false, null, null, null);
        uiMetaModel.addComponentDef("VarLoopTaskDefinition.LoopVariableName", "UITextBoxDef", "VarLoopTaskDefinition",
                "LoopVariableName", false, null, null, null);
        uiMetaModel.addComponentDef("VarLoopTaskDefinition.taskDefinition", "UIRefPickerDef", "VarLoopTaskDefinition",
                "taskDefinition", false, null, null, null);
        // VariableValueProvider flags Description, Label, Name, ProviderPluginID and autoCalc
        // true, with ProviderPluginID as a UIComboDef.
        uiMetaModel.addComponentDef("VariableValueProvider.Description", "UITextAreaDef", "VariableValueProvider",
                "Description", true, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.InternalCreationDate", "UITextBoxDef",
                "VariableValueProvider", "InternalCreationDate", false, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.InternalCreationUser", "UITextBoxDef",
                "VariableValueProvider", "InternalCreationUser", false, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.InternalID", "UITextBoxDef", "VariableValueProvider",
                "InternalID", false, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.InternalRevisionID", "UITextBoxDef",
                "VariableValueProvider", "InternalRevisionID", false, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.InternalUpdateDate", "UITextBoxDef",
                "VariableValueProvider", "InternalUpdateDate", false, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.InternalUpdateUser", "UITextBoxDef",
                "VariableValueProvider", "InternalUpdateUser", false, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.Label", "UITextBoxDef", "VariableValueProvider", "Label",
                true, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.Name", "UITextBoxDef", "VariableValueProvider", "Name",
                true, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.ProviderPluginID", "UIComboDef", "VariableValueProvider",
                "ProviderPluginID", true, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProvider.autoCalc", "UICheckBoxDef", "VariableValueProvider",
                "autoCalc", true, null, null, null);
        // VariableValueProviderProperty registers only Name and displayValue, both true-flagged
        // text boxes.
        uiMetaModel.addComponentDef("VariableValueProviderProperty.Name", "UITextBoxDef",
                "VariableValueProviderProperty", "Name", true, null, null, null);
        uiMetaModel.addComponentDef("VariableValueProviderProperty.displayValue", "UITextBoxDef",
                "VariableValueProviderProperty", "displayValue", true, null, null, null);
        uiMetaModel.addComponentDef("WorkflowInstance.WorkflowName", "UITextBoxDef", "WorkflowInstance",
                "WorkflowName", false, null, null, null);
        // WorkflowSubmitLoad registers four false-flagged text boxes and is the last block, since
        // W sorts after every other initial letter used in the keys.
        uiMetaModel.addComponentDef("WorkflowSubmitLoad.SubmitAutomationInstanceId", "UITextBoxDef",
                "WorkflowSubmitLoad", "SubmitAutomationInstanceId", false, null, null, null);
        uiMetaModel.addComponentDef("WorkflowSubmitLoad.SubmitAutomationName", "UITextBoxDef", "WorkflowSubmitLoad",
                "SubmitAutomationName", false, null, null, null);
        uiMetaModel.addComponentDef("WorkflowSubmitLoad.WorkflowInstanceId", "UITextBoxDef", "WorkflowSubmitLoad",
                "WorkflowInstanceId", false, null, null, null);
        uiMetaModel.addComponentDef("WorkflowSubmitLoad.WorkflowName", "UITextBoxDef", "WorkflowSubmitLoad",
                "WorkflowName", false, null, null, null);
    }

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
