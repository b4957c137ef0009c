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

}
