/*
 * Builds a MetaModel tied to a resource bundle under this package, and registers named type
 * definitions on it. Each definition pairs a name with a Java class and an integer. The plain Java
 * value types come first, then the repository's enum types. createMetaModel constructs the model
 * and hands it to init before returning it, so callers receive it already populated.
 */
package com.drarara.platform.repository.metadata.mda;
import com.drarara.commons.mda.metadata.IDDef;
import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.PathDef;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.metadata.RefDef;
import com.drarara.platform.repository.domain.repository.AbstractAtomicTaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractDBTaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractLoad;
import com.drarara.platform.repository.domain.repository.AbstractNotificationServer;
import com.drarara.platform.repository.domain.repository.AbstractPluginTaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractTaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractTaskLog;
import com.drarara.platform.repository.domain.repository.ApiKey;
import com.drarara.platform.repository.domain.repository.AtomicTaskLog;
import com.drarara.platform.repository.domain.repository.BodyFormat;
import com.drarara.platform.repository.domain.repository.ChainedRowTransformerTaskDefinition;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefGlobalInputExpression;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefIDColumnName;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefInputColumn;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefInputExpression;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefOutputBinding;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefOutputExpression;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefPlugin;
import com.drarara.platform.repository.domain.repository.ChainedTaskDefPluginParam;
import com.drarara.platform.repository.domain.repository.CommitMode;
import com.drarara.platform.repository.domain.repository.ContinuousLoad;
import com.drarara.platform.repository.domain.repository.DBDDLTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBLoadTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBLoopTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBQueryTaskDefinition;
import com.drarara.platform.repository.domain.repository.DBUpdateTaskDefinition;
import com.drarara.platform.repository.domain.repository.DMEStatus;
import com.drarara.platform.repository.domain.repository.DataEditionStatus;
import com.drarara.platform.repository.domain.repository.DataLocation;
import com.drarara.platform.repository.domain.repository.DataLocationJob;
import com.drarara.platform.repository.domain.repository.DataLocationStatus;
import com.drarara.platform.repository.domain.repository.DataLocationType;
import com.drarara.platform.repository.domain.repository.DataNotification;
import com.drarara.platform.repository.domain.repository.DataNotificationExecutionStatus;
import com.drarara.platform.repository.domain.repository.DataNotificationInstance;
import com.drarara.platform.repository.domain.repository.DataNotificationLog;
import com.drarara.platform.repository.domain.repository.DataNotificationNamedQueryParam;
import com.drarara.platform.repository.domain.repository.DataNotificationNamedQueryParameterType;
import com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus;
import com.drarara.platform.repository.domain.repository.DataNotificationRuntime;
import com.drarara.platform.repository.domain.repository.DataNotificationTargetProperty;
import com.drarara.platform.repository.domain.repository.DataNotificationTargetType;
import com.drarara.platform.repository.domain.repository.DataNotificationTriggerType;
import com.drarara.platform.repository.domain.repository.DataType;
import com.drarara.platform.repository.domain.repository.DeploymentHistory;
import com.drarara.platform.repository.domain.repository.DeploymentInstallMode;
import com.drarara.platform.repository.domain.repository.DirectDeleteLoad;
import com.drarara.platform.repository.domain.repository.DirectDupsConfirmLoad;
import com.drarara.platform.repository.domain.repository.DirectDupsManagementLoad;
import com.drarara.platform.repository.domain.repository.EncodingType;
import com.drarara.platform.repository.domain.repository.FallbackBehavior;
import com.drarara.platform.repository.domain.repository.GroovyTaskDefinition;
import com.drarara.platform.repository.domain.repository.GroupTaskDefinition;
import com.drarara.platform.repository.domain.repository.GroupTaskLog;
import com.drarara.platform.repository.domain.repository.HttpMethod;
import com.drarara.platform.repository.domain.repository.IntegrationBatch;
import com.drarara.platform.repository.domain.repository.IntegrationBatchStatus;
import com.drarara.platform.repository.domain.repository.IntegrationJobNotificationPolicy;
import com.drarara.platform.repository.domain.repository.IntegrationLoad;
import com.drarara.platform.repository.domain.repository.IntegrationLoadStatus;
import com.drarara.platform.repository.domain.repository.JavaTaskDefinition;
import com.drarara.platform.repository.domain.repository.JobDefinition;
import com.drarara.platform.repository.domain.repository.JobInstance;
import com.drarara.platform.repository.domain.repository.JobInstanceParam;
import com.drarara.platform.repository.domain.repository.JobLog;
import com.drarara.platform.repository.domain.repository.JobLogParam;
import com.drarara.platform.repository.domain.repository.JobLogStatus;
import com.drarara.platform.repository.domain.repository.JobParam;
import com.drarara.platform.repository.domain.repository.JobParamType;
import com.drarara.platform.repository.domain.repository.JobType;
import com.drarara.platform.repository.domain.repository.MainStepperInstance;
import com.drarara.platform.repository.domain.repository.ModelBranch;
import com.drarara.platform.repository.domain.repository.ModelEdition;
import com.drarara.platform.repository.domain.repository.ModelEditionI18n;
import com.drarara.platform.repository.domain.repository.ModelEditionI18nValue;
import com.drarara.platform.repository.domain.repository.ModelEditionStatus;
import com.drarara.platform.repository.domain.repository.ModelHandle;
import com.drarara.platform.repository.domain.repository.NotificationMessageProperty;
import com.drarara.platform.repository.domain.repository.NotificationServerProperty;
import com.drarara.platform.repository.domain.repository.NotificationStatus;
import com.drarara.platform.repository.domain.repository.PluginNotificationServer;
import com.drarara.platform.repository.domain.repository.PluginOnErrorBehavior;
import com.drarara.platform.repository.domain.repository.PurgeScheduler;
import com.drarara.platform.repository.domain.repository.Repository;
import com.drarara.platform.repository.domain.repository.RepositoryJob;
import com.drarara.platform.repository.domain.repository.RepositoryStatus;
import com.drarara.platform.repository.domain.repository.RepositoryType;
import com.drarara.platform.repository.domain.repository.RequestInput;
import com.drarara.platform.repository.domain.repository.ResponseOutput;
import com.drarara.platform.repository.domain.repository.RestClient;
import com.drarara.platform.repository.domain.repository.RootModel;
import com.drarara.platform.repository.domain.repository.RowTransformerTaskDefinition;
import com.drarara.platform.repository.domain.repository.RowValidatorTaskDefinition;
import com.drarara.platform.repository.domain.repository.SubmittableLoad;
import com.drarara.platform.repository.domain.repository.TaskDefIDColumnName;
import com.drarara.platform.repository.domain.repository.TaskDefInputColumn;
import com.drarara.platform.repository.domain.repository.TaskDefPluginParam;
import com.drarara.platform.repository.domain.repository.TaskDefVariableColumn;
import com.drarara.platform.repository.domain.repository.VarLoopTaskDefinition;
import com.drarara.platform.repository.domain.repository.VariableValueProvider;
import com.drarara.platform.repository.domain.repository.VariableValueProviderProperty;
import com.drarara.platform.repository.domain.repository.ViewType;
import com.drarara.platform.repository.domain.repository.WorkflowInstance;
import com.drarara.platform.repository.domain.repository.WorkflowInstanceEvent;
import com.drarara.platform.repository.domain.repository.WorkflowSubmitLoad;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;


public class MetaModelFactory {

	/**
	 * Dotted base name of a bundle in the res subpackage of this package; moving or renaming that
	 * bundle means updating this constant.
	 */
	private static final String	BUNDLEBASENAME 					= "com.drarara.platform.repository.metadata.mda.res.MetaModelBundle";
	
	/**
	 * Returns a new MetaModel on every call. This class holds no mutable state, so separate calls
	 * do not share a model instance.
	 */
	public MetaModel createMetaModel() {
		final MetaModel metaModel = new MetaModel(BUNDLEBASENAME, this.getClass().getClassLoader());
		// init runs on the freshly built model before it is returned, so callers never get the
		// model in its unpopulated state.
		init(metaModel);
    	return metaModel;
	}
	
    /**
     * Registers one definition per name, each with a Java class and an integer argument. Boolean,
     * Integer and Long entries can hold null, whereas the Primitive variants use boolean, int and
     * long, which cannot.
     */
    private void initTypeDefinition(MetaModel metaModel) {
        // The integer argument is 0 for every non-String class except UdtObjectValue. String
        // definitions carry distinct values such as 30, 128 or 4000, and UdtGenericEnum and
        // UdtUnlimitedString are the String entries that pass 0.
        metaModel.addTypeDef("UdtBinary", byte[].class, 0);
        metaModel.addTypeDef("UdtBoolean", Boolean.class, 0);
        metaModel.addTypeDef("UdtDBName", String.class, 30);
        metaModel.addTypeDef("UdtGenericEnum", String.class, 0);
        metaModel.addTypeDef("UdtInteger", Integer.class, 0);
        metaModel.addTypeDef("UdtKey", String.class, 1000);
        metaModel.addTypeDef("UdtLabelString", String.class, 128);
        metaModel.addTypeDef("UdtLocale", Locale.class, 0);
        metaModel.addTypeDef("UdtLongInteger", Long.class, 0);
        metaModel.addTypeDef("UdtLongString", String.class, 4000);
        metaModel.addTypeDef("UdtNameExtended", String.class, 500);
        metaModel.addTypeDef("UdtNameString", String.class, 128);
        // This is the only Object-typed entry. It is also the only non-String class registered
        // with a nonzero integer, 4000, the same value as UdtLongString.
        metaModel.addTypeDef("UdtObjectValue", Object.class, 4000);
        metaModel.addTypeDef("UdtPhysName", String.class, 25);
        metaModel.addTypeDef("UdtPhysNameExtended", String.class, 256);
        metaModel.addTypeDef("UdtPhysPrefix", String.class, 3);
        metaModel.addTypeDef("UdtPrefix", String.class, 8);
        metaModel.addTypeDef("UdtPrimitiveBoolean", boolean.class, 0);
        metaModel.addTypeDef("UdtPrimitiveInteger", int.class, 0);
        metaModel.addTypeDef("UdtPrimitiveLongInteger", long.class, 0);
        metaModel.addTypeDef("UdtTimestamp", Date.class, 0);
        metaModel.addTypeDef("UdtUUID", UUID.class, 0);
        metaModel.addTypeDef("UdtUnlimitedString", String.class, 0);
        // From here on, each definition maps to a repository enum class and passes 0.
        metaModel.addTypeDef("UdtBodyFormat", BodyFormat.class, 0);
        metaModel.addTypeDef("UdtCommitMode", CommitMode.class, 0);
        metaModel.addTypeDef("UdtDataLocationStatus", DataLocationStatus.class, 0);
        metaModel.addTypeDef("UdtDataLocationType", DataLocationType.class, 0);
        metaModel.addTypeDef("UdtDataNotificationExecutionStatus", DataNotificationExecutionStatus.class, 0);
        metaModel.addTypeDef("UdtDataNotificationNamedQueryParameterType", DataNotificationNamedQueryParameterType.class, 0);
        metaModel.addTypeDef("UdtDataNotificationProcessingStatus", DataNotificationProcessingStatus.class, 0);
        metaModel.addTypeDef("UdtDataNotificationTargetType", DataNotificationTargetType.class, 0);
        metaModel.addTypeDef("UdtDataNotificationTriggerType", DataNotificationTriggerType.class, 0);
        metaModel.addTypeDef("UdtEncodingType", EncodingType.class, 0);
        metaModel.addTypeDef("UdtFallbackBehavior", FallbackBehavior.class, 0);
        metaModel.addTypeDef("UdtHttpMethod", HttpMethod.class, 0);
        // The registered name does not always follow the enum's class name. UdtInstallMode maps to
        // DeploymentInstallMode, and the same holds for UdtOnErrorBehavior, UdtPlatformDataType
        // and UdtViewType2. When tracing a type, search by class rather than by name.
        metaModel.addTypeDef("UdtInstallMode", DeploymentInstallMode.class, 0);
        metaModel.addTypeDef("UdtIntegrationBatchStatus", IntegrationBatchStatus.class, 0);
        metaModel.addTypeDef("UdtIntegrationLoadStatus", IntegrationLoadStatus.class, 0);
        metaModel.addTypeDef("UdtJobLogStatus", JobLogStatus.class, 0);
        metaModel.addTypeDef("UdtJobParamType", JobParamType.class, 0);
        metaModel.addTypeDef("UdtJobType", JobType.class, 0);
        metaModel.addTypeDef("UdtModelEditionStatus", ModelEditionStatus.class, 0);
        metaModel.addTypeDef("UdtNotificationStatus", NotificationStatus.class, 0);
        metaModel.addTypeDef("UdtOnErrorBehavior", PluginOnErrorBehavior.class, 0);
        metaModel.addTypeDef("UdtPlatformDataType", DataType.class, 0);
        metaModel.addTypeDef("UdtRepositoryStatus", RepositoryStatus.class, 0);
        metaModel.addTypeDef("UdtRepositoryType", RepositoryType.class, 0);
        // ViewType is registered under UdtViewType2, with the trailing digit as part of the name
        // that lookups must use.
        metaModel.addTypeDef("UdtViewType2", ViewType.class, 0);
    }


    /**
     * Fills pMetaModel in a single linear pass and returns nothing, so the caller keeps and uses
     * the populated MetaModel. A null argument fails with a NullPointerException at the first
     * addClass call, before any type is registered. Nothing here guards against running twice on
     * one MetaModel, so how duplicate classes or properties behave is up to MetaModel. If one call
     * throws partway through, the types registered before it stay in the model and the later ones
     * are never added.
     */
    private void initClassProperties(MetaModel pMetaModel) {
        // Holds the Class returned by the most recent addClass call, and every addPropDef until
        // the next addClass attaches to it. Nothing checks that a property belongs to the type
        // named above it. An addPropDef moved across a block boundary therefore attaches quietly
        // to a different class.
        Class<?> currentClass;
        // No addPropDef follows, so CommitMode enters the metamodel with only its class-level
        // keys. The three keys are the simple class name plus _ClassLabel, _ClassPluralLabel and
        // _ClassDescription, written as literals. Renaming the Java type updates the class literal
        // through the compiler but leaves these strings as they are, so the keys must be edited by
        // hand to keep resolving.
        currentClass = pMetaModel.addClass(CommitMode.class, false, "CommitMode_ClassLabel", "CommitMode_ClassPluralLabel",
                "CommitMode_ClassDescription");

        // DMEStatus is registered like CommitMode, with the flag false and no properties. Whatever
        // MetaModel records for it comes from the class literal and the three keys alone.
        currentClass = pMetaModel.addClass(DMEStatus.class, false, "DMEStatus_ClassLabel", "DMEStatus_ClassPluralLabel",
                "DMEStatus_ClassDescription");

        // DataLocation gets 17 property definitions: the six bookkeeping properties, the Name,
        // Label and Description trio, and eight of its own. All of them attach to the Class
        // returned here.
        currentClass = pMetaModel.addClass(DataLocation.class, false, "DataLocation_ClassLabel", "DataLocation_ClassPluralLabel",
                "DataLocation_ClassDescription");
        // Starts the six bookkeeping properties (InternalID, InternalRevisionID, both Internal
        // dates and both Internal users) that every entity block in this method repeats in the
        // same order. They use CommonProperty_ keys, so one translation entry serves every class.
        // For this property the label key is built as CommonProperty_ + InternalID + _PropLabel.
        // InternalID is typed UdtUUID, the same type string that ModelEdition's LockUUID and
        // WorkflowInstanceEvent's StepperInstanceId use.
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        // InternalRevisionID uses UdtLongInteger. That string differs from
        // UdtPrimitiveLongInteger, which properties such as LoadID and BatchID use. This method
        // passes both strings without interpreting them, so which one a property gets is fixed
        // only by the literal written here.
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        // The creation date and update date are both typed UdtTimestamp. They pair with the two
        // user properties registered just after them.
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        // The creation user and update user use UdtNameString, the same type string as the Name
        // properties.
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // Begins the optional Name, Label and Description trio, which also uses CommonProperty_
        // keys. Not every class carries all three. DataLocation has all of them, DataNotification
        // has Name and Description, AbstractLoad has Description only, and ApiKey has Label and
        // Description. Each block lists exactly the ones it needs.
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        // Label is the only common property typed UdtLabelString. Description, next, uses
        // UdtLongString.
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // Class-specific keys begin with the class name instead of CommonProperty_. For example,
        // this label key is DataLocation + _AdminProgress + _PropLabel. After the shared
        // properties, each block lists its own properties in alphabetical order of property name,
        // here from AdminProgress through Status.
        pMetaModel.addPropDef(currentClass, "AdminProgress", "UdtNameString",
                "DataLocation_AdminProgress_PropLabel", "DataLocation_AdminProgress_PropDescription");
        // DataSourceName is a UdtLongString rather than a UdtNameString.
        pMetaModel.addPropDef(currentClass, "DataSourceName", "UdtLongString",
                "DataLocation_DataSourceName_PropLabel", "DataLocation_DataSourceName_PropDescription");
        pMetaModel.addPropDef(currentClass, "DeploymentDate", "UdtTimestamp",
                "DataLocation_DeploymentDate_PropLabel", "DataLocation_DeploymentDate_PropDescription");
        // InstallMode uses the type string UdtInstallMode. DeploymentHistory registers a property
        // with the same name and type but under its own keys. The type string is a plain literal
        // and is not tied by the compiler to the DeploymentInstallMode class literal registered
        // elsewhere.
        pMetaModel.addPropDef(currentClass, "InstallMode", "UdtInstallMode",
                "DataLocation_InstallMode_PropLabel", "DataLocation_InstallMode_PropDescription");
        // LocationType names the type UdtDataLocationType, yet this method registers the
        // DataLocationType class near its end. The order of calls here therefore does not put a
        // same-named class before the properties that cite its type string.
        pMetaModel.addPropDef(currentClass, "LocationType", "UdtDataLocationType",
                "DataLocation_LocationType_PropLabel", "DataLocation_LocationType_PropDescription");
        // OnDeployModelEditionStatus uses UdtModelEditionStatus, the same type string that
        // ModelEdition's Status property uses. DeploymentHistory registers the same name and type
        // as well.
        pMetaModel.addPropDef(currentClass, "OnDeployModelEditionStatus", "UdtModelEditionStatus",
                "DataLocation_OnDeployModelEditionStatus_PropLabel", "DataLocation_OnDeployModelEditionStatus_PropDescription");
        pMetaModel.addPropDef(currentClass, "SchemaVersion", "UdtNameString",
                "DataLocation_SchemaVersion_PropLabel", "DataLocation_SchemaVersion_PropDescription");
        // Status is typed UdtDataLocationStatus, which is a different string from the
        // UdtModelEditionStatus used two properties earlier. Each status property names its own
        // type.
        pMetaModel.addPropDef(currentClass, "Status", "UdtDataLocationStatus",
                "DataLocation_Status_PropLabel", "DataLocation_Status_PropDescription");

        // DataLocationJob gets eight properties: the six bookkeeping ones and two of its own. It
        // has no Name, Label or Description.
        currentClass = pMetaModel.addClass(DataLocationJob.class, false, "DataLocationJob_ClassLabel", "DataLocationJob_ClassPluralLabel",
                "DataLocationJob_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // JobType cites UdtJobType, while the JobType class is registered much later, with the
        // other enumeration-style types near the end.
        pMetaModel.addPropDef(currentClass, "JobType", "UdtJobType",
                "DataLocationJob_JobType_PropLabel", "DataLocationJob_JobType_PropDescription");
        // QueueName is a plain UdtNameString. It is not a reference to another registered class.
        pMetaModel.addPropDef(currentClass, "QueueName", "UdtNameString",
                "DataLocationJob_QueueName_PropLabel", "DataLocationJob_QueueName_PropDescription");

        // DataLocationStatus is registered as a class with no properties.
        currentClass = pMetaModel.addClass(DataLocationStatus.class, false, "DataLocationStatus_ClassLabel", "DataLocationStatus_ClassPluralLabel",
                "DataLocationStatus_ClassDescription");

        // DeploymentHistory gets nine properties: the six bookkeeping ones plus DeploymentDate,
        // InstallMode and OnDeployModelEditionStatus. Those three repeat DataLocation's names and
        // types but use DeploymentHistory_ keys, so the two classes can show different labels for
        // the same property names.
        currentClass = pMetaModel.addClass(DeploymentHistory.class, false, "DeploymentHistory_ClassLabel", "DeploymentHistory_ClassPluralLabel",
                "DeploymentHistory_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // The key prefix here is DeploymentHistory_, not DataLocation_. Copying a line from the
        // DataLocation block therefore also requires changing its keys.
        pMetaModel.addPropDef(currentClass, "DeploymentDate", "UdtTimestamp",
                "DeploymentHistory_DeploymentDate_PropLabel", "DeploymentHistory_DeploymentDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InstallMode", "UdtInstallMode",
                "DeploymentHistory_InstallMode_PropLabel", "DeploymentHistory_InstallMode_PropDescription");
        pMetaModel.addPropDef(currentClass, "OnDeployModelEditionStatus", "UdtModelEditionStatus",
                "DeploymentHistory_OnDeployModelEditionStatus_PropLabel", "DeploymentHistory_OnDeployModelEditionStatus_PropDescription");

        // DeploymentInstallMode has no properties. The InstallMode properties above name their
        // type as UdtInstallMode, not UdtDeploymentInstallMode.
        currentClass = pMetaModel.addClass(DeploymentInstallMode.class, false, "DeploymentInstallMode_ClassLabel", "DeploymentInstallMode_ClassPluralLabel",
                "DeploymentInstallMode_ClassDescription");

        // IntegrationJobNotificationPolicy gets 21 properties: six bookkeeping, the Name, Label
        // and Description trio, and twelve of its own.
        currentClass = pMetaModel.addClass(IntegrationJobNotificationPolicy.class, false, "IntegrationJobNotificationPolicy_ClassLabel", "IntegrationJobNotificationPolicy_ClassPluralLabel",
                "IntegrationJobNotificationPolicy_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // AdvancedCriteria, a UdtPrimitiveBoolean, and CriteriaExpression, a UdtLongString, are
        // registered as independent properties. Nothing in this registration makes one depend on
        // the other.
        pMetaModel.addPropDef(currentClass, "AdvancedCriteria", "UdtPrimitiveBoolean",
                "IntegrationJobNotificationPolicy_AdvancedCriteria_PropLabel", "IntegrationJobNotificationPolicy_AdvancedCriteria_PropDescription");
        // Body uses UdtUnlimitedString, the type string this method also gives to free-text
        // properties such as PostExecute, SQL, TaskCode and the various Message properties.
        pMetaModel.addPropDef(currentClass, "Body", "UdtUnlimitedString",
                "IntegrationJobNotificationPolicy_Body_PropLabel", "IntegrationJobNotificationPolicy_Body_PropDescription");
        pMetaModel.addPropDef(currentClass, "CriteriaExpression", "UdtLongString",
                "IntegrationJobNotificationPolicy_CriteriaExpression_PropLabel", "IntegrationJobNotificationPolicy_CriteriaExpression_PropDescription");
        // JobNamesPattern is held in a UdtNameString, the same type as short names.
        pMetaModel.addPropDef(currentClass, "JobNamesPattern", "UdtNameString",
                "IntegrationJobNotificationPolicy_JobNamesPattern_PropLabel", "IntegrationJobNotificationPolicy_JobNamesPattern_PropDescription");
        // Starts six count thresholds, one each for Delete, Error, Insert, Merge, Row and Update,
        // all typed UdtLongInteger. JobLog and AbstractTaskLog register counts with those same six
        // words and the same type, plus a SelectCount that has no matching threshold here.
        pMetaModel.addPropDef(currentClass, "NotifyDeleteCountThreshold", "UdtLongInteger",
                "IntegrationJobNotificationPolicy_NotifyDeleteCountThreshold_PropLabel", "IntegrationJobNotificationPolicy_NotifyDeleteCountThreshold_PropDescription");
        pMetaModel.addPropDef(currentClass, "NotifyErrorCountThreshold", "UdtLongInteger",
                "IntegrationJobNotificationPolicy_NotifyErrorCountThreshold_PropLabel", "IntegrationJobNotificationPolicy_NotifyErrorCountThreshold_PropDescription");
        // NotifyFailure and NotifySuccess are UdtPrimitiveBoolean flags. Because the block is
        // sorted alphabetically, they sit between the threshold properties instead of grouped
        // together.
        pMetaModel.addPropDef(currentClass, "NotifyFailure", "UdtPrimitiveBoolean",
                "IntegrationJobNotificationPolicy_NotifyFailure_PropLabel", "IntegrationJobNotificationPolicy_NotifyFailure_PropDescription");
        pMetaModel.addPropDef(currentClass, "NotifyInsertCountThreshold", "UdtLongInteger",
                "IntegrationJobNotificationPolicy_NotifyInsertCountThreshold_PropLabel", "IntegrationJobNotificationPolicy_NotifyInsertCountThreshold_PropDescription");
        pMetaModel.addPropDef(currentClass, "NotifyMergeCountThreshold", "UdtLongInteger",
                "IntegrationJobNotificationPolicy_NotifyMergeCountThreshold_PropLabel", "IntegrationJobNotificationPolicy_NotifyMergeCountThreshold_PropDescription");
        pMetaModel.addPropDef(currentClass, "NotifyRowCountThreshold", "UdtLongInteger",
                "IntegrationJobNotificationPolicy_NotifyRowCountThreshold_PropLabel", "IntegrationJobNotificationPolicy_NotifyRowCountThreshold_PropDescription");
        pMetaModel.addPropDef(currentClass, "NotifySuccess", "UdtPrimitiveBoolean",
                "IntegrationJobNotificationPolicy_NotifySuccess_PropLabel", "IntegrationJobNotificationPolicy_NotifySuccess_PropDescription");
        pMetaModel.addPropDef(currentClass, "NotifyUpdateCountThreshold", "UdtLongInteger",
                "IntegrationJobNotificationPolicy_NotifyUpdateCountThreshold_PropLabel", "IntegrationJobNotificationPolicy_NotifyUpdateCountThreshold_PropDescription");

        // ModelHandle gets eight properties: the six bookkeeping ones plus ModelData and
        // ModelName. It has no Name, Label or Description.
        currentClass = pMetaModel.addClass(ModelHandle.class, false, "ModelHandle_ClassLabel", "ModelHandle_ClassPluralLabel",
                "ModelHandle_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");

        // ModelData takes UdtUnlimitedString, while ModelName below is a shorter UdtLongString.
        // The blank line before this call has no effect on registration.
        pMetaModel.addPropDef(currentClass, "ModelData", "UdtUnlimitedString",
                "ModelHandle_ModelData_PropLabel", "ModelHandle_ModelData_PropDescription");
        pMetaModel.addPropDef(currentClass, "ModelName", "UdtLongString",
                "ModelHandle_ModelName_PropLabel", "ModelHandle_ModelName_PropDescription");

        // DataNotification is the largest block, with 30 properties: six bookkeeping, Name and
        // Description (no Label), and 22 of its own. Properties for JMS, Kafka and REST targets
        // all sit side by side on this one class.
        currentClass = pMetaModel.addClass(DataNotification.class, false, "DataNotification_ClassLabel", "DataNotification_ClassPluralLabel",
                "DataNotification_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        // Description comes straight after Name here, because this class registers no Label.
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // ConnectionFactory through JmsTargetUsername, the Kafka pair and the RestTarget pair are
        // all registered unconditionally. Nothing in this registration restricts them to a
        // particular TargetType value.
        pMetaModel.addPropDef(currentClass, "ConnectionFactory", "UdtNameString",
                "DataNotification_ConnectionFactory_PropLabel", "DataNotification_ConnectionFactory_PropDescription");
        pMetaModel.addPropDef(currentClass, "CronExpression", "UdtLongString",
                "DataNotification_CronExpression_PropLabel", "DataNotification_CronExpression_PropDescription");
        // CronType is a UdtPrimitiveInteger next to a UdtLongString CronExpression. PurgeScheduler
        // registers the same two names with the same two types under its own keys.
        pMetaModel.addPropDef(currentClass, "CronType", "UdtPrimitiveInteger",
                "DataNotification_CronType_PropLabel", "DataNotification_CronType_PropDescription");
        pMetaModel.addPropDef(currentClass, "JmsTargetDestination", "UdtNameString",
                "DataNotification_JmsTargetDestination_PropLabel", "DataNotification_JmsTargetDestination_PropDescription");
        // JmsTargetPassword is registered exactly like the username below it, as a
        // UdtUnlimitedString with two resource keys. This method gives it no separate type string.
        pMetaModel.addPropDef(currentClass, "JmsTargetPassword", "UdtUnlimitedString",
                "DataNotification_JmsTargetPassword_PropLabel", "DataNotification_JmsTargetPassword_PropDescription");
        pMetaModel.addPropDef(currentClass, "JmsTargetUsername", "UdtUnlimitedString",
                "DataNotification_JmsTargetUsername_PropLabel", "DataNotification_JmsTargetUsername_PropDescription");
        // KafkaTargetKey and KafkaTargetTopic are both UdtNameString.
        pMetaModel.addPropDef(currentClass, "KafkaTargetKey", "UdtNameString",
                "DataNotification_KafkaTargetKey_PropLabel", "DataNotification_KafkaTargetKey_PropDescription");
        pMetaModel.addPropDef(currentClass, "KafkaTargetTopic", "UdtNameString",
                "DataNotification_KafkaTargetTopic_PropLabel", "DataNotification_KafkaTargetTopic_PropDescription");
        // MaxRetries is UdtInteger here, while RestClient's MaxRetries is UdtPrimitiveInteger. A
        // property name shared between classes does not imply a shared type string, so each
        // class's literal must be checked on its own.
        pMetaModel.addPropDef(currentClass, "MaxRetries", "UdtInteger",
                "DataNotification_MaxRetries_PropLabel", "DataNotification_MaxRetries_PropDescription");
        // NamedQuery is a UdtNameString. Its parameters are registered as a separate class,
        // DataNotificationNamedQueryParam.
        pMetaModel.addPropDef(currentClass, "NamedQuery", "UdtNameString",
                "DataNotification_NamedQuery_PropLabel", "DataNotification_NamedQuery_PropDescription");
        // NamedQueryViewType names UdtViewType2, not UdtViewType. The string is passed to
        // MetaModel exactly as written, independently of the ViewType class registered a few
        // blocks later.
        pMetaModel.addPropDef(currentClass, "NamedQueryViewType", "UdtViewType2",
                "DataNotification_NamedQueryViewType_PropLabel", "DataNotification_NamedQueryViewType_PropDescription");
        // NotifyOnEmptyDataset is a UdtPrimitiveBoolean.
        pMetaModel.addPropDef(currentClass, "NotifyOnEmptyDataset", "UdtPrimitiveBoolean",
                "DataNotification_NotifyOnEmptyDataset_PropLabel", "DataNotification_NotifyOnEmptyDataset_PropDescription");
        // RecordsPerMessage and RootRecordsLimit are both UdtInteger, the non-primitive integer
        // type string.
        pMetaModel.addPropDef(currentClass, "RecordsPerMessage", "UdtInteger",
                "DataNotification_RecordsPerMessage_PropLabel", "DataNotification_RecordsPerMessage_PropDescription");
        // RestTargetHTTPTimeout is UdtInteger, whereas RestClient's Timeout is
        // UdtPrimitiveLongInteger. No unit is recorded in this registration for either one.
        pMetaModel.addPropDef(currentClass, "RestTargetHTTPTimeout", "UdtInteger",
                "DataNotification_RestTargetHTTPTimeout_PropLabel", "DataNotification_RestTargetHTTPTimeout_PropDescription");
        // RestTargetRequestUrl uses UdtUnlimitedString, the same as RestClient's RequestUrl.
        pMetaModel.addPropDef(currentClass, "RestTargetRequestUrl", "UdtUnlimitedString",
                "DataNotification_RestTargetRequestUrl_PropLabel", "DataNotification_RestTargetRequestUrl_PropDescription");
        // RetryInterval is registered as UdtInteger with no unit, next to MaxRetries.
        pMetaModel.addPropDef(currentClass, "RetryInterval", "UdtInteger",
                "DataNotification_RetryInterval_PropLabel", "DataNotification_RetryInterval_PropDescription");
        pMetaModel.addPropDef(currentClass, "RootRecordsLimit", "UdtInteger",
                "DataNotification_RootRecordsLimit_PropLabel", "DataNotification_RootRecordsLimit_PropDescription");
        // RunAsUser is a UdtNameString, like the Internal user properties.
        pMetaModel.addPropDef(currentClass, "RunAsUser", "UdtNameString",
                "DataNotification_RunAsUser_PropLabel", "DataNotification_RunAsUser_PropDescription");
        // TargetType and TriggerType below cite type strings that match the
        // DataNotificationTargetType and DataNotificationTriggerType classes registered after the
        // notification entity blocks.
        pMetaModel.addPropDef(currentClass, "TargetType", "UdtDataNotificationTargetType",
                "DataNotification_TargetType_PropLabel", "DataNotification_TargetType_PropDescription");
        // TriggerActive is a UdtPrimitiveBoolean, alongside CronExpression and CronType registered
        // earlier in this block.
        pMetaModel.addPropDef(currentClass, "TriggerActive", "UdtPrimitiveBoolean",
                "DataNotification_TriggerActive_PropLabel", "DataNotification_TriggerActive_PropDescription");
        pMetaModel.addPropDef(currentClass, "TriggerType", "UdtDataNotificationTriggerType",
                "DataNotification_TriggerType_PropLabel", "DataNotification_TriggerType_PropDescription");
        // WatchedEntities is a single UdtLongString property rather than a child class, so several
        // entity names would have to share one string value.
        pMetaModel.addPropDef(currentClass, "WatchedEntities", "UdtLongString",
                "DataNotification_WatchedEntities_PropLabel", "DataNotification_WatchedEntities_PropDescription");

        // DataNotificationExecutionStatus is registered without properties, just before
        // DataNotificationLog, whose ExecutionStatus property cites the matching type string.
        currentClass = pMetaModel.addClass(DataNotificationExecutionStatus.class, false, "DataNotificationExecutionStatus_ClassLabel", "DataNotificationExecutionStatus_ClassPluralLabel",
                "DataNotificationExecutionStatus_ClassDescription");

        // DataNotificationInstance gets ten properties: the six bookkeeping ones and four of its
        // own.
        currentClass = pMetaModel.addClass(DataNotificationInstance.class, false, "DataNotificationInstance_ClassLabel", "DataNotificationInstance_ClassPluralLabel",
                "DataNotificationInstance_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // AttemptNumber is a UdtPrimitiveInteger. DataNotificationLog uses a differently named
        // AttemptCount with the same type.
        pMetaModel.addPropDef(currentClass, "AttemptNumber", "UdtPrimitiveInteger",
                "DataNotificationInstance_AttemptNumber_PropLabel", "DataNotificationInstance_AttemptNumber_PropDescription");
        // HighBatchID is UdtPrimitiveLongInteger here and on DataNotificationLog. LowBatchID, on
        // DataNotificationLog and DataNotificationRuntime, is UdtLongInteger, so the two ends of
        // the batch range use different type strings.
        pMetaModel.addPropDef(currentClass, "HighBatchID", "UdtPrimitiveLongInteger",
                "DataNotificationInstance_HighBatchID_PropLabel", "DataNotificationInstance_HighBatchID_PropDescription");
        // NextExecutionTimestamp and TriggerTimestamp are both UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "NextExecutionTimestamp", "UdtTimestamp",
                "DataNotificationInstance_NextExecutionTimestamp_PropLabel", "DataNotificationInstance_NextExecutionTimestamp_PropDescription");
        pMetaModel.addPropDef(currentClass, "TriggerTimestamp", "UdtTimestamp",
                "DataNotificationInstance_TriggerTimestamp_PropLabel", "DataNotificationInstance_TriggerTimestamp_PropDescription");

        // DataNotificationLog gets 20 properties: the six bookkeeping ones and fourteen of its
        // own.
        currentClass = pMetaModel.addClass(DataNotificationLog.class, false, "DataNotificationLog_ClassLabel", "DataNotificationLog_ClassPluralLabel",
                "DataNotificationLog_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // AttemptCount is a UdtPrimitiveInteger.
        pMetaModel.addPropDef(currentClass, "AttemptCount", "UdtPrimitiveInteger",
                "DataNotificationLog_AttemptCount_PropLabel", "DataNotificationLog_AttemptCount_PropDescription");
        // ErrorMessage uses UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "ErrorMessage", "UdtUnlimitedString",
                "DataNotificationLog_ErrorMessage_PropLabel", "DataNotificationLog_ErrorMessage_PropDescription");
        // ExecutionStatus takes UdtDataNotificationExecutionStatus, the type string that
        // corresponds to the class registered just above this block.
        pMetaModel.addPropDef(currentClass, "ExecutionStatus", "UdtDataNotificationExecutionStatus",
                "DataNotificationLog_ExecutionStatus_PropLabel", "DataNotificationLog_ExecutionStatus_PropDescription");
        pMetaModel.addPropDef(currentClass, "HighBatchID", "UdtPrimitiveLongInteger",
                "DataNotificationLog_HighBatchID_PropLabel", "DataNotificationLog_HighBatchID_PropDescription");
        // HighBatchTimestamp and LowBatchTimestamp pair each batch ID with a UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "HighBatchTimestamp", "UdtTimestamp",
                "DataNotificationLog_HighBatchTimestamp_PropLabel", "DataNotificationLog_HighBatchTimestamp_PropDescription");
        // LogID is a UdtPrimitiveLongInteger, separate from the UUID-typed InternalID.
        pMetaModel.addPropDef(currentClass, "LogID", "UdtPrimitiveLongInteger",
                "DataNotificationLog_LogID_PropLabel", "DataNotificationLog_LogID_PropDescription");
        // LowBatchID is UdtLongInteger, not the primitive variant used for HighBatchID.
        pMetaModel.addPropDef(currentClass, "LowBatchID", "UdtLongInteger",
                "DataNotificationLog_LowBatchID_PropLabel", "DataNotificationLog_LowBatchID_PropDescription");
        pMetaModel.addPropDef(currentClass, "LowBatchTimestamp", "UdtTimestamp",
                "DataNotificationLog_LowBatchTimestamp_PropLabel", "DataNotificationLog_LowBatchTimestamp_PropDescription");
        // MessageCount, QueryDuration, RecordCount and SendingDuration are all
        // UdtPrimitiveInteger. The two durations carry no unit in this registration.
        pMetaModel.addPropDef(currentClass, "MessageCount", "UdtPrimitiveInteger",
                "DataNotificationLog_MessageCount_PropLabel", "DataNotificationLog_MessageCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "QueryDuration", "UdtPrimitiveInteger",
                "DataNotificationLog_QueryDuration_PropLabel", "DataNotificationLog_QueryDuration_PropDescription");
        pMetaModel.addPropDef(currentClass, "RecordCount", "UdtPrimitiveInteger",
                "DataNotificationLog_RecordCount_PropLabel", "DataNotificationLog_RecordCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "SendingDuration", "UdtPrimitiveInteger",
                "DataNotificationLog_SendingDuration_PropLabel", "DataNotificationLog_SendingDuration_PropDescription");
        // Timestamp is the property's literal name and is typed UdtTimestamp. It is separate from
        // TriggerTimestamp, which follows.
        pMetaModel.addPropDef(currentClass, "Timestamp", "UdtTimestamp",
                "DataNotificationLog_Timestamp_PropLabel", "DataNotificationLog_Timestamp_PropDescription");
        pMetaModel.addPropDef(currentClass, "TriggerTimestamp", "UdtTimestamp",
                "DataNotificationLog_TriggerTimestamp_PropLabel", "DataNotificationLog_TriggerTimestamp_PropDescription");

        // DataNotificationNamedQueryParam gets nine properties: six bookkeeping plus ParamName,
        // ParamType and ParamValue. JobParam, JobInstanceParam and JobLogParam repeat the same
        // three-part shape under their own keys.
        currentClass = pMetaModel.addClass(DataNotificationNamedQueryParam.class, false, "DataNotificationNamedQueryParam_ClassLabel", "DataNotificationNamedQueryParam_ClassPluralLabel",
                "DataNotificationNamedQueryParam_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamName", "UdtNameString",
                "DataNotificationNamedQueryParam_ParamName_PropLabel", "DataNotificationNamedQueryParam_ParamName_PropDescription");
        // ParamType takes UdtDataNotificationNamedQueryParameterType, which corresponds to the
        // class registered right after this block.
        pMetaModel.addPropDef(currentClass, "ParamType", "UdtDataNotificationNamedQueryParameterType",
                "DataNotificationNamedQueryParam_ParamType_PropLabel", "DataNotificationNamedQueryParam_ParamType_PropDescription");
        // ParamValue is a UdtLongString whatever ParamType holds, so values of every parameter
        // type share one string type string.
        pMetaModel.addPropDef(currentClass, "ParamValue", "UdtLongString",
                "DataNotificationNamedQueryParam_ParamValue_PropLabel", "DataNotificationNamedQueryParam_ParamValue_PropDescription");

        // DataNotificationNamedQueryParameterType has no properties of its own.
        currentClass = pMetaModel.addClass(DataNotificationNamedQueryParameterType.class, false, "DataNotificationNamedQueryParameterType_ClassLabel", "DataNotificationNamedQueryParameterType_ClassPluralLabel",
                "DataNotificationNamedQueryParameterType_ClassDescription");

        // DataNotificationProcessingStatus is registered without properties.
        // DataNotificationRuntime's ProcessingStatus cites its type string.
        currentClass = pMetaModel.addClass(DataNotificationProcessingStatus.class, false, "DataNotificationProcessingStatus_ClassLabel", "DataNotificationProcessingStatus_ClassPluralLabel",
                "DataNotificationProcessingStatus_ClassDescription");

        // DataNotificationRuntime gets nine properties: the six bookkeeping ones and three of its
        // own.
        currentClass = pMetaModel.addClass(DataNotificationRuntime.class, false, "DataNotificationRuntime_ClassLabel", "DataNotificationRuntime_ClassPluralLabel",
                "DataNotificationRuntime_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // LastExecutionTimestamp is a UdtTimestamp. LowBatchID below repeats the name and
        // UdtLongInteger type used on DataNotificationLog.
        pMetaModel.addPropDef(currentClass, "LastExecutionTimestamp", "UdtTimestamp",
                "DataNotificationRuntime_LastExecutionTimestamp_PropLabel", "DataNotificationRuntime_LastExecutionTimestamp_PropDescription");
        pMetaModel.addPropDef(currentClass, "LowBatchID", "UdtLongInteger",
                "DataNotificationRuntime_LowBatchID_PropLabel", "DataNotificationRuntime_LowBatchID_PropDescription");
        // ProcessingStatus uses UdtDataNotificationProcessingStatus.
        pMetaModel.addPropDef(currentClass, "ProcessingStatus", "UdtDataNotificationProcessingStatus",
                "DataNotificationRuntime_ProcessingStatus_PropLabel", "DataNotificationRuntime_ProcessingStatus_PropDescription");

        // DataNotificationTargetProperty is a name and value pair on top of the six bookkeeping
        // properties.
        currentClass = pMetaModel.addClass(DataNotificationTargetProperty.class, false, "DataNotificationTargetProperty_ClassLabel", "DataNotificationTargetProperty_ClassPluralLabel",
                "DataNotificationTargetProperty_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "PropertyName", "UdtNameString",
                "DataNotificationTargetProperty_PropertyName_PropLabel", "DataNotificationTargetProperty_PropertyName_PropDescription");
        // PropertyValue is UdtUnlimitedString, while PropertyName is a shorter UdtNameString.
        pMetaModel.addPropDef(currentClass, "PropertyValue", "UdtUnlimitedString",
                "DataNotificationTargetProperty_PropertyValue_PropLabel", "DataNotificationTargetProperty_PropertyValue_PropDescription");

        // DataNotificationTargetType has no properties.
        currentClass = pMetaModel.addClass(DataNotificationTargetType.class, false, "DataNotificationTargetType_ClassLabel", "DataNotificationTargetType_ClassPluralLabel",
                "DataNotificationTargetType_ClassDescription");

        // DataNotificationTriggerType has no properties.
        currentClass = pMetaModel.addClass(DataNotificationTriggerType.class, false, "DataNotificationTriggerType_ClassLabel", "DataNotificationTriggerType_ClassPluralLabel",
                "DataNotificationTriggerType_ClassDescription");

        // ViewType is registered without properties. DataNotification's NamedQueryViewType names
        // UdtViewType2 rather than a string built from this class name.
        currentClass = pMetaModel.addClass(ViewType.class, false, "ViewType_ClassLabel", "ViewType_ClassPluralLabel",
                "ViewType_ClassDescription");

        // AbstractLoad gets ten properties: six bookkeeping, Description, and three of its own.
        // Its entry comes from this explicit block, and this method repeats the bookkeeping list
        // for every load type rather than deriving it from this one.
        currentClass = pMetaModel.addClass(AbstractLoad.class, false, "AbstractLoad_ClassLabel", "AbstractLoad_ClassPluralLabel",
                "AbstractLoad_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // The property name LastDlBatchSynchronizedRevision is used verbatim, and its type is
        // UdtLongInteger.
        pMetaModel.addPropDef(currentClass, "LastDlBatchSynchronizedRevision", "UdtLongInteger",
                "AbstractLoad_LastDlBatchSynchronizedRevision_PropLabel", "AbstractLoad_LastDlBatchSynchronizedRevision_PropDescription");
        // LoadID is a UdtPrimitiveLongInteger.
        pMetaModel.addPropDef(currentClass, "LoadID", "UdtPrimitiveLongInteger",
                "AbstractLoad_LoadID_PropLabel", "AbstractLoad_LoadID_PropDescription");
        // ProgramName is a UdtNameString.
        pMetaModel.addPropDef(currentClass, "ProgramName", "UdtNameString",
                "AbstractLoad_ProgramName_PropLabel", "AbstractLoad_ProgramName_PropDescription");

        // BodyFormat has no properties. RestClient's RequestBodyFormat cites UdtBodyFormat.
        currentClass = pMetaModel.addClass(BodyFormat.class, false, "BodyFormat_ClassLabel", "BodyFormat_ClassPluralLabel",
                "BodyFormat_ClassDescription");

        // ContinuousLoad gets twelve properties: six bookkeeping, Description, and five of its
        // own.
        currentClass = pMetaModel.addClass(ContinuousLoad.class, false, "ContinuousLoad_ClassLabel", "ContinuousLoad_ClassPluralLabel",
                "ContinuousLoad_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // Active is a UdtPrimitiveBoolean. PurgeScheduler registers an Active property of the same
        // type under its own key.
        pMetaModel.addPropDef(currentClass, "Active", "UdtPrimitiveBoolean",
                "ContinuousLoad_Active_PropLabel", "ContinuousLoad_Active_PropDescription");
        // BatchSubmitter and ContinuousLoadName are both UdtNameString.
        pMetaModel.addPropDef(currentClass, "BatchSubmitter", "UdtNameString",
                "ContinuousLoad_BatchSubmitter_PropLabel", "ContinuousLoad_BatchSubmitter_PropDescription");
        pMetaModel.addPropDef(currentClass, "ContinuousLoadName", "UdtNameString",
                "ContinuousLoad_ContinuousLoadName_PropLabel", "ContinuousLoad_ContinuousLoadName_PropDescription");
        // SubmitInterval is a UdtPrimitiveLongInteger with no unit recorded here.
        pMetaModel.addPropDef(currentClass, "SubmitInterval", "UdtPrimitiveLongInteger",
                "ContinuousLoad_SubmitInterval_PropLabel", "ContinuousLoad_SubmitInterval_PropDescription");
        // WaitForPreviousLoadToFinish is a UdtPrimitiveBoolean.
        pMetaModel.addPropDef(currentClass, "WaitForPreviousLoadToFinish", "UdtPrimitiveBoolean",
                "ContinuousLoad_WaitForPreviousLoadToFinish_PropLabel", "ContinuousLoad_WaitForPreviousLoadToFinish_PropDescription");

        // DataType has no properties. RequestInput and ResponseOutput type their DataType property
        // as UdtPlatformDataType, not UdtDataType.
        currentClass = pMetaModel.addClass(DataType.class, false, "DataType_ClassLabel", "DataType_ClassPluralLabel",
                "DataType_ClassDescription");

        // DirectDeleteLoad carries only the six bookkeeping properties. Its block matches
        // DirectDupsConfirmLoad's apart from the class literal and the class-level keys.
        currentClass = pMetaModel.addClass(DirectDeleteLoad.class, false, "DirectDeleteLoad_ClassLabel", "DirectDeleteLoad_ClassPluralLabel",
                "DirectDeleteLoad_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");

        // DirectDupsConfirmLoad has the same six properties as DirectDeleteLoad and nothing more.
        currentClass = pMetaModel.addClass(DirectDupsConfirmLoad.class, false, "DirectDupsConfirmLoad_ClassLabel", "DirectDupsConfirmLoad_ClassPluralLabel",
                "DirectDupsConfirmLoad_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");

        // DirectDupsManagementLoad gets eight properties: the six bookkeeping ones plus
        // DupsManagerName and WaitDialogEnabled.
        currentClass = pMetaModel.addClass(DirectDupsManagementLoad.class, false, "DirectDupsManagementLoad_ClassLabel", "DirectDupsManagementLoad_ClassPluralLabel",
                "DirectDupsManagementLoad_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "DupsManagerName", "UdtNameString",
                "DirectDupsManagementLoad_DupsManagerName_PropLabel", "DirectDupsManagementLoad_DupsManagerName_PropDescription");
        // WaitDialogEnabled is a UdtPrimitiveBoolean. MainStepperInstance registers a property
        // with the same name and type under its own key.
        pMetaModel.addPropDef(currentClass, "WaitDialogEnabled", "UdtPrimitiveBoolean",
                "DirectDupsManagementLoad_WaitDialogEnabled_PropLabel", "DirectDupsManagementLoad_WaitDialogEnabled_PropDescription");

        // EncodingType has no properties. ApiKey's EncodingType property cites UdtEncodingType.
        currentClass = pMetaModel.addClass(EncodingType.class, false, "EncodingType_ClassLabel", "EncodingType_ClassPluralLabel",
                "EncodingType_ClassDescription");

        // FallbackBehavior has no properties. ResponseOutput uses UdtFallbackBehavior for two
        // different properties.
        currentClass = pMetaModel.addClass(FallbackBehavior.class, false, "FallbackBehavior_ClassLabel", "FallbackBehavior_ClassPluralLabel",
                "FallbackBehavior_ClassDescription");

        // HttpMethod has no properties. RestClient has a property with the same name, typed
        // UdtHttpMethod.
        currentClass = pMetaModel.addClass(HttpMethod.class, false, "HttpMethod_ClassLabel", "HttpMethod_ClassPluralLabel",
                "HttpMethod_ClassDescription");

        // IntegrationBatch gets 17 properties: the six bookkeeping ones and eleven of its own.
        currentClass = pMetaModel.addClass(IntegrationBatch.class, false, "IntegrationBatch_ClassLabel", "IntegrationBatch_ClassPluralLabel",
                "IntegrationBatch_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // BatchID is UdtPrimitiveLongInteger, in the same style as LoadID and LogID.
        pMetaModel.addPropDef(currentClass, "BatchID", "UdtPrimitiveLongInteger",
                "IntegrationBatch_BatchID_PropLabel", "IntegrationBatch_BatchID_PropDescription");
        pMetaModel.addPropDef(currentClass, "CompletionDate", "UdtTimestamp",
                "IntegrationBatch_CompletionDate_PropLabel", "IntegrationBatch_CompletionDate_PropDescription");
        // CurrentTaskName, a UdtNameString, pairs with CurrentTaskStartDate, a UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "CurrentTaskName", "UdtNameString",
                "IntegrationBatch_CurrentTaskName_PropLabel", "IntegrationBatch_CurrentTaskName_PropDescription");
        pMetaModel.addPropDef(currentClass, "CurrentTaskStartDate", "UdtTimestamp",
                "IntegrationBatch_CurrentTaskStartDate_PropLabel", "IntegrationBatch_CurrentTaskStartDate_PropDescription");
        // JobMessage uses UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "JobMessage", "UdtUnlimitedString",
                "IntegrationBatch_JobMessage_PropLabel", "IntegrationBatch_JobMessage_PropDescription");
        pMetaModel.addPropDef(currentClass, "JobName", "UdtNameString",
                "IntegrationBatch_JobName_PropLabel", "IntegrationBatch_JobName_PropDescription");
        // JobNbExec is a UdtPrimitiveInteger. The name is used as it stands.
        pMetaModel.addPropDef(currentClass, "JobNbExec", "UdtPrimitiveInteger",
                "IntegrationBatch_JobNbExec_PropLabel", "IntegrationBatch_JobNbExec_PropDescription");
        // JobQueueName and JobStartDate continue the alphabetical run of Job-prefixed properties.
        pMetaModel.addPropDef(currentClass, "JobQueueName", "UdtNameString",
                "IntegrationBatch_JobQueueName_PropLabel", "IntegrationBatch_JobQueueName_PropDescription");
        pMetaModel.addPropDef(currentClass, "JobStartDate", "UdtTimestamp",
                "IntegrationBatch_JobStartDate_PropLabel", "IntegrationBatch_JobStartDate_PropDescription");
        // NotificationStatus cites the UdtNotificationStatus type string. The NotificationStatus
        // class is registered a few blocks later.
        pMetaModel.addPropDef(currentClass, "NotificationStatus", "UdtNotificationStatus",
                "IntegrationBatch_NotificationStatus_PropLabel", "IntegrationBatch_NotificationStatus_PropDescription");
        // Status is typed UdtIntegrationBatchStatus, which matches the class registered
        // immediately after this block.
        pMetaModel.addPropDef(currentClass, "Status", "UdtIntegrationBatchStatus",
                "IntegrationBatch_Status_PropLabel", "IntegrationBatch_Status_PropDescription");

        // IntegrationBatchStatus has no properties.
        currentClass = pMetaModel.addClass(IntegrationBatchStatus.class, false, "IntegrationBatchStatus_ClassLabel", "IntegrationBatchStatus_ClassPluralLabel",
                "IntegrationBatchStatus_ClassDescription");

        // IntegrationLoad gets seven properties: the six bookkeeping ones plus Description, with
        // none of its own.
        currentClass = pMetaModel.addClass(IntegrationLoad.class, false, "IntegrationLoad_ClassLabel", "IntegrationLoad_ClassPluralLabel",
                "IntegrationLoad_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");

        // IntegrationLoadStatus has no properties. SubmittableLoad's Status cites
        // UdtIntegrationLoadStatus.
        currentClass = pMetaModel.addClass(IntegrationLoadStatus.class, false, "IntegrationLoadStatus_ClassLabel", "IntegrationLoadStatus_ClassPluralLabel",
                "IntegrationLoadStatus_ClassDescription");

        // MainStepperInstance gets nine properties: the six bookkeeping ones plus ApplicationName,
        // StepperName and WaitDialogEnabled.
        currentClass = pMetaModel.addClass(MainStepperInstance.class, false, "MainStepperInstance_ClassLabel", "MainStepperInstance_ClassPluralLabel",
                "MainStepperInstance_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // ApplicationName also appears on WorkflowInstance with the same type but a different key
        // prefix.
        pMetaModel.addPropDef(currentClass, "ApplicationName", "UdtNameString",
                "MainStepperInstance_ApplicationName_PropLabel", "MainStepperInstance_ApplicationName_PropDescription");
        pMetaModel.addPropDef(currentClass, "StepperName", "UdtNameString",
                "MainStepperInstance_StepperName_PropLabel", "MainStepperInstance_StepperName_PropDescription");
        pMetaModel.addPropDef(currentClass, "WaitDialogEnabled", "UdtPrimitiveBoolean",
                "MainStepperInstance_WaitDialogEnabled_PropLabel", "MainStepperInstance_WaitDialogEnabled_PropDescription");

        // NotificationStatus has no properties.
        currentClass = pMetaModel.addClass(NotificationStatus.class, false, "NotificationStatus_ClassLabel", "NotificationStatus_ClassPluralLabel",
                "NotificationStatus_ClassDescription");

        // RequestInput gets ten properties: six bookkeeping, the full Name, Label and Description
        // trio, and DataType.
        currentClass = pMetaModel.addClass(RequestInput.class, false, "RequestInput_ClassLabel", "RequestInput_ClassPluralLabel",
                "RequestInput_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // DataType is typed UdtPlatformDataType, the same string ResponseOutput uses.
        pMetaModel.addPropDef(currentClass, "DataType", "UdtPlatformDataType",
                "RequestInput_DataType_PropLabel", "RequestInput_DataType_PropDescription");

        // ResponseOutput gets 14 properties: six bookkeeping, the trio, and five of its own.
        currentClass = pMetaModel.addClass(ResponseOutput.class, false, "ResponseOutput_ClassLabel", "ResponseOutput_ClassPluralLabel",
                "ResponseOutput_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        pMetaModel.addPropDef(currentClass, "DataType", "UdtPlatformDataType",
                "ResponseOutput_DataType_PropLabel", "ResponseOutput_DataType_PropDescription");
        // DefaultValue is a UdtLongString.
        pMetaModel.addPropDef(currentClass, "DefaultValue", "UdtLongString",
                "ResponseOutput_DefaultValue_PropLabel", "ResponseOutput_DefaultValue_PropDescription");
        // OnAbsentValueBehavior and OnDataTypeMismatchBehavior both take UdtFallbackBehavior, so
        // one enumeration type governs two separate choices, each stored in its own property.
        pMetaModel.addPropDef(currentClass, "OnAbsentValueBehavior", "UdtFallbackBehavior",
                "ResponseOutput_OnAbsentValueBehavior_PropLabel", "ResponseOutput_OnAbsentValueBehavior_PropDescription");
        pMetaModel.addPropDef(currentClass, "OnDataTypeMismatchBehavior", "UdtFallbackBehavior",
                "ResponseOutput_OnDataTypeMismatchBehavior_PropLabel", "ResponseOutput_OnDataTypeMismatchBehavior_PropDescription");
        // ValueSelector is a UdtLongString, the same type as RestClient's ErrorSelector.
        pMetaModel.addPropDef(currentClass, "ValueSelector", "UdtLongString",
                "ResponseOutput_ValueSelector_PropLabel", "ResponseOutput_ValueSelector_PropDescription");

        // RestClient gets 18 properties: six bookkeeping, the trio, and nine of its own.
        currentClass = pMetaModel.addClass(RestClient.class, false, "RestClient_ClassLabel", "RestClient_ClassPluralLabel",
                "RestClient_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // ErrorSelector is a UdtLongString.
        pMetaModel.addPropDef(currentClass, "ErrorSelector", "UdtLongString",
                "RestClient_ErrorSelector_PropLabel", "RestClient_ErrorSelector_PropDescription");
        // This HttpMethod is a property name. Its type string UdtHttpMethod is the one that
        // corresponds to the class of the same name.
        pMetaModel.addPropDef(currentClass, "HttpMethod", "UdtHttpMethod",
                "RestClient_HttpMethod_PropLabel", "RestClient_HttpMethod_PropDescription");
        // MaxRetries is UdtPrimitiveInteger here but UdtInteger on DataNotification.
        pMetaModel.addPropDef(currentClass, "MaxRetries", "UdtPrimitiveInteger",
                "RestClient_MaxRetries_PropLabel", "RestClient_MaxRetries_PropDescription");
        // RequestBody is UdtUnlimitedString. Its format is held separately in RequestBodyFormat,
        // typed UdtBodyFormat.
        pMetaModel.addPropDef(currentClass, "RequestBody", "UdtUnlimitedString",
                "RestClient_RequestBody_PropLabel", "RestClient_RequestBody_PropDescription");
        pMetaModel.addPropDef(currentClass, "RequestBodyFormat", "UdtBodyFormat",
                "RestClient_RequestBodyFormat_PropLabel", "RestClient_RequestBodyFormat_PropDescription");
        // RequestHeaders is a single UdtUnlimitedString, not a child class. RequestUrl uses the
        // same type.
        pMetaModel.addPropDef(currentClass, "RequestHeaders", "UdtUnlimitedString",
                "RestClient_RequestHeaders_PropLabel", "RestClient_RequestHeaders_PropDescription");
        pMetaModel.addPropDef(currentClass, "RequestUrl", "UdtUnlimitedString",
                "RestClient_RequestUrl_PropLabel", "RestClient_RequestUrl_PropDescription");
        // SuccessStatusCodes is stored as one UdtLongString. How the codes inside it are separated
        // or parsed is not set here.
        pMetaModel.addPropDef(currentClass, "SuccessStatusCodes", "UdtLongString",
                "RestClient_SuccessStatusCodes_PropLabel", "RestClient_SuccessStatusCodes_PropDescription");
        // Timeout is UdtPrimitiveLongInteger with no unit recorded.
        pMetaModel.addPropDef(currentClass, "Timeout", "UdtPrimitiveLongInteger",
                "RestClient_Timeout_PropLabel", "RestClient_Timeout_PropDescription");

        // SubmittableLoad gets eight properties: the six bookkeeping ones plus Status and
        // SubmitDate.
        currentClass = pMetaModel.addClass(SubmittableLoad.class, false, "SubmittableLoad_ClassLabel", "SubmittableLoad_ClassPluralLabel",
                "SubmittableLoad_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // Status uses UdtIntegrationLoadStatus.
        pMetaModel.addPropDef(currentClass, "Status", "UdtIntegrationLoadStatus",
                "SubmittableLoad_Status_PropLabel", "SubmittableLoad_Status_PropDescription");
        // SubmitDate is a UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "SubmitDate", "UdtTimestamp",
                "SubmittableLoad_SubmitDate_PropLabel", "SubmittableLoad_SubmitDate_PropDescription");

        // WorkflowSubmitLoad gets ten properties: the six bookkeeping ones and four of its own.
        currentClass = pMetaModel.addClass(WorkflowSubmitLoad.class, false, "WorkflowSubmitLoad_ClassLabel", "WorkflowSubmitLoad_ClassPluralLabel",
                "WorkflowSubmitLoad_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // SubmitAutomationInstanceId and WorkflowInstanceId are UdtPrimitiveLongInteger. Each sits
        // next to a UdtNameString name property in alphabetical order.
        pMetaModel.addPropDef(currentClass, "SubmitAutomationInstanceId", "UdtPrimitiveLongInteger",
                "WorkflowSubmitLoad_SubmitAutomationInstanceId_PropLabel", "WorkflowSubmitLoad_SubmitAutomationInstanceId_PropDescription");
        pMetaModel.addPropDef(currentClass, "SubmitAutomationName", "UdtNameString",
                "WorkflowSubmitLoad_SubmitAutomationName_PropLabel", "WorkflowSubmitLoad_SubmitAutomationName_PropDescription");
        pMetaModel.addPropDef(currentClass, "WorkflowInstanceId", "UdtPrimitiveLongInteger",
                "WorkflowSubmitLoad_WorkflowInstanceId_PropLabel", "WorkflowSubmitLoad_WorkflowInstanceId_PropDescription");
        pMetaModel.addPropDef(currentClass, "WorkflowName", "UdtNameString",
                "WorkflowSubmitLoad_WorkflowName_PropLabel", "WorkflowSubmitLoad_WorkflowName_PropDescription");

        // AbstractAtomicTaskDefinition gets eight properties: the six bookkeeping ones plus
        // ErrorOK and PostExecute.
        currentClass = pMetaModel.addClass(AbstractAtomicTaskDefinition.class, false, "AbstractAtomicTaskDefinition_ClassLabel", "AbstractAtomicTaskDefinition_ClassPluralLabel",
                "AbstractAtomicTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // ErrorOK is a UdtPrimitiveBoolean. The name is kept as written.
        pMetaModel.addPropDef(currentClass, "ErrorOK", "UdtPrimitiveBoolean",
                "AbstractAtomicTaskDefinition_ErrorOK_PropLabel", "AbstractAtomicTaskDefinition_ErrorOK_PropDescription");
        // PostExecute is UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "PostExecute", "UdtUnlimitedString",
                "AbstractAtomicTaskDefinition_PostExecute_PropLabel", "AbstractAtomicTaskDefinition_PostExecute_PropDescription");

        // AbstractDBTaskDefinition gets eight properties: the six bookkeeping ones plus
        // CloseConnection and SQL.
        currentClass = pMetaModel.addClass(AbstractDBTaskDefinition.class, false, "AbstractDBTaskDefinition_ClassLabel", "AbstractDBTaskDefinition_ClassPluralLabel",
                "AbstractDBTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // CloseConnection is also registered on AbstractPluginTaskDefinition and
        // ChainedRowTransformerTaskDefinition, each time with its own key prefix.
        pMetaModel.addPropDef(currentClass, "CloseConnection", "UdtPrimitiveBoolean",
                "AbstractDBTaskDefinition_CloseConnection_PropLabel", "AbstractDBTaskDefinition_CloseConnection_PropDescription");
        // SQL is UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "SQL", "UdtUnlimitedString",
                "AbstractDBTaskDefinition_SQL_PropLabel", "AbstractDBTaskDefinition_SQL_PropDescription");

        // AbstractPluginTaskDefinition gets 15 properties: the six bookkeeping ones and nine of
        // its own.
        currentClass = pMetaModel.addClass(AbstractPluginTaskDefinition.class, false, "AbstractPluginTaskDefinition_ClassLabel", "AbstractPluginTaskDefinition_ClassPluralLabel",
                "AbstractPluginTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "CloseConnection", "UdtPrimitiveBoolean",
                "AbstractPluginTaskDefinition_CloseConnection_PropLabel", "AbstractPluginTaskDefinition_CloseConnection_PropDescription");
        // CommitMode cites UdtCommitMode, the type string that corresponds to the first class
        // registered in this method.
        pMetaModel.addPropDef(currentClass, "CommitMode", "UdtCommitMode",
                "AbstractPluginTaskDefinition_CommitMode_PropLabel", "AbstractPluginTaskDefinition_CommitMode_PropDescription");
        // FetchSize is UdtInteger, while NumberOfRetry and ThreadPoolSize are UdtPrimitiveInteger.
        pMetaModel.addPropDef(currentClass, "FetchSize", "UdtInteger",
                "AbstractPluginTaskDefinition_FetchSize_PropLabel", "AbstractPluginTaskDefinition_FetchSize_PropDescription");
        // InputSQL is UdtUnlimitedString, with the same capitalization as
        // ChainedRowTransformerTaskDefinition's InputSQL.
        pMetaModel.addPropDef(currentClass, "InputSQL", "UdtUnlimitedString",
                "AbstractPluginTaskDefinition_InputSQL_PropLabel", "AbstractPluginTaskDefinition_InputSQL_PropDescription");
        pMetaModel.addPropDef(currentClass, "NumberOfRetry", "UdtPrimitiveInteger",
                "AbstractPluginTaskDefinition_NumberOfRetry_PropLabel", "AbstractPluginTaskDefinition_NumberOfRetry_PropDescription");
        // OnErrorBehavior names the type UdtOnErrorBehavior, while the class registered for plugin
        // error handling is PluginOnErrorBehavior. The type string goes to MetaModel unchanged.
        pMetaModel.addPropDef(currentClass, "OnErrorBehavior", "UdtOnErrorBehavior",
                "AbstractPluginTaskDefinition_OnErrorBehavior_PropLabel", "AbstractPluginTaskDefinition_OnErrorBehavior_PropDescription");
        // PluginID is a UdtLongString. ChainedTaskDefPlugin registers a PluginID property of the
        // same type.
        pMetaModel.addPropDef(currentClass, "PluginID", "UdtLongString",
                "AbstractPluginTaskDefinition_PluginID_PropLabel", "AbstractPluginTaskDefinition_PluginID_PropDescription");
        // SelectCounter is a UdtPrimitiveBoolean. The DB load, loop and query definitions each
        // register one too.
        pMetaModel.addPropDef(currentClass, "SelectCounter", "UdtPrimitiveBoolean",
                "AbstractPluginTaskDefinition_SelectCounter_PropLabel", "AbstractPluginTaskDefinition_SelectCounter_PropDescription");
        // ThreadPoolSize is UdtPrimitiveInteger.
        pMetaModel.addPropDef(currentClass, "ThreadPoolSize", "UdtPrimitiveInteger",
                "AbstractPluginTaskDefinition_ThreadPoolSize_PropLabel", "AbstractPluginTaskDefinition_ThreadPoolSize_PropDescription");

        // AbstractTaskDefinition gets ten properties: six bookkeeping, Name, Description (no
        // Label), ExecuteWhen and OrdinalPos.
        currentClass = pMetaModel.addClass(AbstractTaskDefinition.class, false, "AbstractTaskDefinition_ClassLabel", "AbstractTaskDefinition_ClassPluralLabel",
                "AbstractTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // ExecuteWhen is UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "ExecuteWhen", "UdtUnlimitedString",
                "AbstractTaskDefinition_ExecuteWhen_PropLabel", "AbstractTaskDefinition_ExecuteWhen_PropDescription");
        // OrdinalPos is UdtPrimitiveLongInteger. ChainedTaskDefPlugin and AbstractTaskLog register
        // the same name and type.
        pMetaModel.addPropDef(currentClass, "OrdinalPos", "UdtPrimitiveLongInteger",
                "AbstractTaskDefinition_OrdinalPos_PropLabel", "AbstractTaskDefinition_OrdinalPos_PropDescription");

        // ChainedRowTransformerTaskDefinition gets 18 properties: six bookkeeping and twelve of
        // its own. It repeats eight of AbstractPluginTaskDefinition's property names, all except
        // PluginID, under its own key prefix.
        currentClass = pMetaModel.addClass(ChainedRowTransformerTaskDefinition.class, false, "ChainedRowTransformerTaskDefinition_ClassLabel", "ChainedRowTransformerTaskDefinition_ClassPluralLabel",
                "ChainedRowTransformerTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // BatchUpdateSize is UdtInteger, while ProcessingBatchSize is UdtPrimitiveInteger.
        pMetaModel.addPropDef(currentClass, "BatchUpdateSize", "UdtInteger",
                "ChainedRowTransformerTaskDefinition_BatchUpdateSize_PropLabel", "ChainedRowTransformerTaskDefinition_BatchUpdateSize_PropDescription");
        pMetaModel.addPropDef(currentClass, "CloseConnection", "UdtPrimitiveBoolean",
                "ChainedRowTransformerTaskDefinition_CloseConnection_PropLabel", "ChainedRowTransformerTaskDefinition_CloseConnection_PropDescription");
        pMetaModel.addPropDef(currentClass, "CommitMode", "UdtCommitMode",
                "ChainedRowTransformerTaskDefinition_CommitMode_PropLabel", "ChainedRowTransformerTaskDefinition_CommitMode_PropDescription");
        pMetaModel.addPropDef(currentClass, "FetchSize", "UdtInteger",
                "ChainedRowTransformerTaskDefinition_FetchSize_PropLabel", "ChainedRowTransformerTaskDefinition_FetchSize_PropDescription");
        pMetaModel.addPropDef(currentClass, "InputSQL", "UdtUnlimitedString",
                "ChainedRowTransformerTaskDefinition_InputSQL_PropLabel", "ChainedRowTransformerTaskDefinition_InputSQL_PropDescription");
        pMetaModel.addPropDef(currentClass, "NumberOfRetry", "UdtPrimitiveInteger",
                "ChainedRowTransformerTaskDefinition_NumberOfRetry_PropLabel", "ChainedRowTransformerTaskDefinition_NumberOfRetry_PropDescription");
        pMetaModel.addPropDef(currentClass, "OnErrorBehavior", "UdtOnErrorBehavior",
                "ChainedRowTransformerTaskDefinition_OnErrorBehavior_PropLabel", "ChainedRowTransformerTaskDefinition_OnErrorBehavior_PropDescription");
        // OutputSQL is UdtUnlimitedString, with the same capitalization as
        // RowTransformerTaskDefinition's OutputSQL.
        pMetaModel.addPropDef(currentClass, "OutputSQL", "UdtUnlimitedString",
                "ChainedRowTransformerTaskDefinition_OutputSQL_PropLabel", "ChainedRowTransformerTaskDefinition_OutputSQL_PropDescription");
        pMetaModel.addPropDef(currentClass, "ProcessingBatchSize", "UdtPrimitiveInteger",
                "ChainedRowTransformerTaskDefinition_ProcessingBatchSize_PropLabel", "ChainedRowTransformerTaskDefinition_ProcessingBatchSize_PropDescription");
        pMetaModel.addPropDef(currentClass, "SelectCounter", "UdtPrimitiveBoolean",
                "ChainedRowTransformerTaskDefinition_SelectCounter_PropLabel", "ChainedRowTransformerTaskDefinition_SelectCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "ThreadPoolSize", "UdtPrimitiveInteger",
                "ChainedRowTransformerTaskDefinition_ThreadPoolSize_PropLabel", "ChainedRowTransformerTaskDefinition_ThreadPoolSize_PropDescription");
        // UpdateCounter is a UdtPrimitiveBoolean, paired by name with SelectCounter above.
        pMetaModel.addPropDef(currentClass, "UpdateCounter", "UdtPrimitiveBoolean",
                "ChainedRowTransformerTaskDefinition_UpdateCounter_PropLabel", "ChainedRowTransformerTaskDefinition_UpdateCounter_PropDescription");

        // ChainedTaskDefGlobalInputExpression gets eight properties: six bookkeeping plus
        // Expression and InputName.
        currentClass = pMetaModel.addClass(ChainedTaskDefGlobalInputExpression.class, false, "ChainedTaskDefGlobalInputExpression_ClassLabel", "ChainedTaskDefGlobalInputExpression_ClassPluralLabel",
                "ChainedTaskDefGlobalInputExpression_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // Expression is UdtUnlimitedString here and on ChainedTaskDefInputExpression.
        // ChainedTaskDefOutputExpression types its Expression as UdtNameString instead.
        pMetaModel.addPropDef(currentClass, "Expression", "UdtUnlimitedString",
                "ChainedTaskDefGlobalInputExpression_Expression_PropLabel", "ChainedTaskDefGlobalInputExpression_Expression_PropDescription");
        pMetaModel.addPropDef(currentClass, "InputName", "UdtNameString",
                "ChainedTaskDefGlobalInputExpression_InputName_PropLabel", "ChainedTaskDefGlobalInputExpression_InputName_PropDescription");

        // ChainedTaskDefIDColumnName adds one property, ColumnName, to the six bookkeeping ones.
        currentClass = pMetaModel.addClass(ChainedTaskDefIDColumnName.class, false, "ChainedTaskDefIDColumnName_ClassLabel", "ChainedTaskDefIDColumnName_ClassPluralLabel",
                "ChainedTaskDefIDColumnName_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ColumnName", "UdtNameString",
                "ChainedTaskDefIDColumnName_ColumnName_PropLabel", "ChainedTaskDefIDColumnName_ColumnName_PropDescription");

        // ChainedTaskDefInputColumn adds ColumnName and InputName. TaskDefInputColumn repeats the
        // same pair under TaskDefInputColumn_ keys.
        currentClass = pMetaModel.addClass(ChainedTaskDefInputColumn.class, false, "ChainedTaskDefInputColumn_ClassLabel", "ChainedTaskDefInputColumn_ClassPluralLabel",
                "ChainedTaskDefInputColumn_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ColumnName", "UdtNameString",
                "ChainedTaskDefInputColumn_ColumnName_PropLabel", "ChainedTaskDefInputColumn_ColumnName_PropDescription");
        pMetaModel.addPropDef(currentClass, "InputName", "UdtNameString",
                "ChainedTaskDefInputColumn_InputName_PropLabel", "ChainedTaskDefInputColumn_InputName_PropDescription");

        // ChainedTaskDefInputExpression has the same two own properties as the global variant,
        // Expression and InputName, under its own keys.
        currentClass = pMetaModel.addClass(ChainedTaskDefInputExpression.class, false, "ChainedTaskDefInputExpression_ClassLabel", "ChainedTaskDefInputExpression_ClassPluralLabel",
                "ChainedTaskDefInputExpression_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Expression", "UdtUnlimitedString",
                "ChainedTaskDefInputExpression_Expression_PropLabel", "ChainedTaskDefInputExpression_Expression_PropDescription");
        pMetaModel.addPropDef(currentClass, "InputName", "UdtNameString",
                "ChainedTaskDefInputExpression_InputName_PropLabel", "ChainedTaskDefInputExpression_InputName_PropDescription");

        // ChainedTaskDefOutputBinding adds Binding and OutputName, both UdtNameString.
        currentClass = pMetaModel.addClass(ChainedTaskDefOutputBinding.class, false, "ChainedTaskDefOutputBinding_ClassLabel", "ChainedTaskDefOutputBinding_ClassPluralLabel",
                "ChainedTaskDefOutputBinding_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Binding", "UdtNameString",
                "ChainedTaskDefOutputBinding_Binding_PropLabel", "ChainedTaskDefOutputBinding_Binding_PropDescription");
        pMetaModel.addPropDef(currentClass, "OutputName", "UdtNameString",
                "ChainedTaskDefOutputBinding_OutputName_PropLabel", "ChainedTaskDefOutputBinding_OutputName_PropDescription");

        // ChainedTaskDefOutputExpression adds Expression and OutputName.
        currentClass = pMetaModel.addClass(ChainedTaskDefOutputExpression.class, false, "ChainedTaskDefOutputExpression_ClassLabel", "ChainedTaskDefOutputExpression_ClassPluralLabel",
                "ChainedTaskDefOutputExpression_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // Expression is UdtNameString here, unlike the UdtUnlimitedString used by the input
        // expression classes.
        pMetaModel.addPropDef(currentClass, "Expression", "UdtNameString",
                "ChainedTaskDefOutputExpression_Expression_PropLabel", "ChainedTaskDefOutputExpression_Expression_PropDescription");
        pMetaModel.addPropDef(currentClass, "OutputName", "UdtNameString",
                "ChainedTaskDefOutputExpression_OutputName_PropLabel", "ChainedTaskDefOutputExpression_OutputName_PropDescription");

        // ChainedTaskDefPlugin gets twelve properties: the six bookkeeping ones and six of its
        // own.
        currentClass = pMetaModel.addClass(ChainedTaskDefPlugin.class, false, "ChainedTaskDefPlugin_ClassLabel", "ChainedTaskDefPlugin_ClassPluralLabel",
                "ChainedTaskDefPlugin_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // CacheTableName uses UdtDBName, a type string that only this class and
        // RowTransformerTaskDefinition use in this method.
        pMetaModel.addPropDef(currentClass, "CacheTableName", "UdtDBName",
                "ChainedTaskDefPlugin_CacheTableName_PropLabel", "ChainedTaskDefPlugin_CacheTableName_PropDescription");
        // CacheValidity is UdtInteger with no unit recorded. EnricherType, next, is a
        // UdtNameString. RowTransformerTaskDefinition repeats both.
        pMetaModel.addPropDef(currentClass, "CacheValidity", "UdtInteger",
                "ChainedTaskDefPlugin_CacheValidity_PropLabel", "ChainedTaskDefPlugin_CacheValidity_PropDescription");
        pMetaModel.addPropDef(currentClass, "EnricherType", "UdtNameString",
                "ChainedTaskDefPlugin_EnricherType_PropLabel", "ChainedTaskDefPlugin_EnricherType_PropDescription");
        // MatchedConditionExpression is a UdtNameString.
        pMetaModel.addPropDef(currentClass, "MatchedConditionExpression", "UdtNameString",
                "ChainedTaskDefPlugin_MatchedConditionExpression_PropLabel", "ChainedTaskDefPlugin_MatchedConditionExpression_PropDescription");
        // OrdinalPos repeats the name and UdtPrimitiveLongInteger type used on
        // AbstractTaskDefinition.
        pMetaModel.addPropDef(currentClass, "OrdinalPos", "UdtPrimitiveLongInteger",
                "ChainedTaskDefPlugin_OrdinalPos_PropLabel", "ChainedTaskDefPlugin_OrdinalPos_PropDescription");
        pMetaModel.addPropDef(currentClass, "PluginID", "UdtLongString",
                "ChainedTaskDefPlugin_PluginID_PropLabel", "ChainedTaskDefPlugin_PluginID_PropDescription");

        // ChainedTaskDefPluginParam is a ParamName and ParamValue pair. It has no ParamType,
        // unlike the job parameter classes.
        currentClass = pMetaModel.addClass(ChainedTaskDefPluginParam.class, false, "ChainedTaskDefPluginParam_ClassLabel", "ChainedTaskDefPluginParam_ClassPluralLabel",
                "ChainedTaskDefPluginParam_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamName", "UdtNameString",
                "ChainedTaskDefPluginParam_ParamName_PropLabel", "ChainedTaskDefPluginParam_ParamName_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamValue", "UdtLongString",
                "ChainedTaskDefPluginParam_ParamValue_PropLabel", "ChainedTaskDefPluginParam_ParamValue_PropDescription");

        // DBDDLTaskDefinition carries only the six bookkeeping properties.
        currentClass = pMetaModel.addClass(DBDDLTaskDefinition.class, false, "DBDDLTaskDefinition_ClassLabel", "DBDDLTaskDefinition_ClassPluralLabel",
                "DBDDLTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");

        // DBLoadTaskDefinition gets 18 properties: the six bookkeeping ones and twelve of its own.
        currentClass = pMetaModel.addClass(DBLoadTaskDefinition.class, false, "DBLoadTaskDefinition_ClassLabel", "DBLoadTaskDefinition_ClassPluralLabel",
                "DBLoadTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // BatchSize and FetchSize are both UdtInteger.
        pMetaModel.addPropDef(currentClass, "BatchSize", "UdtInteger",
                "DBLoadTaskDefinition_BatchSize_PropLabel", "DBLoadTaskDefinition_BatchSize_PropDescription");
        pMetaModel.addPropDef(currentClass, "CommitMode", "UdtCommitMode",
                "DBLoadTaskDefinition_CommitMode_PropLabel", "DBLoadTaskDefinition_CommitMode_PropDescription");
        // Begins six counter flags named Delete, Error, Insert, Merge, Select and Update, all
        // UdtPrimitiveBoolean. Their names match the count properties that AbstractTaskLog and
        // JobLog register with UdtLongInteger.
        pMetaModel.addPropDef(currentClass, "DeleteCounter", "UdtPrimitiveBoolean",
                "DBLoadTaskDefinition_DeleteCounter_PropLabel", "DBLoadTaskDefinition_DeleteCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "ErrorCounter", "UdtPrimitiveBoolean",
                "DBLoadTaskDefinition_ErrorCounter_PropLabel", "DBLoadTaskDefinition_ErrorCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "FetchSize", "UdtInteger",
                "DBLoadTaskDefinition_FetchSize_PropLabel", "DBLoadTaskDefinition_FetchSize_PropDescription");
        // InputConnectionName and OutputConnectionName are both UdtNameString.
        pMetaModel.addPropDef(currentClass, "InputConnectionName", "UdtNameString",
                "DBLoadTaskDefinition_InputConnectionName_PropLabel", "DBLoadTaskDefinition_InputConnectionName_PropDescription");
        pMetaModel.addPropDef(currentClass, "InsertCounter", "UdtPrimitiveBoolean",
                "DBLoadTaskDefinition_InsertCounter_PropLabel", "DBLoadTaskDefinition_InsertCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "MergeCounter", "UdtPrimitiveBoolean",
                "DBLoadTaskDefinition_MergeCounter_PropLabel", "DBLoadTaskDefinition_MergeCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "OutputConnectionName", "UdtNameString",
                "DBLoadTaskDefinition_OutputConnectionName_PropLabel", "DBLoadTaskDefinition_OutputConnectionName_PropDescription");
        // This property is spelled OutputSql, while the row transformer definitions use OutputSQL.
        // Names are passed verbatim, so any lookup by name must use the exact capitalization
        // registered for that class.
        pMetaModel.addPropDef(currentClass, "OutputSql", "UdtUnlimitedString",
                "DBLoadTaskDefinition_OutputSql_PropLabel", "DBLoadTaskDefinition_OutputSql_PropDescription");
        pMetaModel.addPropDef(currentClass, "SelectCounter", "UdtPrimitiveBoolean",
                "DBLoadTaskDefinition_SelectCounter_PropLabel", "DBLoadTaskDefinition_SelectCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "UpdateCounter", "UdtPrimitiveBoolean",
                "DBLoadTaskDefinition_UpdateCounter_PropLabel", "DBLoadTaskDefinition_UpdateCounter_PropDescription");

        // DBLoopTaskDefinition adds only SelectCounter to the six bookkeeping properties.
        currentClass = pMetaModel.addClass(DBLoopTaskDefinition.class, false, "DBLoopTaskDefinition_ClassLabel", "DBLoopTaskDefinition_ClassPluralLabel",
                "DBLoopTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "SelectCounter", "UdtPrimitiveBoolean",
                "DBLoopTaskDefinition_SelectCounter_PropLabel", "DBLoopTaskDefinition_SelectCounter_PropDescription");

        // DBQueryTaskDefinition adds FullResultSet and SelectCounter.
        currentClass = pMetaModel.addClass(DBQueryTaskDefinition.class, false, "DBQueryTaskDefinition_ClassLabel", "DBQueryTaskDefinition_ClassPluralLabel",
                "DBQueryTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // FullResultSet is a UdtPrimitiveBoolean.
        pMetaModel.addPropDef(currentClass, "FullResultSet", "UdtPrimitiveBoolean",
                "DBQueryTaskDefinition_FullResultSet_PropLabel", "DBQueryTaskDefinition_FullResultSet_PropDescription");
        pMetaModel.addPropDef(currentClass, "SelectCounter", "UdtPrimitiveBoolean",
                "DBQueryTaskDefinition_SelectCounter_PropLabel", "DBQueryTaskDefinition_SelectCounter_PropDescription");

        // DBUpdateTaskDefinition gets twelve properties: the six bookkeeping ones plus CommitMode
        // and five counter flags. Unlike DBLoadTaskDefinition, it has no SelectCounter.
        currentClass = pMetaModel.addClass(DBUpdateTaskDefinition.class, false, "DBUpdateTaskDefinition_ClassLabel", "DBUpdateTaskDefinition_ClassPluralLabel",
                "DBUpdateTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // CommitMode again cites UdtCommitMode, under a DBUpdateTaskDefinition_ key.
        pMetaModel.addPropDef(currentClass, "CommitMode", "UdtCommitMode",
                "DBUpdateTaskDefinition_CommitMode_PropLabel", "DBUpdateTaskDefinition_CommitMode_PropDescription");
        pMetaModel.addPropDef(currentClass, "DeleteCounter", "UdtPrimitiveBoolean",
                "DBUpdateTaskDefinition_DeleteCounter_PropLabel", "DBUpdateTaskDefinition_DeleteCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "ErrorCounter", "UdtPrimitiveBoolean",
                "DBUpdateTaskDefinition_ErrorCounter_PropLabel", "DBUpdateTaskDefinition_ErrorCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "InsertCounter", "UdtPrimitiveBoolean",
                "DBUpdateTaskDefinition_InsertCounter_PropLabel", "DBUpdateTaskDefinition_InsertCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "MergeCounter", "UdtPrimitiveBoolean",
                "DBUpdateTaskDefinition_MergeCounter_PropLabel", "DBUpdateTaskDefinition_MergeCounter_PropDescription");
        pMetaModel.addPropDef(currentClass, "UpdateCounter", "UdtPrimitiveBoolean",
                "DBUpdateTaskDefinition_UpdateCounter_PropLabel", "DBUpdateTaskDefinition_UpdateCounter_PropDescription");

        // GroovyTaskDefinition adds only TaskCode to the six bookkeeping properties.
        currentClass = pMetaModel.addClass(GroovyTaskDefinition.class, false, "GroovyTaskDefinition_ClassLabel", "GroovyTaskDefinition_ClassPluralLabel",
                "GroovyTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // TaskCode is UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "TaskCode", "UdtUnlimitedString",
                "GroovyTaskDefinition_TaskCode_PropLabel", "GroovyTaskDefinition_TaskCode_PropDescription");

        // GroupTaskDefinition carries only the six bookkeeping properties.
        currentClass = pMetaModel.addClass(GroupTaskDefinition.class, false, "GroupTaskDefinition_ClassLabel", "GroupTaskDefinition_ClassPluralLabel",
                "GroupTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");

        // JavaTaskDefinition adds RunnableKey to the six bookkeeping properties.
        currentClass = pMetaModel.addClass(JavaTaskDefinition.class, false, "JavaTaskDefinition_ClassLabel", "JavaTaskDefinition_ClassPluralLabel",
                "JavaTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // RunnableKey is typed UdtPhysName, which no other property in this method uses.
        pMetaModel.addPropDef(currentClass, "RunnableKey", "UdtPhysName",
                "JavaTaskDefinition_RunnableKey_PropLabel", "JavaTaskDefinition_RunnableKey_PropDescription");

        // JobDefinition gets eight properties: the six bookkeeping ones plus Name and Description
        // from the common set, with none of its own.
        currentClass = pMetaModel.addClass(JobDefinition.class, false, "JobDefinition_ClassLabel", "JobDefinition_ClassPluralLabel",
                "JobDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");

        // JobLogStatus has no properties. Both AbstractTaskLog's and JobLog's Status properties
        // cite UdtJobLogStatus.
        currentClass = pMetaModel.addClass(JobLogStatus.class, false, "JobLogStatus_ClassLabel", "JobLogStatus_ClassPluralLabel",
                "JobLogStatus_ClassDescription");

        // JobParam gets nine properties: the six bookkeeping ones plus ParamName, ParamType and
        // ParamValue.
        currentClass = pMetaModel.addClass(JobParam.class, false, "JobParam_ClassLabel", "JobParam_ClassPluralLabel",
                "JobParam_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamName", "UdtNameString",
                "JobParam_ParamName_PropLabel", "JobParam_ParamName_PropDescription");
        // ParamType uses UdtJobParamType, the same string that JobInstanceParam and JobLogParam
        // use.
        pMetaModel.addPropDef(currentClass, "ParamType", "UdtJobParamType",
                "JobParam_ParamType_PropLabel", "JobParam_ParamType_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamValue", "UdtLongString",
                "JobParam_ParamValue_PropLabel", "JobParam_ParamValue_PropDescription");

        // JobParamType has no properties.
        currentClass = pMetaModel.addClass(JobParamType.class, false, "JobParamType_ClassLabel", "JobParamType_ClassPluralLabel",
                "JobParamType_ClassDescription");

        // PluginOnErrorBehavior is registered without properties. The OnErrorBehavior properties
        // cite UdtOnErrorBehavior.
        currentClass = pMetaModel.addClass(PluginOnErrorBehavior.class, false, "PluginOnErrorBehavior_ClassLabel", "PluginOnErrorBehavior_ClassPluralLabel",
                "PluginOnErrorBehavior_ClassDescription");

        // RowTransformerTaskDefinition gets 13 properties: the six bookkeeping ones and seven of
        // its own.
        currentClass = pMetaModel.addClass(RowTransformerTaskDefinition.class, false, "RowTransformerTaskDefinition_ClassLabel", "RowTransformerTaskDefinition_ClassPluralLabel",
                "RowTransformerTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // BatchUpdateSize is UdtInteger, as on ChainedRowTransformerTaskDefinition.
        pMetaModel.addPropDef(currentClass, "BatchUpdateSize", "UdtInteger",
                "RowTransformerTaskDefinition_BatchUpdateSize_PropLabel", "RowTransformerTaskDefinition_BatchUpdateSize_PropDescription");
        // CacheTableName, CacheValidity and EnricherType repeat ChainedTaskDefPlugin's names and
        // types under RowTransformerTaskDefinition_ keys.
        pMetaModel.addPropDef(currentClass, "CacheTableName", "UdtDBName",
                "RowTransformerTaskDefinition_CacheTableName_PropLabel", "RowTransformerTaskDefinition_CacheTableName_PropDescription");
        pMetaModel.addPropDef(currentClass, "CacheValidity", "UdtInteger",
                "RowTransformerTaskDefinition_CacheValidity_PropLabel", "RowTransformerTaskDefinition_CacheValidity_PropDescription");
        pMetaModel.addPropDef(currentClass, "EnricherType", "UdtNameString",
                "RowTransformerTaskDefinition_EnricherType_PropLabel", "RowTransformerTaskDefinition_EnricherType_PropDescription");
        pMetaModel.addPropDef(currentClass, "OutputSQL", "UdtUnlimitedString",
                "RowTransformerTaskDefinition_OutputSQL_PropLabel", "RowTransformerTaskDefinition_OutputSQL_PropDescription");
        // ProcessingBatchSize is UdtPrimitiveInteger. UpdateCounter, next, is a
        // UdtPrimitiveBoolean.
        pMetaModel.addPropDef(currentClass, "ProcessingBatchSize", "UdtPrimitiveInteger",
                "RowTransformerTaskDefinition_ProcessingBatchSize_PropLabel", "RowTransformerTaskDefinition_ProcessingBatchSize_PropDescription");
        pMetaModel.addPropDef(currentClass, "UpdateCounter", "UdtPrimitiveBoolean",
                "RowTransformerTaskDefinition_UpdateCounter_PropLabel", "RowTransformerTaskDefinition_UpdateCounter_PropDescription");

        // RowValidatorTaskDefinition gets nine properties: the six bookkeeping ones plus
        // BatchSize, ErrorCounter and ErrorSQL.
        currentClass = pMetaModel.addClass(RowValidatorTaskDefinition.class, false, "RowValidatorTaskDefinition_ClassLabel", "RowValidatorTaskDefinition_ClassPluralLabel",
                "RowValidatorTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "BatchSize", "UdtInteger",
                "RowValidatorTaskDefinition_BatchSize_PropLabel", "RowValidatorTaskDefinition_BatchSize_PropDescription");
        pMetaModel.addPropDef(currentClass, "ErrorCounter", "UdtPrimitiveBoolean",
                "RowValidatorTaskDefinition_ErrorCounter_PropLabel", "RowValidatorTaskDefinition_ErrorCounter_PropDescription");
        // ErrorSQL is UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "ErrorSQL", "UdtUnlimitedString",
                "RowValidatorTaskDefinition_ErrorSQL_PropLabel", "RowValidatorTaskDefinition_ErrorSQL_PropDescription");

        // TaskDefIDColumnName adds ColumnName to the six bookkeeping properties, the same shape as
        // ChainedTaskDefIDColumnName.
        currentClass = pMetaModel.addClass(TaskDefIDColumnName.class, false, "TaskDefIDColumnName_ClassLabel", "TaskDefIDColumnName_ClassPluralLabel",
                "TaskDefIDColumnName_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ColumnName", "UdtNameString",
                "TaskDefIDColumnName_ColumnName_PropLabel", "TaskDefIDColumnName_ColumnName_PropDescription");

        // TaskDefInputColumn adds ColumnName and InputName, both UdtNameString.
        currentClass = pMetaModel.addClass(TaskDefInputColumn.class, false, "TaskDefInputColumn_ClassLabel", "TaskDefInputColumn_ClassPluralLabel",
                "TaskDefInputColumn_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ColumnName", "UdtNameString",
                "TaskDefInputColumn_ColumnName_PropLabel", "TaskDefInputColumn_ColumnName_PropDescription");
        pMetaModel.addPropDef(currentClass, "InputName", "UdtNameString",
                "TaskDefInputColumn_InputName_PropLabel", "TaskDefInputColumn_InputName_PropDescription");

        // TaskDefPluginParam adds ParamName and ParamValue with no ParamType, the same shape as
        // ChainedTaskDefPluginParam.
        currentClass = pMetaModel.addClass(TaskDefPluginParam.class, false, "TaskDefPluginParam_ClassLabel", "TaskDefPluginParam_ClassPluralLabel",
                "TaskDefPluginParam_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamName", "UdtNameString",
                "TaskDefPluginParam_ParamName_PropLabel", "TaskDefPluginParam_ParamName_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamValue", "UdtLongString",
                "TaskDefPluginParam_ParamValue_PropLabel", "TaskDefPluginParam_ParamValue_PropDescription");

        // TaskDefVariableColumn adds ColumnName and VariableName.
        currentClass = pMetaModel.addClass(TaskDefVariableColumn.class, false, "TaskDefVariableColumn_ClassLabel", "TaskDefVariableColumn_ClassPluralLabel",
                "TaskDefVariableColumn_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ColumnName", "UdtNameString",
                "TaskDefVariableColumn_ColumnName_PropLabel", "TaskDefVariableColumn_ColumnName_PropDescription");
        pMetaModel.addPropDef(currentClass, "VariableName", "UdtNameString",
                "TaskDefVariableColumn_VariableName_PropLabel", "TaskDefVariableColumn_VariableName_PropDescription");

        // VarLoopTaskDefinition adds IterableVariableName and LoopVariableName, both
        // UdtNameString.
        currentClass = pMetaModel.addClass(VarLoopTaskDefinition.class, false, "VarLoopTaskDefinition_ClassLabel", "VarLoopTaskDefinition_ClassPluralLabel",
                "VarLoopTaskDefinition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "IterableVariableName", "UdtNameString",
                "VarLoopTaskDefinition_IterableVariableName_PropLabel", "VarLoopTaskDefinition_IterableVariableName_PropDescription");
        pMetaModel.addPropDef(currentClass, "LoopVariableName", "UdtNameString",
                "VarLoopTaskDefinition_LoopVariableName_PropLabel", "VarLoopTaskDefinition_LoopVariableName_PropDescription");

        // AbstractTaskLog gets 18 properties: six bookkeeping, Name, and eleven of its own.
        currentClass = pMetaModel.addClass(AbstractTaskLog.class, false, "AbstractTaskLog_ClassLabel", "AbstractTaskLog_ClassPluralLabel",
                "AbstractTaskLog_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        // DeleteCount, ErrorCount, InsertCount, MergeCount, RowCount, SelectCount and UpdateCount
        // are all UdtLongInteger, the same type the notification policy uses for its thresholds.
        pMetaModel.addPropDef(currentClass, "DeleteCount", "UdtLongInteger",
                "AbstractTaskLog_DeleteCount_PropLabel", "AbstractTaskLog_DeleteCount_PropDescription");
        // EndDate and StartDate are both UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "EndDate", "UdtTimestamp",
                "AbstractTaskLog_EndDate_PropLabel", "AbstractTaskLog_EndDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "ErrorCount", "UdtLongInteger",
                "AbstractTaskLog_ErrorCount_PropLabel", "AbstractTaskLog_ErrorCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "InsertCount", "UdtLongInteger",
                "AbstractTaskLog_InsertCount_PropLabel", "AbstractTaskLog_InsertCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "MergeCount", "UdtLongInteger",
                "AbstractTaskLog_MergeCount_PropLabel", "AbstractTaskLog_MergeCount_PropDescription");
        // Message is UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "Message", "UdtUnlimitedString",
                "AbstractTaskLog_Message_PropLabel", "AbstractTaskLog_Message_PropDescription");
        // OrdinalPos is UdtPrimitiveLongInteger. JobLog registers no OrdinalPos.
        pMetaModel.addPropDef(currentClass, "OrdinalPos", "UdtPrimitiveLongInteger",
                "AbstractTaskLog_OrdinalPos_PropLabel", "AbstractTaskLog_OrdinalPos_PropDescription");
        pMetaModel.addPropDef(currentClass, "RowCount", "UdtLongInteger",
                "AbstractTaskLog_RowCount_PropLabel", "AbstractTaskLog_RowCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "SelectCount", "UdtLongInteger",
                "AbstractTaskLog_SelectCount_PropLabel", "AbstractTaskLog_SelectCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "StartDate", "UdtTimestamp",
                "AbstractTaskLog_StartDate_PropLabel", "AbstractTaskLog_StartDate_PropDescription");
        // Status cites UdtJobLogStatus.
        pMetaModel.addPropDef(currentClass, "Status", "UdtJobLogStatus",
                "AbstractTaskLog_Status_PropLabel", "AbstractTaskLog_Status_PropDescription");
        pMetaModel.addPropDef(currentClass, "UpdateCount", "UdtLongInteger",
                "AbstractTaskLog_UpdateCount_PropLabel", "AbstractTaskLog_UpdateCount_PropDescription");

        // AtomicTaskLog carries only the six bookkeeping properties.
        currentClass = pMetaModel.addClass(AtomicTaskLog.class, false, "AtomicTaskLog_ClassLabel", "AtomicTaskLog_ClassPluralLabel",
                "AtomicTaskLog_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");

        // GroupTaskLog has the same six properties as AtomicTaskLog and nothing more.
        currentClass = pMetaModel.addClass(GroupTaskLog.class, false, "GroupTaskLog_ClassLabel", "GroupTaskLog_ClassPluralLabel",
                "GroupTaskLog_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");

        // JobInstance gets seven properties: the six bookkeeping ones plus Name.
        currentClass = pMetaModel.addClass(JobInstance.class, false, "JobInstance_ClassLabel", "JobInstance_ClassPluralLabel",
                "JobInstance_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");

        // JobInstanceParam gets nine properties: the six bookkeeping ones plus ParamName,
        // ParamType and ParamValue.
        currentClass = pMetaModel.addClass(JobInstanceParam.class, false, "JobInstanceParam_ClassLabel", "JobInstanceParam_ClassPluralLabel",
                "JobInstanceParam_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamName", "UdtNameString",
                "JobInstanceParam_ParamName_PropLabel", "JobInstanceParam_ParamName_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamType", "UdtJobParamType",
                "JobInstanceParam_ParamType_PropLabel", "JobInstanceParam_ParamType_PropDescription");
        // ParamValue is UdtLongString, the same as on JobParam.
        pMetaModel.addPropDef(currentClass, "ParamValue", "UdtLongString",
                "JobInstanceParam_ParamValue_PropLabel", "JobInstanceParam_ParamValue_PropDescription");

        // JobLog gets 19 properties: six bookkeeping, Name, and twelve of its own. Compared with
        // AbstractTaskLog it adds Progress and drops OrdinalPos.
        currentClass = pMetaModel.addClass(JobLog.class, false, "JobLog_ClassLabel", "JobLog_ClassPluralLabel",
                "JobLog_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        // The seven counts here match AbstractTaskLog's names and UdtLongInteger type but use
        // JobLog_ keys.
        pMetaModel.addPropDef(currentClass, "DeleteCount", "UdtLongInteger",
                "JobLog_DeleteCount_PropLabel", "JobLog_DeleteCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "EndDate", "UdtTimestamp",
                "JobLog_EndDate_PropLabel", "JobLog_EndDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "ErrorCount", "UdtLongInteger",
                "JobLog_ErrorCount_PropLabel", "JobLog_ErrorCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "InsertCount", "UdtLongInteger",
                "JobLog_InsertCount_PropLabel", "JobLog_InsertCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "MergeCount", "UdtLongInteger",
                "JobLog_MergeCount_PropLabel", "JobLog_MergeCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "Message", "UdtUnlimitedString",
                "JobLog_Message_PropLabel", "JobLog_Message_PropDescription");
        // Progress is a UdtLongInteger. The range its values take is not set in this registration.
        pMetaModel.addPropDef(currentClass, "Progress", "UdtLongInteger",
                "JobLog_Progress_PropLabel", "JobLog_Progress_PropDescription");
        pMetaModel.addPropDef(currentClass, "RowCount", "UdtLongInteger",
                "JobLog_RowCount_PropLabel", "JobLog_RowCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "SelectCount", "UdtLongInteger",
                "JobLog_SelectCount_PropLabel", "JobLog_SelectCount_PropDescription");
        pMetaModel.addPropDef(currentClass, "StartDate", "UdtTimestamp",
                "JobLog_StartDate_PropLabel", "JobLog_StartDate_PropDescription");
        // Status uses UdtJobLogStatus.
        pMetaModel.addPropDef(currentClass, "Status", "UdtJobLogStatus",
                "JobLog_Status_PropLabel", "JobLog_Status_PropDescription");
        pMetaModel.addPropDef(currentClass, "UpdateCount", "UdtLongInteger",
                "JobLog_UpdateCount_PropLabel", "JobLog_UpdateCount_PropDescription");

        // JobLogParam gets nine properties: the six bookkeeping ones plus ParamName, ParamType and
        // ParamValue.
        currentClass = pMetaModel.addClass(JobLogParam.class, false, "JobLogParam_ClassLabel", "JobLogParam_ClassPluralLabel",
                "JobLogParam_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamName", "UdtNameString",
                "JobLogParam_ParamName_PropLabel", "JobLogParam_ParamName_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamType", "UdtJobParamType",
                "JobLogParam_ParamType_PropLabel", "JobLogParam_ParamType_PropDescription");
        pMetaModel.addPropDef(currentClass, "ParamValue", "UdtLongString",
                "JobLogParam_ParamValue_PropLabel", "JobLogParam_ParamValue_PropDescription");

        // DataEditionStatus is registered with class-level keys only.
        currentClass = pMetaModel.addClass(DataEditionStatus.class, false, "DataEditionStatus_ClassLabel", "DataEditionStatus_ClassPluralLabel",
                "DataEditionStatus_ClassDescription");

        // DataLocationType has no properties. DataLocation's LocationType cites
        // UdtDataLocationType.
        currentClass = pMetaModel.addClass(DataLocationType.class, false, "DataLocationType_ClassLabel", "DataLocationType_ClassPluralLabel",
                "DataLocationType_ClassDescription");

        // JobType has no properties. DataLocationJob's JobType cites UdtJobType.
        currentClass = pMetaModel.addClass(JobType.class, false, "JobType_ClassLabel", "JobType_ClassPluralLabel",
                "JobType_ClassDescription");

        // ModelBranch gets ten properties: six bookkeeping, the full trio, and BranchID.
        currentClass = pMetaModel.addClass(ModelBranch.class, false, "ModelBranch_ClassLabel", "ModelBranch_ClassPluralLabel",
                "ModelBranch_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // BranchID is UdtPrimitiveLongInteger.
        pMetaModel.addPropDef(currentClass, "BranchID", "UdtPrimitiveLongInteger",
                "ModelBranch_BranchID_PropLabel", "ModelBranch_BranchID_PropDescription");

        // ModelEdition gets ten properties: six bookkeeping, Description, and three of its own.
        currentClass = pMetaModel.addClass(ModelEdition.class, false, "ModelEdition_ClassLabel", "ModelEdition_ClassPluralLabel",
                "ModelEdition_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // EditionID is UdtPrimitiveLongInteger.
        pMetaModel.addPropDef(currentClass, "EditionID", "UdtPrimitiveLongInteger",
                "ModelEdition_EditionID_PropLabel", "ModelEdition_EditionID_PropDescription");
        // LockUUID is typed UdtUUID, the same type string as InternalID.
        pMetaModel.addPropDef(currentClass, "LockUUID", "UdtUUID",
                "ModelEdition_LockUUID_PropLabel", "ModelEdition_LockUUID_PropDescription");
        // Status uses UdtModelEditionStatus, the same string as DataLocation's and
        // DeploymentHistory's OnDeployModelEditionStatus.
        pMetaModel.addPropDef(currentClass, "Status", "UdtModelEditionStatus",
                "ModelEdition_Status_PropLabel", "ModelEdition_Status_PropDescription");

        // ModelEditionI18n adds only Locale to the six bookkeeping properties.
        currentClass = pMetaModel.addClass(ModelEditionI18n.class, false, "ModelEditionI18n_ClassLabel", "ModelEditionI18n_ClassPluralLabel",
                "ModelEditionI18n_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // Locale is typed UdtLocale.
        pMetaModel.addPropDef(currentClass, "Locale", "UdtLocale",
                "ModelEditionI18n_Locale_PropLabel", "ModelEditionI18n_Locale_PropDescription");

        // ModelEditionI18nValue adds Key and Value to the six bookkeeping properties.
        currentClass = pMetaModel.addClass(ModelEditionI18nValue.class, false, "ModelEditionI18nValue_ClassLabel", "ModelEditionI18nValue_ClassPluralLabel",
                "ModelEditionI18nValue_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // Key uses UdtKey, while Value below is a UdtLongString.
        pMetaModel.addPropDef(currentClass, "Key", "UdtKey",
                "ModelEditionI18nValue_Key_PropLabel", "ModelEditionI18nValue_Key_PropDescription");
        pMetaModel.addPropDef(currentClass, "Value", "UdtLongString",
                "ModelEditionI18nValue_Value_PropLabel", "ModelEditionI18nValue_Value_PropDescription");

        // ModelEditionStatus has no properties.
        currentClass = pMetaModel.addClass(ModelEditionStatus.class, false, "ModelEditionStatus_ClassLabel", "ModelEditionStatus_ClassPluralLabel",
                "ModelEditionStatus_ClassDescription");

        // RootModel gets ten properties: six bookkeeping, the full trio, and TemplateID.
        currentClass = pMetaModel.addClass(RootModel.class, false, "RootModel_ClassLabel", "RootModel_ClassPluralLabel",
                "RootModel_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // TemplateID is a UdtNameString.
        pMetaModel.addPropDef(currentClass, "TemplateID", "UdtNameString",
                "RootModel_TemplateID_PropLabel", "RootModel_TemplateID_PropDescription");

        // AbstractNotificationServer gets ten properties: six bookkeeping, the trio, and Default.
        currentClass = pMetaModel.addClass(AbstractNotificationServer.class, false, "AbstractNotificationServer_ClassLabel", "AbstractNotificationServer_ClassPluralLabel",
                "AbstractNotificationServer_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // Default is a UdtPrimitiveBoolean. The property name is used as written.
        pMetaModel.addPropDef(currentClass, "Default", "UdtPrimitiveBoolean",
                "AbstractNotificationServer_Default_PropLabel", "AbstractNotificationServer_Default_PropDescription");

        // NotificationMessageProperty is a name and value pair on top of the six bookkeeping
        // properties.
        currentClass = pMetaModel.addClass(NotificationMessageProperty.class, false, "NotificationMessageProperty_ClassLabel", "NotificationMessageProperty_ClassPluralLabel",
                "NotificationMessageProperty_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // This Name uses NotificationMessageProperty_ keys instead of CommonProperty_ keys, so its
        // label and description can differ from the shared Name.
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "NotificationMessageProperty_Name_PropLabel", "NotificationMessageProperty_Name_PropDescription");
        // Value is UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "Value", "UdtUnlimitedString",
                "NotificationMessageProperty_Value_PropLabel", "NotificationMessageProperty_Value_PropDescription");

        // NotificationServerProperty has the same Name and Value shape as
        // NotificationMessageProperty, with its own key prefix for both.
        currentClass = pMetaModel.addClass(NotificationServerProperty.class, false, "NotificationServerProperty_ClassLabel", "NotificationServerProperty_ClassPluralLabel",
                "NotificationServerProperty_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "NotificationServerProperty_Name_PropLabel", "NotificationServerProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Value", "UdtUnlimitedString",
                "NotificationServerProperty_Value_PropLabel", "NotificationServerProperty_Value_PropDescription");

        // PluginNotificationServer adds ServerPluginID to the six bookkeeping properties.
        currentClass = pMetaModel.addClass(PluginNotificationServer.class, false, "PluginNotificationServer_ClassLabel", "PluginNotificationServer_ClassPluralLabel",
                "PluginNotificationServer_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // ServerPluginID is a UdtLongString, the same type as the PluginID properties.
        pMetaModel.addPropDef(currentClass, "ServerPluginID", "UdtLongString",
                "PluginNotificationServer_ServerPluginID_PropLabel", "PluginNotificationServer_ServerPluginID_PropDescription");

        // PurgeScheduler gets ten properties: the six bookkeeping ones plus Active,
        // CronExpression, CronType and PurgeRepository.
        currentClass = pMetaModel.addClass(PurgeScheduler.class, false, "PurgeScheduler_ClassLabel", "PurgeScheduler_ClassPluralLabel",
                "PurgeScheduler_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Active", "UdtPrimitiveBoolean",
                "PurgeScheduler_Active_PropLabel", "PurgeScheduler_Active_PropDescription");
        // CronExpression and CronType repeat DataNotification's names and types under
        // PurgeScheduler_ keys.
        pMetaModel.addPropDef(currentClass, "CronExpression", "UdtLongString",
                "PurgeScheduler_CronExpression_PropLabel", "PurgeScheduler_CronExpression_PropDescription");
        pMetaModel.addPropDef(currentClass, "CronType", "UdtPrimitiveInteger",
                "PurgeScheduler_CronType_PropLabel", "PurgeScheduler_CronType_PropDescription");
        // PurgeRepository is a UdtPrimitiveBoolean.
        pMetaModel.addPropDef(currentClass, "PurgeRepository", "UdtPrimitiveBoolean",
                "PurgeScheduler_PurgeRepository_PropLabel", "PurgeScheduler_PurgeRepository_PropDescription");

        // Repository gets 15 properties: the six bookkeeping ones and nine of its own.
        currentClass = pMetaModel.addClass(Repository.class, false, "Repository_ClassLabel", "Repository_ClassPluralLabel",
                "Repository_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // ActivationDeadline is a UdtLongString rather than a UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "ActivationDeadline", "UdtLongString",
                "Repository_ActivationDeadline_PropLabel", "Repository_ActivationDeadline_PropDescription");
        // AutoSyncLicense is a UdtPrimitiveBoolean. ErrorLogRef, next, is a UdtLongString.
        pMetaModel.addPropDef(currentClass, "AutoSyncLicense", "UdtPrimitiveBoolean",
                "Repository_AutoSyncLicense_PropLabel", "Repository_AutoSyncLicense_PropDescription");
        pMetaModel.addPropDef(currentClass, "ErrorLogRef", "UdtLongString",
                "Repository_ErrorLogRef_PropLabel", "Repository_ErrorLogRef_PropDescription");
        // LastSyncBatch is UdtLongInteger and LastSyncBatchStatus is a UdtNameString rather than a
        // status enumeration type. LastSyncTimestamp is a UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "LastSyncBatch", "UdtLongInteger",
                "Repository_LastSyncBatch_PropLabel", "Repository_LastSyncBatch_PropDescription");
        pMetaModel.addPropDef(currentClass, "LastSyncBatchStatus", "UdtNameString",
                "Repository_LastSyncBatchStatus_PropLabel", "Repository_LastSyncBatchStatus_PropDescription");
        pMetaModel.addPropDef(currentClass, "LastSyncTimestamp", "UdtTimestamp",
                "Repository_LastSyncTimestamp_PropLabel", "Repository_LastSyncTimestamp_PropDescription");
        // LicenseKey is UdtUnlimitedString, registered like any other text property.
        pMetaModel.addPropDef(currentClass, "LicenseKey", "UdtUnlimitedString",
                "Repository_LicenseKey_PropLabel", "Repository_LicenseKey_PropDescription");
        // RepositoryName is a UdtNameString, and RepositoryType cites UdtRepositoryType.
        pMetaModel.addPropDef(currentClass, "RepositoryName", "UdtNameString",
                "Repository_RepositoryName_PropLabel", "Repository_RepositoryName_PropDescription");
        pMetaModel.addPropDef(currentClass, "RepositoryType", "UdtRepositoryType",
                "Repository_RepositoryType_PropLabel", "Repository_RepositoryType_PropDescription");

        // RepositoryJob carries only the six bookkeeping properties.
        currentClass = pMetaModel.addClass(RepositoryJob.class, false, "RepositoryJob_ClassLabel", "RepositoryJob_ClassPluralLabel",
                "RepositoryJob_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");

        // RepositoryStatus has no properties.
        currentClass = pMetaModel.addClass(RepositoryStatus.class, false, "RepositoryStatus_ClassLabel", "RepositoryStatus_ClassPluralLabel",
                "RepositoryStatus_ClassDescription");

        // RepositoryType is registered without properties, after the Repository block that cites
        // its type string.
        currentClass = pMetaModel.addClass(RepositoryType.class, false, "RepositoryType_ClassLabel", "RepositoryType_ClassPluralLabel",
                "RepositoryType_ClassDescription");

        // ApiKey gets 18 properties: six bookkeeping, Label and Description (no Name), and ten of
        // its own.
        currentClass = pMetaModel.addClass(ApiKey.class, false, "ApiKey_ClassLabel", "ApiKey_ClassPluralLabel",
                "ApiKey_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // EncodingType cites UdtEncodingType.
        pMetaModel.addPropDef(currentClass, "EncodingType", "UdtEncodingType",
                "ApiKey_EncodingType_PropLabel", "ApiKey_EncodingType_PropDescription");
        // Endpoint is a UdtLongString. ExpiryDate, next, is a UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "Endpoint", "UdtLongString",
                "ApiKey_Endpoint_PropLabel", "ApiKey_Endpoint_PropDescription");
        pMetaModel.addPropDef(currentClass, "ExpiryDate", "UdtTimestamp",
                "ApiKey_ExpiryDate_PropLabel", "ApiKey_ExpiryDate_PropDescription");
        // KeyHash is a UdtNameString, and KeyPrefix uses UdtPrefix, which no other property in
        // this method uses.
        pMetaModel.addPropDef(currentClass, "KeyHash", "UdtNameString",
                "ApiKey_KeyHash_PropLabel", "ApiKey_KeyHash_PropDescription");
        pMetaModel.addPropDef(currentClass, "KeyPrefix", "UdtPrefix",
                "ApiKey_KeyPrefix_PropLabel", "ApiKey_KeyPrefix_PropDescription");
        // LastOriginIp and OriginIp are both UdtNameString. LastSignIn, between them, is a
        // UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "LastOriginIp", "UdtNameString",
                "ApiKey_LastOriginIp_PropLabel", "ApiKey_LastOriginIp_PropDescription");
        pMetaModel.addPropDef(currentClass, "LastSignIn", "UdtTimestamp",
                "ApiKey_LastSignIn_PropLabel", "ApiKey_LastSignIn_PropDescription");
        pMetaModel.addPropDef(currentClass, "OriginIp", "UdtNameString",
                "ApiKey_OriginIp_PropLabel", "ApiKey_OriginIp_PropDescription");
        // Roles is a single UdtLongString, not a child class. UserName, next, is a UdtNameString.
        pMetaModel.addPropDef(currentClass, "Roles", "UdtLongString",
                "ApiKey_Roles_PropLabel", "ApiKey_Roles_PropDescription");
        pMetaModel.addPropDef(currentClass, "UserName", "UdtNameString",
                "ApiKey_UserName_PropLabel", "ApiKey_UserName_PropDescription");

        // VariableValueProvider gets ten properties: six bookkeeping, the full trio, and
        // ProviderPluginID.
        currentClass = pMetaModel.addClass(VariableValueProvider.class, false, "VariableValueProvider_ClassLabel", "VariableValueProvider_ClassPluralLabel",
                "VariableValueProvider_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "CommonProperty_Name_PropLabel", "CommonProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Label", "UdtLabelString",
                "CommonProperty_Label_PropLabel", "CommonProperty_Label_PropDescription");
        pMetaModel.addPropDef(currentClass, "Description", "UdtLongString",
                "CommonProperty_Description_PropLabel", "CommonProperty_Description_PropDescription");
        // ProviderPluginID is a UdtLongString, like PluginID and ServerPluginID.
        pMetaModel.addPropDef(currentClass, "ProviderPluginID", "UdtLongString",
                "VariableValueProvider_ProviderPluginID_PropLabel", "VariableValueProvider_ProviderPluginID_PropDescription");

        // VariableValueProviderProperty gets nine properties: the six bookkeeping ones plus Name,
        // Value and ValueType.
        currentClass = pMetaModel.addClass(VariableValueProviderProperty.class, false, "VariableValueProviderProperty_ClassLabel", "VariableValueProviderProperty_ClassPluralLabel",
                "VariableValueProviderProperty_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // Name uses VariableValueProviderProperty_ keys rather than CommonProperty_ keys.
        pMetaModel.addPropDef(currentClass, "Name", "UdtNameString",
                "VariableValueProviderProperty_Name_PropLabel", "VariableValueProviderProperty_Name_PropDescription");
        pMetaModel.addPropDef(currentClass, "Value", "UdtUnlimitedString",
                "VariableValueProviderProperty_Value_PropLabel", "VariableValueProviderProperty_Value_PropDescription");
        // ValueType is a UdtNameString, not an enumeration type string, so this registration does
        // not limit its values.
        pMetaModel.addPropDef(currentClass, "ValueType", "UdtNameString",
                "VariableValueProviderProperty_ValueType_PropLabel", "VariableValueProviderProperty_ValueType_PropDescription");

        // WorkflowInstance gets ten properties: the six bookkeeping ones plus ApplicationName,
        // Priority, WorkflowLabel and WorkflowName.
        currentClass = pMetaModel.addClass(WorkflowInstance.class, false, "WorkflowInstance_ClassLabel", "WorkflowInstance_ClassPluralLabel",
                "WorkflowInstance_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "ApplicationName", "UdtNameString",
                "WorkflowInstance_ApplicationName_PropLabel", "WorkflowInstance_ApplicationName_PropDescription");
        // Priority is a UdtNameString.
        pMetaModel.addPropDef(currentClass, "Priority", "UdtNameString",
                "WorkflowInstance_Priority_PropLabel", "WorkflowInstance_Priority_PropDescription");
        // WorkflowLabel uses UdtLabelString, the type of the common Label, but under its own
        // WorkflowInstance_ keys.
        pMetaModel.addPropDef(currentClass, "WorkflowLabel", "UdtLabelString",
                "WorkflowInstance_WorkflowLabel_PropLabel", "WorkflowInstance_WorkflowLabel_PropDescription");
        pMetaModel.addPropDef(currentClass, "WorkflowName", "UdtNameString",
                "WorkflowInstance_WorkflowName_PropLabel", "WorkflowInstance_WorkflowName_PropDescription");

        // WorkflowInstanceEvent gets 22 properties: the six bookkeeping ones and sixteen of its
        // own, all in alphabetical order.
        currentClass = pMetaModel.addClass(WorkflowInstanceEvent.class, false, "WorkflowInstanceEvent_ClassLabel", "WorkflowInstanceEvent_ClassPluralLabel",
                "WorkflowInstanceEvent_ClassDescription");
        pMetaModel.addPropDef(currentClass, "InternalID", "UdtUUID",
                "CommonProperty_InternalID_PropLabel", "CommonProperty_InternalID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalRevisionID", "UdtLongInteger",
                "CommonProperty_InternalRevisionID_PropLabel", "CommonProperty_InternalRevisionID_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationDate", "UdtTimestamp",
                "CommonProperty_InternalCreationDate_PropLabel", "CommonProperty_InternalCreationDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateDate", "UdtTimestamp",
                "CommonProperty_InternalUpdateDate_PropLabel", "CommonProperty_InternalUpdateDate_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalCreationUser", "UdtNameString",
                "CommonProperty_InternalCreationUser_PropLabel", "CommonProperty_InternalCreationUser_PropDescription");
        pMetaModel.addPropDef(currentClass, "InternalUpdateUser", "UdtNameString",
                "CommonProperty_InternalUpdateUser_PropLabel", "CommonProperty_InternalUpdateUser_PropDescription");
        // AssignedToRole, Assignee and AssignerRole are all UdtNameString.
        pMetaModel.addPropDef(currentClass, "AssignedToRole", "UdtNameString",
                "WorkflowInstanceEvent_AssignedToRole_PropLabel", "WorkflowInstanceEvent_AssignedToRole_PropDescription");
        pMetaModel.addPropDef(currentClass, "Assignee", "UdtNameString",
                "WorkflowInstanceEvent_Assignee_PropLabel", "WorkflowInstanceEvent_Assignee_PropDescription");
        pMetaModel.addPropDef(currentClass, "AssignerRole", "UdtNameString",
                "WorkflowInstanceEvent_AssignerRole_PropLabel", "WorkflowInstanceEvent_AssignerRole_PropDescription");
        // Comment is UdtUnlimitedString.
        pMetaModel.addPropDef(currentClass, "Comment", "UdtUnlimitedString",
                "WorkflowInstanceEvent_Comment_PropLabel", "WorkflowInstanceEvent_Comment_PropDescription");
        // ElapsedTime is a UdtLongInteger with no unit recorded.
        pMetaModel.addPropDef(currentClass, "ElapsedTime", "UdtLongInteger",
                "WorkflowInstanceEvent_ElapsedTime_PropLabel", "WorkflowInstanceEvent_ElapsedTime_PropDescription");
        pMetaModel.addPropDef(currentClass, "EventDate", "UdtTimestamp",
                "WorkflowInstanceEvent_EventDate_PropLabel", "WorkflowInstanceEvent_EventDate_PropDescription");
        // EventSequence is a UdtLongInteger, not the primitive variant. EventDate, before it, is a
        // UdtTimestamp.
        pMetaModel.addPropDef(currentClass, "EventSequence", "UdtLongInteger",
                "WorkflowInstanceEvent_EventSequence_PropLabel", "WorkflowInstanceEvent_EventSequence_PropDescription");
        // Performer and PreviousTaskName are both UdtNameString.
        pMetaModel.addPropDef(currentClass, "Performer", "UdtNameString",
                "WorkflowInstanceEvent_Performer_PropLabel", "WorkflowInstanceEvent_Performer_PropDescription");
        pMetaModel.addPropDef(currentClass, "PreviousTaskName", "UdtNameString",
                "WorkflowInstanceEvent_PreviousTaskName_PropLabel", "WorkflowInstanceEvent_PreviousTaskName_PropDescription");
        // StepperInstanceId is typed UdtUUID, whereas WorkflowSubmitLoad's instance IDs are
        // UdtPrimitiveLongInteger.
        pMetaModel.addPropDef(currentClass, "StepperInstanceId", "UdtUUID",
                "WorkflowInstanceEvent_StepperInstanceId_PropLabel", "WorkflowInstanceEvent_StepperInstanceId_PropDescription");
        // TaskInstanceIndex is typed UdtNameString, not a numeric type.
        pMetaModel.addPropDef(currentClass, "TaskInstanceIndex", "UdtNameString",
                "WorkflowInstanceEvent_TaskInstanceIndex_PropLabel", "WorkflowInstanceEvent_TaskInstanceIndex_PropDescription");
        pMetaModel.addPropDef(currentClass, "TaskName", "UdtNameString",
                "WorkflowInstanceEvent_TaskName_PropLabel", "WorkflowInstanceEvent_TaskName_PropDescription");
        // TaskStatus, TransitionName and Type are UdtNameString rather than enumeration type
        // strings.
        pMetaModel.addPropDef(currentClass, "TaskStatus", "UdtNameString",
                "WorkflowInstanceEvent_TaskStatus_PropLabel", "WorkflowInstanceEvent_TaskStatus_PropDescription");
        pMetaModel.addPropDef(currentClass, "TransitionName", "UdtNameString",
                "WorkflowInstanceEvent_TransitionName_PropLabel", "WorkflowInstanceEvent_TransitionName_PropDescription");
        pMetaModel.addPropDef(currentClass, "Type", "UdtNameString",
                "WorkflowInstanceEvent_Type_PropLabel", "WorkflowInstanceEvent_Type_PropDescription");
        // UnassignedAssignee is a UdtNameString and is the last property registered.
        pMetaModel.addPropDef(currentClass, "UnassignedAssignee", "UdtNameString",
                "WorkflowInstanceEvent_UnassignedAssignee_PropLabel", "WorkflowInstanceEvent_UnassignedAssignee_PropDescription");

    }

    /**
     * Runs its phases strictly in sequence and returns nothing; the result is the mutated
     * pMetaModel. All references are added before updatePostLoad runs. The ID phase comes after
     * that, and the functional dependencies come last, because they fetch references by name
     * through getRefDef and build PathDef objects from those names. A null argument ends in a
     * NullPointerException no later than the first addRefDef call. The method does no duplicate
     * checks of its own, so what a second run on the same model would do is decided inside
     * MetaModel.
     */
    private void init(MetaModel pMetaModel) {
        // These two calls run before any addRefDef or getPropDef. The ID phase below asks the
        // model for each class's InternalID property by name, so the property definitions those
        // lookups return have to be present by then, and these two calls are the only earlier
        // steps.
        initTypeDefinition(pMetaModel);
        initClassProperties(pMetaModel);
        // fromClass, toClass and currentRefDef are scratch variables that every three-line group
        // below rewrites: set the from class, set the to class, then call addRefDef. currentRefDef
        // therefore only ever holds the latest result, and it is read only once, right after the
        // DataNotificationLog reference.
        Class<?> fromClass;
        Class<?> toClass;
        RefDef currentRefDef;
        fromClass = AbstractLoad.class;
        toClass = DataLocation.class;
        // Every addRefDef takes ten arguments in the same order: reference name, RefType, from
        // class, to class, two role strings, a RefDelBehavior, and two label keys made of the name
        // plus _RelLabelFrom and _RelLabelTo. In every Owns name the to class comes first and the
        // part after Owns equals the fifth argument; here DataLocation is the to class and
        // IntegrationLoads the fifth argument. This name is reused by three functional
        // dependencies at the end of init.
        currentRefDef = pMetaModel.addRefDef("DataLocationOwnsIntegrationLoads",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"IntegrationLoads","DataLocation",RefDef.RefDelBehavior.CASCADE,"DataLocationOwnsIntegrationLoads_RelLabelFrom","DataLocationOwnsIntegrationLoads_RelLabelTo");
        fromClass = AbstractTaskDefinition.class;
        toClass = JobDefinition.class;
        // Task definitions sit under JobDefinition through this CASCADE ownership, while the next
        // three groups give AbstractTaskDefinition optional references as well. Here the sixth
        // argument equals the to class name. In many later groups it does not:
        // ChainedRowTransformerTaskDefinition gets TaskDefinition and ChainedTaskDefPlugin gets
        // Plugin.
        currentRefDef = pMetaModel.addRefDef("JobDefinitionOwnsTaskDefinitions",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"TaskDefinitions","JobDefinition",RefDef.RefDelBehavior.CASCADE,"JobDefinitionOwnsTaskDefinitions_RelLabelFrom","JobDefinitionOwnsTaskDefinitions_RelLabelTo");
        fromClass = AbstractTaskDefinition.class;
        toClass = DBLoopTaskDefinition.class;
        // These three references from AbstractTaskDefinition, to DBLoopTaskDefinition,
        // GroupTaskDefinition and VarLoopTaskDefinition, all pass the same fifth argument
        // TaskDefinitions and all pair NULLABLE_REF with SET_NULL. Only the reference name, the to
        // class and the sixth argument tell them apart. In every References name the part after
        // References equals the sixth argument, so that pattern holds here too.
        currentRefDef = pMetaModel.addRefDef("AbstractTaskDefinitionReferencesDBLoopTaskDefinition",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"TaskDefinitions","DBLoopTaskDefinition",RefDef.RefDelBehavior.SET_NULL,"AbstractTaskDefinitionReferencesDBLoopTaskDefinition_RelLabelFrom","AbstractTaskDefinitionReferencesDBLoopTaskDefinition_RelLabelTo");
        fromClass = AbstractTaskDefinition.class;
        toClass = GroupTaskDefinition.class;
        currentRefDef = pMetaModel.addRefDef("AbstractTaskDefinitionReferencesGroupTaskDefinition",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"TaskDefinitions","GroupTaskDefinition",RefDef.RefDelBehavior.SET_NULL,"AbstractTaskDefinitionReferencesGroupTaskDefinition_RelLabelFrom","AbstractTaskDefinitionReferencesGroupTaskDefinition_RelLabelTo");
        fromClass = AbstractTaskDefinition.class;
        toClass = VarLoopTaskDefinition.class;
        currentRefDef = pMetaModel.addRefDef("AbstractTaskDefinitionReferencesVarLoopTaskDefinition",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"TaskDefinitions","VarLoopTaskDefinition",RefDef.RefDelBehavior.SET_NULL,"AbstractTaskDefinitionReferencesVarLoopTaskDefinition_RelLabelFrom","AbstractTaskDefinitionReferencesVarLoopTaskDefinition_RelLabelTo");
        // AbstractTaskLog is the from class of three references: ownership by JobLog with CASCADE,
        // a MANDATORY_REF to AbstractTaskDefinition with VETO, and an optional link to
        // GroupTaskLog with SET_NULL. Together with JobLogOwnsJobLogParams further down, these
        // make JobLog the owner of both task logs and log parameters.
        fromClass = AbstractTaskLog.class;
        toClass = JobLog.class;
        currentRefDef = pMetaModel.addRefDef("JobLogOwnsTaskLogs",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"TaskLogs","JobLog",RefDef.RefDelBehavior.CASCADE,"JobLogOwnsTaskLogs_RelLabelFrom","JobLogOwnsTaskLogs_RelLabelTo");
        fromClass = AbstractTaskLog.class;
        toClass = AbstractTaskDefinition.class;
        // The to class here is AbstractTaskDefinition, which JobDefinitionOwnsTaskDefinitions
        // above places under CASCADE. This reference chooses VETO, so two different delete
        // behaviors meet on the same class. The sixth argument is TaskDefinition, not the class
        // name.
        currentRefDef = pMetaModel.addRefDef("AbstractTaskLogReferencesTaskDefinition",RefDef.RefType.MANDATORY_REF,fromClass,toClass,"TaskLogs","TaskDefinition",RefDef.RefDelBehavior.VETO,"AbstractTaskLogReferencesTaskDefinition_RelLabelFrom","AbstractTaskLogReferencesTaskDefinition_RelLabelTo");
        fromClass = AbstractTaskLog.class;
        toClass = GroupTaskLog.class;
        currentRefDef = pMetaModel.addRefDef("AbstractTaskLogReferencesGroupTaskLog",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"TaskLogs","GroupTaskLog",RefDef.RefDelBehavior.SET_NULL,"AbstractTaskLogReferencesGroupTaskLog_RelLabelFrom","AbstractTaskLogReferencesGroupTaskLog_RelLabelTo");
        fromClass = ChainedTaskDefGlobalInputExpression.class;
        toClass = ChainedRowTransformerTaskDefinition.class;
        // ChainedRowTransformerTaskDefinition heads a two-level ownership tree, all with CASCADE.
        // It directly owns the global input expression, ID column names, input columns and,
        // through PluginsList, ChainedTaskDefPlugin rows. Each plugin in turn owns its input
        // expression, output binding, output expression and params. The fifth arguments
        // PluginIDColumnNames, PluginInputColumns and PluginParams are reused further down for
        // AbstractPluginTaskDefinition, so role strings are not unique in the model while
        // reference names are.
        currentRefDef = pMetaModel.addRefDef("ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginGlobalInputExpression","TaskDefinition",RefDef.RefDelBehavior.CASCADE,"ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression_RelLabelFrom","ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression_RelLabelTo");
        fromClass = ChainedTaskDefIDColumnName.class;
        toClass = ChainedRowTransformerTaskDefinition.class;
        currentRefDef = pMetaModel.addRefDef("ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginIDColumnNames","TaskDefinition",RefDef.RefDelBehavior.CASCADE,"ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames_RelLabelFrom","ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames_RelLabelTo");
        fromClass = ChainedTaskDefInputColumn.class;
        toClass = ChainedRowTransformerTaskDefinition.class;
        currentRefDef = pMetaModel.addRefDef("ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginInputColumns","TaskDefinition",RefDef.RefDelBehavior.CASCADE,"ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns_RelLabelFrom","ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns_RelLabelTo");
        fromClass = ChainedTaskDefInputExpression.class;
        toClass = ChainedTaskDefPlugin.class;
        // The three groups from here to the PluginsList group hang off ChainedTaskDefPlugin rather
        // than the task definition, and pass Plugin as the sixth argument.
        currentRefDef = pMetaModel.addRefDef("ChainedTaskDefPluginOwnsPluginInputExpression",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginInputExpression","Plugin",RefDef.RefDelBehavior.CASCADE,"ChainedTaskDefPluginOwnsPluginInputExpression_RelLabelFrom","ChainedTaskDefPluginOwnsPluginInputExpression_RelLabelTo");
        fromClass = ChainedTaskDefOutputBinding.class;
        toClass = ChainedTaskDefPlugin.class;
        currentRefDef = pMetaModel.addRefDef("ChainedTaskDefPluginOwnsPluginOutputBinding",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginOutputBinding","Plugin",RefDef.RefDelBehavior.CASCADE,"ChainedTaskDefPluginOwnsPluginOutputBinding_RelLabelFrom","ChainedTaskDefPluginOwnsPluginOutputBinding_RelLabelTo");
        fromClass = ChainedTaskDefOutputExpression.class;
        toClass = ChainedTaskDefPlugin.class;
        currentRefDef = pMetaModel.addRefDef("ChainedTaskDefPluginOwnsPluginOutputExpression",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginOutputExpression","Plugin",RefDef.RefDelBehavior.CASCADE,"ChainedTaskDefPluginOwnsPluginOutputExpression_RelLabelFrom","ChainedTaskDefPluginOwnsPluginOutputExpression_RelLabelTo");
        fromClass = ChainedTaskDefPlugin.class;
        toClass = ChainedRowTransformerTaskDefinition.class;
        // This is the link between the two levels of the chained tree. A ChainedTaskDefPlugin is
        // owned by the task definition, and the expression, binding and param rows above are owned
        // by the plugin, so the task definition reaches them only through this reference.
        currentRefDef = pMetaModel.addRefDef("ChainedRowTransformerTaskDefinitionOwnsPluginsList",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginsList","TaskDefinition",RefDef.RefDelBehavior.CASCADE,"ChainedRowTransformerTaskDefinitionOwnsPluginsList_RelLabelFrom","ChainedRowTransformerTaskDefinitionOwnsPluginsList_RelLabelTo");
        fromClass = ChainedTaskDefPluginParam.class;
        toClass = ChainedTaskDefPlugin.class;
        currentRefDef = pMetaModel.addRefDef("ChainedTaskDefPluginOwnsPluginParams",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginParams","Plugin",RefDef.RefDelBehavior.CASCADE,"ChainedTaskDefPluginOwnsPluginParams_RelLabelFrom","ChainedTaskDefPluginOwnsPluginParams_RelLabelTo");
        // This is one of the references that pairs NULLABLE_REF with VETO instead of SET_NULL. A
        // functional dependency is attached to it at the end of init. Its source path starts from
        // ContinuousLoad along DataLocationOwnsIntegrationLoads, and its target path starts from
        // DataLocationJob along DataLocationOwnsDataLocationJobs, so both paths end at
        // DataLocation.
        fromClass = ContinuousLoad.class;
        toClass = DataLocationJob.class;
        currentRefDef = pMetaModel.addRefDef("ContinuousLoadReferencesDataLocationJob",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"ContinuousLoads","DataLocationJob",RefDef.RefDelBehavior.VETO,"ContinuousLoadReferencesDataLocationJob_RelLabelFrom","ContinuousLoadReferencesDataLocationJob_RelLabelTo");
        fromClass = DataLocation.class;
        toClass = ModelEdition.class;
        // ModelEdition receives three NULLABLE_REF references, all with VETO: from DataLocation
        // here, from DeploymentHistory, and from ModelBranch as ParentModelEdition. The fifth
        // arguments UsedInDataLocations, UsedInDeploymentHistory and UsedInModelBranches keep
        // their roles apart.
        currentRefDef = pMetaModel.addRefDef("DataLocationReferencesModelEdition",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"UsedInDataLocations","ModelEdition",RefDef.RefDelBehavior.VETO,"DataLocationReferencesModelEdition_RelLabelFrom","DataLocationReferencesModelEdition_RelLabelTo");
        fromClass = DataLocation.class;
        toClass = ModelHandle.class;
        // DataLocation both owns ModelHandle rows through DataLocationOwnsModelHandles further
        // down and references a single ModelHandle here. Unlike
        // DeploymentHistoryReferencesModelHandle, this reference has no functional dependency
        // attached at the end of init.
        currentRefDef = pMetaModel.addRefDef("DataLocationReferencesModelHandle",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"DataLocation","ModelHandle",RefDef.RefDelBehavior.VETO,"DataLocationReferencesModelHandle_RelLabelFrom","DataLocationReferencesModelHandle_RelLabelTo");
        fromClass = DataLocationJob.class;
        toClass = DataLocation.class;
        // The name DataLocationOwnsDataLocationJobs is the target path of two functional
        // dependencies, those of ContinuousLoadReferencesDataLocationJob and
        // IntegrationBatchReferencesDataLocationJob. It is the source path of a third,
        // DataLocationJobReferencesDeploymentHistory.
        currentRefDef = pMetaModel.addRefDef("DataLocationOwnsDataLocationJobs",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"DataLocationJobs","DataLocation",RefDef.RefDelBehavior.CASCADE,"DataLocationOwnsDataLocationJobs_RelLabelFrom","DataLocationOwnsDataLocationJobs_RelLabelTo");
        fromClass = DataLocationJob.class;
        toClass = DeploymentHistory.class;
        // DataLocationJob and DeploymentHistory are both owned by DataLocation. The functional
        // dependency added for this name walks DataLocationOwnsDataLocationJobs from the job and
        // DataLocationOwnsDeploymentHistory from the history row, and both paths end at
        // DataLocation.
        currentRefDef = pMetaModel.addRefDef("DataLocationJobReferencesDeploymentHistory",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"DataLocationJob","DeploymentHistory",RefDef.RefDelBehavior.VETO,"DataLocationJobReferencesDeploymentHistory_RelLabelFrom","DataLocationJobReferencesDeploymentHistory_RelLabelTo");
        fromClass = DataLocationJob.class;
        toClass = JobDefinition.class;
        // JobDefinition is the to class of three MANDATORY_REF references, all with VETO: this
        // one, JobInstanceReferencesJobDefinition and RepositoryJobReferencesJobDefinition. It is
        // also the owner of task definitions and job parameters.
        currentRefDef = pMetaModel.addRefDef("DataLocationJobReferencesJobDefinition",RefDef.RefType.MANDATORY_REF,fromClass,toClass,"DataLocationJobs","JobDefinition",RefDef.RefDelBehavior.VETO,"DataLocationJobReferencesJobDefinition_RelLabelFrom","DataLocationJobReferencesJobDefinition_RelLabelTo");
        fromClass = DataNotification.class;
        toClass = DataLocation.class;
        // DataNotification is owned by DataLocation and in turn owns Instances, Logs, QueryParams,
        // TargetProperties and a single DataNotificationRuntime. This name is the second step of
        // both paths in the two-step functional dependency defined near the end.
        currentRefDef = pMetaModel.addRefDef("DataLocationOwnsDataNotifications",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"DataNotifications","DataLocation",RefDef.RefDelBehavior.CASCADE,"DataLocationOwnsDataNotifications_RelLabelFrom","DataLocationOwnsDataNotifications_RelLabelTo");
        fromClass = DataNotificationInstance.class;
        toClass = DataNotification.class;
        currentRefDef = pMetaModel.addRefDef("DataNotificationOwnsInstances",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"Instances","DataNotification",RefDef.RefDelBehavior.CASCADE,"DataNotificationOwnsInstances_RelLabelFrom","DataNotificationOwnsInstances_RelLabelTo");
        fromClass = DataNotificationLog.class;
        toClass = DataNotification.class;
        currentRefDef = pMetaModel.addRefDef("DataNotificationOwnsLogs",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"Logs","DataNotification",RefDef.RefDelBehavior.CASCADE,"DataNotificationOwnsLogs_RelLabelFrom","DataNotificationOwnsLogs_RelLabelTo");
        fromClass = DataNotificationLog.class;
        toClass = DataNotificationInstance.class;
        // DataNotificationLog and DataNotificationInstance are each owned by DataNotification.
        // This optional link between the two uses SET_NULL, and its functional dependency walks
        // two steps on each side: from log to notification to data location, and from instance to
        // notification to data location.
        currentRefDef = pMetaModel.addRefDef("DataNotificationLogReferencesDataNotificationInstance",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"DataNotificationLog","DataNotificationInstance",RefDef.RefDelBehavior.SET_NULL,"DataNotificationLogReferencesDataNotificationInstance_RelLabelFrom","DataNotificationLogReferencesDataNotificationInstance_RelLabelTo");
        // This call acts on currentRefDef, which at this point holds the result of the addRefDef
        // just above. Inserting another group between the two lines, or moving this line, would
        // flag a different reference. It is the only such flag set in init, and it sits on the
        // only reference whose functional-dependency paths have two steps.
        currentRefDef.setRestrictedToFDsDomains(true);
        fromClass = DataNotificationNamedQueryParam.class;
        toClass = DataNotification.class;
        currentRefDef = pMetaModel.addRefDef("DataNotificationOwnsQueryParams",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"QueryParams","DataNotification",RefDef.RefDelBehavior.CASCADE,"DataNotificationOwnsQueryParams_RelLabelFrom","DataNotificationOwnsQueryParams_RelLabelTo");
        fromClass = DataNotificationRuntime.class;
        toClass = DataNotification.class;
        // This is the first of two OWNERSHIP_PROP references, the other being
        // DataLocationOwnsPurgeScheduler. Both pass a singular fifth argument
        // (DataNotificationRuntime, PurgeScheduler), whereas the OWNERSHIP_REF groups mostly pass
        // plural ones such as Instances or Logs.
        currentRefDef = pMetaModel.addRefDef("DataNotificationOwnsDataNotificationRuntime",RefDef.RefType.OWNERSHIP_PROP,fromClass,toClass,"DataNotificationRuntime","DataNotification",RefDef.RefDelBehavior.CASCADE,"DataNotificationOwnsDataNotificationRuntime_RelLabelFrom","DataNotificationOwnsDataNotificationRuntime_RelLabelTo");
        fromClass = DataNotificationTargetProperty.class;
        toClass = DataNotification.class;
        currentRefDef = pMetaModel.addRefDef("DataNotificationOwnsTargetProperties",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"TargetProperties","DataNotification",RefDef.RefDelBehavior.CASCADE,"DataNotificationOwnsTargetProperties_RelLabelFrom","DataNotificationOwnsTargetProperties_RelLabelTo");
        fromClass = DeploymentHistory.class;
        toClass = DataLocation.class;
        // The name DataLocationOwnsDeploymentHistory is the target path of the DataLocationJob
        // dependency and the source path of the ModelHandle dependency at the end. This ties
        // DeploymentHistory into two functional dependencies that both resolve through
        // DataLocation.
        currentRefDef = pMetaModel.addRefDef("DataLocationOwnsDeploymentHistory",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"DeploymentHistory","DataLocation",RefDef.RefDelBehavior.CASCADE,"DataLocationOwnsDeploymentHistory_RelLabelFrom","DataLocationOwnsDeploymentHistory_RelLabelTo");
        fromClass = DeploymentHistory.class;
        toClass = ModelEdition.class;
        currentRefDef = pMetaModel.addRefDef("DeploymentHistoryReferencesModelEdition",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"UsedInDeploymentHistory","ModelEdition",RefDef.RefDelBehavior.VETO,"DeploymentHistoryReferencesModelEdition_RelLabelFrom","DeploymentHistoryReferencesModelEdition_RelLabelTo");
        fromClass = DeploymentHistory.class;
        toClass = ModelHandle.class;
        // Worked trace of the dependency attached to this name: from a DeploymentHistory row,
        // DataLocationOwnsDeploymentHistory leads to its DataLocation; from the referenced
        // ModelHandle, DataLocationOwnsModelHandles leads to its DataLocation. Both paths
        // therefore end at the same class.
        currentRefDef = pMetaModel.addRefDef("DeploymentHistoryReferencesModelHandle",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"DeploymentHistory","ModelHandle",RefDef.RefDelBehavior.VETO,"DeploymentHistoryReferencesModelHandle_RelLabelFrom","DeploymentHistoryReferencesModelHandle_RelLabelTo");
        fromClass = IntegrationBatch.class;
        toClass = DataLocation.class;
        // IntegrationBatch is owned by DataLocation and has three outgoing references, all with
        // VETO: to DataLocationJob, SubmittableLoad and JobInstance. The first two carry
        // functional dependencies whose source path is this ownership name.
        currentRefDef = pMetaModel.addRefDef("DataLocationOwnsIntegrationBatches",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"IntegrationBatches","DataLocation",RefDef.RefDelBehavior.CASCADE,"DataLocationOwnsIntegrationBatches_RelLabelFrom","DataLocationOwnsIntegrationBatches_RelLabelTo");
        fromClass = IntegrationBatch.class;
        toClass = DataLocationJob.class;
        currentRefDef = pMetaModel.addRefDef("IntegrationBatchReferencesDataLocationJob",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"IntegrationBatches","DataLocationJob",RefDef.RefDelBehavior.VETO,"IntegrationBatchReferencesDataLocationJob_RelLabelFrom","IntegrationBatchReferencesDataLocationJob_RelLabelTo");
        fromClass = IntegrationBatch.class;
        toClass = SubmittableLoad.class;
        // The reference name and the sixth argument say IntegrationLoad, but the to class is
        // SubmittableLoad. It is the only MANDATORY_REF among the batch references. Its functional
        // dependency targets DataLocationOwnsIntegrationLoads, the ownership declared with
        // AbstractLoad as from class.
        currentRefDef = pMetaModel.addRefDef("IntegrationBatchReferencesIntegrationLoad",RefDef.RefType.MANDATORY_REF,fromClass,toClass,"IntegrationBatches","IntegrationLoad",RefDef.RefDelBehavior.VETO,"IntegrationBatchReferencesIntegrationLoad_RelLabelFrom","IntegrationBatchReferencesIntegrationLoad_RelLabelTo");
        fromClass = IntegrationBatch.class;
        toClass = JobInstance.class;
        // This optional JobInstance link has no functional dependency attached, unlike the two
        // batch references just before it.
        currentRefDef = pMetaModel.addRefDef("IntegrationBatchReferencesJobInstance",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"IntegrationBatches","JobInstance",RefDef.RefDelBehavior.VETO,"IntegrationBatchReferencesJobInstance_RelLabelFrom","IntegrationBatchReferencesJobInstance_RelLabelTo");
        fromClass = IntegrationJobNotificationPolicy.class;
        toClass = DataLocation.class;
        // The notification policy is owned by DataLocation and must reference an
        // AbstractNotificationServer under VETO. It in turn owns NotificationMessageProperty rows
        // through IntegrationJobNotificationPolicyOwnsNotificationMessageProperties further down.
        currentRefDef = pMetaModel.addRefDef("DataLocationOwnsIntegrationJobNotificationPolicies",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"IntegrationJobNotificationPolicies","DataLocation",RefDef.RefDelBehavior.CASCADE,"DataLocationOwnsIntegrationJobNotificationPolicies_RelLabelFrom","DataLocationOwnsIntegrationJobNotificationPolicies_RelLabelTo");
        fromClass = IntegrationJobNotificationPolicy.class;
        toClass = AbstractNotificationServer.class;
        currentRefDef = pMetaModel.addRefDef("IntegrationJobNotificationPolicyReferencesNotificationServer",RefDef.RefType.MANDATORY_REF,fromClass,toClass,"IntegrationJobNotificationPolicies","NotificationServer",RefDef.RefDelBehavior.VETO,"IntegrationJobNotificationPolicyReferencesNotificationServer_RelLabelFrom","IntegrationJobNotificationPolicyReferencesNotificationServer_RelLabelTo");
        fromClass = IntegrationLoad.class;
        toClass = ContinuousLoad.class;
        // An IntegrationLoad optionally points at a ContinuousLoad, with SET_NULL. The functional
        // dependency added for this name at the end uses DataLocationOwnsIntegrationLoads as both
        // source and target path.
        currentRefDef = pMetaModel.addRefDef("IntegrationLoadReferencesTriggeredByContinuousLoad",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"Integration Loads","TriggeredByContinuousLoad",RefDef.RefDelBehavior.SET_NULL,"IntegrationLoadReferencesTriggeredByContinuousLoad_RelLabelFrom","IntegrationLoadReferencesTriggeredByContinuousLoad_RelLabelTo");
        fromClass = JobInstance.class;
        toClass = JobDefinition.class;
        // These groups form the run-time job chain. JobInstance must reference a JobDefinition,
        // JobLog must reference a JobInstance, and each of JobDefinition, JobInstance and JobLog
        // owns its own parameter rows with CASCADE. JobLog additionally owns the task logs
        // declared earlier.
        currentRefDef = pMetaModel.addRefDef("JobInstanceReferencesJobDefinition",RefDef.RefType.MANDATORY_REF,fromClass,toClass,"JobInstances","JobDefinition",RefDef.RefDelBehavior.VETO,"JobInstanceReferencesJobDefinition_RelLabelFrom","JobInstanceReferencesJobDefinition_RelLabelTo");
        fromClass = JobInstanceParam.class;
        toClass = JobInstance.class;
        currentRefDef = pMetaModel.addRefDef("JobInstanceOwnsJobInstanceParams",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"JobInstanceParams","JobInstance",RefDef.RefDelBehavior.CASCADE,"JobInstanceOwnsJobInstanceParams_RelLabelFrom","JobInstanceOwnsJobInstanceParams_RelLabelTo");
        fromClass = JobLog.class;
        toClass = JobInstance.class;
        currentRefDef = pMetaModel.addRefDef("JobLogReferencesJobInstance",RefDef.RefType.MANDATORY_REF,fromClass,toClass,"JobLogs","JobInstance",RefDef.RefDelBehavior.VETO,"JobLogReferencesJobInstance_RelLabelFrom","JobLogReferencesJobInstance_RelLabelTo");
        fromClass = JobLogParam.class;
        toClass = JobLog.class;
        currentRefDef = pMetaModel.addRefDef("JobLogOwnsJobLogParams",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"JobLogParams","JobLog",RefDef.RefDelBehavior.CASCADE,"JobLogOwnsJobLogParams_RelLabelFrom","JobLogOwnsJobLogParams_RelLabelTo");
        fromClass = JobParam.class;
        toClass = JobDefinition.class;
        currentRefDef = pMetaModel.addRefDef("JobDefinitionOwnsJobParams",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"JobParams","JobDefinition",RefDef.RefDelBehavior.CASCADE,"JobDefinitionOwnsJobParams_RelLabelFrom","JobDefinitionOwnsJobParams_RelLabelTo");
        fromClass = ModelBranch.class;
        toClass = RootModel.class;
        // The model hierarchy is a chain of CASCADE ownerships: RootModel owns ModelBranch,
        // ModelBranch owns ModelEdition, ModelEdition owns ModelEditionI18n, and ModelEditionI18n
        // owns ModelEditionI18nValue.
        currentRefDef = pMetaModel.addRefDef("RootModelOwnsModelBranches",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"ModelBranches","RootModel",RefDef.RefDelBehavior.CASCADE,"RootModelOwnsModelBranches_RelLabelFrom","RootModelOwnsModelBranches_RelLabelTo");
        fromClass = ModelBranch.class;
        toClass = ModelEdition.class;
        // A ModelBranch is owned by RootModel, owns ModelEdition rows, and may also reference a
        // ParentModelEdition under VETO. ModelBranch and ModelEdition therefore reference each
        // other in both directions.
        currentRefDef = pMetaModel.addRefDef("ModelBranchReferencesParentModelEdition",RefDef.RefType.NULLABLE_REF,fromClass,toClass,"UsedInModelBranches","ParentModelEdition",RefDef.RefDelBehavior.VETO,"ModelBranchReferencesParentModelEdition_RelLabelFrom","ModelBranchReferencesParentModelEdition_RelLabelTo");
        fromClass = ModelEdition.class;
        toClass = ModelBranch.class;
        currentRefDef = pMetaModel.addRefDef("ModelBranchOwnsModelEditions",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"ModelEditions","ModelBranch",RefDef.RefDelBehavior.CASCADE,"ModelBranchOwnsModelEditions_RelLabelFrom","ModelBranchOwnsModelEditions_RelLabelTo");
        fromClass = ModelEditionI18n.class;
        toClass = ModelEdition.class;
        currentRefDef = pMetaModel.addRefDef("ModelEditionOwnsTranslations",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"Translations","ModelEdition",RefDef.RefDelBehavior.CASCADE,"ModelEditionOwnsTranslations_RelLabelFrom","ModelEditionOwnsTranslations_RelLabelTo");
        fromClass = ModelEditionI18nValue.class;
        toClass = ModelEditionI18n.class;
        currentRefDef = pMetaModel.addRefDef("ModelEditionI18nOwnsValues",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"Values","ModelEditionI18n",RefDef.RefDelBehavior.CASCADE,"ModelEditionI18nOwnsValues_RelLabelFrom","ModelEditionI18nOwnsValues_RelLabelTo");
        fromClass = ModelHandle.class;
        toClass = DataLocation.class;
        // This is the target path of the DeploymentHistoryReferencesModelHandle dependency at the
        // end of init.
        currentRefDef = pMetaModel.addRefDef("DataLocationOwnsModelHandles",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"ModelHandles","DataLocation",RefDef.RefDelBehavior.CASCADE,"DataLocationOwnsModelHandles_RelLabelFrom","DataLocationOwnsModelHandles_RelLabelTo");
        fromClass = NotificationMessageProperty.class;
        toClass = IntegrationJobNotificationPolicy.class;
        currentRefDef = pMetaModel.addRefDef("IntegrationJobNotificationPolicyOwnsNotificationMessageProperties",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"NotificationMessageProperties","IntegrationJobNotificationPolicy",RefDef.RefDelBehavior.CASCADE,"IntegrationJobNotificationPolicyOwnsNotificationMessageProperties_RelLabelFrom","IntegrationJobNotificationPolicyOwnsNotificationMessageProperties_RelLabelTo");
        fromClass = NotificationServerProperty.class;
        toClass = AbstractNotificationServer.class;
        // The sixth argument NotificationServer matches the one in
        // IntegrationJobNotificationPolicyReferencesNotificationServer, while the to class in both
        // is AbstractNotificationServer.
        currentRefDef = pMetaModel.addRefDef("AbstractNotificationServerOwnsNotificationServerProperties",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"NotificationServerProperties","NotificationServer",RefDef.RefDelBehavior.CASCADE,"AbstractNotificationServerOwnsNotificationServerProperties_RelLabelFrom","AbstractNotificationServerOwnsNotificationServerProperties_RelLabelTo");
        fromClass = PurgeScheduler.class;
        toClass = DataLocation.class;
        // This is the second OWNERSHIP_PROP reference, again with CASCADE and a singular fifth
        // argument.
        currentRefDef = pMetaModel.addRefDef("DataLocationOwnsPurgeScheduler",RefDef.RefType.OWNERSHIP_PROP,fromClass,toClass,"PurgeScheduler","DataLocation",RefDef.RefDelBehavior.CASCADE,"DataLocationOwnsPurgeScheduler_RelLabelFrom","DataLocationOwnsPurgeScheduler_RelLabelTo");
        fromClass = RepositoryJob.class;
        toClass = Repository.class;
        // Of all OWNERSHIP_REF references in init, this is the only one whose delete behavior is
        // VETO rather than CASCADE.
        currentRefDef = pMetaModel.addRefDef("RepositoryOwnsRepositoryJobs",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"RepositoryJobs","Repository",RefDef.RefDelBehavior.VETO,"RepositoryOwnsRepositoryJobs_RelLabelFrom","RepositoryOwnsRepositoryJobs_RelLabelTo");
        fromClass = RepositoryJob.class;
        toClass = JobDefinition.class;
        // RepositoryJob is owned by Repository and must also reference a JobDefinition under VETO.
        currentRefDef = pMetaModel.addRefDef("RepositoryJobReferencesJobDefinition",RefDef.RefType.MANDATORY_REF,fromClass,toClass,"RepositoryJobs","JobDefinition",RefDef.RefDelBehavior.VETO,"RepositoryJobReferencesJobDefinition_RelLabelFrom","RepositoryJobReferencesJobDefinition_RelLabelTo");
        fromClass = RequestInput.class;
        toClass = RestClient.class;
        // RestClient owns two child kinds, RequestInput and ResponseOutput, both with CASCADE.
        currentRefDef = pMetaModel.addRefDef("RestClientOwnsRequestInputs",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"RequestInputs","RestClient",RefDef.RefDelBehavior.CASCADE,"RestClientOwnsRequestInputs_RelLabelFrom","RestClientOwnsRequestInputs_RelLabelTo");
        fromClass = ResponseOutput.class;
        toClass = RestClient.class;
        currentRefDef = pMetaModel.addRefDef("RestClientOwnsResponseOutputs",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"ResponseOutputs","RestClient",RefDef.RefDelBehavior.CASCADE,"RestClientOwnsResponseOutputs_RelLabelFrom","RestClientOwnsResponseOutputs_RelLabelTo");
        fromClass = RootModel.class;
        toClass = ModelBranch.class;
        // This is the only addRefDef call with null as the fifth argument. RootModel owns
        // ModelBranch rows through RootModelOwnsModelBranches and also references one of them here
        // under VETO, so RootModel and ModelBranch point at each other.
        currentRefDef = pMetaModel.addRefDef("RootModelReferencesRootModelBranch",RefDef.RefType.NULLABLE_REF,fromClass,toClass,null,"RootModelBranch",RefDef.RefDelBehavior.VETO,"RootModelReferencesRootModelBranch_RelLabelFrom","RootModelReferencesRootModelBranch_RelLabelTo");
        fromClass = TaskDefIDColumnName.class;
        toClass = AbstractPluginTaskDefinition.class;
        // These three ownerships repeat the fifth arguments PluginIDColumnNames,
        // PluginInputColumns and PluginParams used by the chained task definition above. Only the
        // reference names and the classes differ between the two sets.
        currentRefDef = pMetaModel.addRefDef("AbstractPluginTaskDefinitionOwnsPluginIDColumnNames",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginIDColumnNames","TaskDefinition",RefDef.RefDelBehavior.CASCADE,"AbstractPluginTaskDefinitionOwnsPluginIDColumnNames_RelLabelFrom","AbstractPluginTaskDefinitionOwnsPluginIDColumnNames_RelLabelTo");
        fromClass = TaskDefInputColumn.class;
        toClass = AbstractPluginTaskDefinition.class;
        currentRefDef = pMetaModel.addRefDef("AbstractPluginTaskDefinitionOwnsPluginInputColumns",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginInputColumns","TaskDefinition",RefDef.RefDelBehavior.CASCADE,"AbstractPluginTaskDefinitionOwnsPluginInputColumns_RelLabelFrom","AbstractPluginTaskDefinitionOwnsPluginInputColumns_RelLabelTo");
        fromClass = TaskDefPluginParam.class;
        toClass = AbstractPluginTaskDefinition.class;
        currentRefDef = pMetaModel.addRefDef("AbstractPluginTaskDefinitionOwnsPluginParams",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"PluginParams","TaskDefinition",RefDef.RefDelBehavior.CASCADE,"AbstractPluginTaskDefinitionOwnsPluginParams_RelLabelFrom","AbstractPluginTaskDefinitionOwnsPluginParams_RelLabelTo");
        fromClass = TaskDefVariableColumn.class;
        toClass = DBLoopTaskDefinition.class;
        // The to class is DBLoopTaskDefinition, but the sixth argument is TaskDefinition, as in
        // the plugin groups just above.
        currentRefDef = pMetaModel.addRefDef("DBLoopTaskDefinitionOwnsVariableColumns",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"VariableColumns","TaskDefinition",RefDef.RefDelBehavior.CASCADE,"DBLoopTaskDefinitionOwnsVariableColumns_RelLabelFrom","DBLoopTaskDefinitionOwnsVariableColumns_RelLabelTo");
        fromClass = VariableValueProviderProperty.class;
        toClass = VariableValueProvider.class;
        // VariableValueProvider owns its property rows with CASCADE, and has no other reference in
        // init.
        currentRefDef = pMetaModel.addRefDef("VariableValueProviderOwnsVariableValueProviderProperties",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"VariableValueProviderProperties","VariableValueProvider",RefDef.RefDelBehavior.CASCADE,"VariableValueProviderOwnsVariableValueProviderProperties_RelLabelFrom","VariableValueProviderOwnsVariableValueProviderProperties_RelLabelTo");
        fromClass = WorkflowInstanceEvent.class;
        toClass = WorkflowInstance.class;
        // This is the last reference; every addRefDef call must come before updatePostLoad below.
        currentRefDef = pMetaModel.addRefDef("WorkflowInstanceOwnsEvents",RefDef.RefType.OWNERSHIP_REF,fromClass,toClass,"Events","WorkflowInstance",RefDef.RefDelBehavior.CASCADE,"WorkflowInstanceOwnsEvents_RelLabelFrom","WorkflowInstanceOwnsEvents_RelLabelTo");
        // Called exactly once, after the last reference is added and before any IDDef or
        // functional dependency is created. A reference added below this line would be added after
        // this step.
        pMetaModel.updatePostLoad();
        // Id definitions --------------------------------------------------------
        Class<?> managedClass;
        // idDef and propDef, like managedClass, are rewritten by each block below. Each block
        // first sets managedClass, then creates the IDDef, and then, in most blocks, looks up and
        // adds the InternalID property.
        IDDef idDef;
        PropDef propDef;
        // Some blocks, CommitMode and DMEStatus here, create an IDDef and add no property to it.
        // The same two-line shape recurs for DataLocationStatus, the DataNotification status and
        // type classes, ViewType, JobLogStatus, RepositoryType and the others without a getPropDef
        // call.
        managedClass = CommitMode.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = DMEStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        // The three-line order matters. getPropDef reads managedClass, which must already be set
        // for this block, and addPropDef goes to idDef, which holds only the IDDef just created.
        // Inserting a block between these lines would attach InternalID to the wrong class's
        // IDDef.
        managedClass = DataLocation.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataLocationJob.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataLocationStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = DeploymentHistory.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DeploymentInstallMode.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = IntegrationJobNotificationPolicy.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ModelHandle.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataNotification.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataNotificationExecutionStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = DataNotificationInstance.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataNotificationLog.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataNotificationNamedQueryParam.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataNotificationNamedQueryParameterType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = DataNotificationProcessingStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = DataNotificationRuntime.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataNotificationTargetProperty.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataNotificationTargetType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = DataNotificationTriggerType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = ViewType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        // AbstractLoad and each load class after it get their own IDDef, each built from the
        // InternalID property looked up on that class. For example, ContinuousLoad,
        // DirectDeleteLoad, IntegrationLoad and WorkflowSubmitLoad each get one, rather than
        // sharing AbstractLoad's.
        managedClass = AbstractLoad.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = BodyFormat.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = ContinuousLoad.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = DirectDeleteLoad.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DirectDupsConfirmLoad.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DirectDupsManagementLoad.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = EncodingType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = FallbackBehavior.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = HttpMethod.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = IntegrationBatch.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = IntegrationBatchStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = IntegrationLoad.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = IntegrationLoadStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = MainStepperInstance.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = NotificationStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = RequestInput.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ResponseOutput.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = RestClient.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = SubmittableLoad.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = WorkflowSubmitLoad.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        // Abstract and concrete task definition classes are handled the same way:
        // AbstractAtomicTaskDefinition, AbstractTaskDefinition, DBLoopTaskDefinition,
        // GroovyTaskDefinition and the rest each get an IDDef holding the InternalID property
        // looked up for that exact class.
        managedClass = AbstractAtomicTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = AbstractDBTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = AbstractPluginTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = AbstractTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedRowTransformerTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedTaskDefGlobalInputExpression.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedTaskDefIDColumnName.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedTaskDefInputColumn.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedTaskDefInputExpression.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedTaskDefOutputBinding.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedTaskDefOutputExpression.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedTaskDefPlugin.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ChainedTaskDefPluginParam.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DBDDLTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DBLoadTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DBLoopTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DBQueryTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DBUpdateTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = GroovyTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = GroupTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = JavaTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = JobDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        // JobLogStatus, JobParamType and PluginOnErrorBehavior follow the no-property shape,
        // between blocks that do add InternalID.
        managedClass = JobLogStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = JobParam.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = JobParamType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = PluginOnErrorBehavior.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = RowTransformerTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = RowValidatorTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = TaskDefIDColumnName.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = TaskDefInputColumn.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = TaskDefPluginParam.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = TaskDefVariableColumn.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = VarLoopTaskDefinition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        // The task log classes, AbstractTaskLog, AtomicTaskLog and GroupTaskLog, each get their
        // own InternalID-based IDDef, followed by the job instance and job log classes.
        managedClass = AbstractTaskLog.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = AtomicTaskLog.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = GroupTaskLog.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = JobInstance.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = JobInstanceParam.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = JobLog.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = JobLogParam.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = DataEditionStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = DataLocationType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = JobType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        // Each class in the model hierarchy, ModelBranch, ModelEdition, ModelEditionI18n,
        // ModelEditionI18nValue and RootModel, gets an InternalID-based IDDef.
        managedClass = ModelBranch.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ModelEdition.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ModelEditionI18n.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ModelEditionI18nValue.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = ModelEditionStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = RootModel.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        // AbstractNotificationServer and PluginNotificationServer each get their own IDDef, as do
        // the two notification property classes owned through references above.
        managedClass = AbstractNotificationServer.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = NotificationMessageProperty.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = NotificationServerProperty.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = PluginNotificationServer.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = PurgeScheduler.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = Repository.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = RepositoryJob.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = RepositoryStatus.class;
        idDef = pMetaModel.createIDDef(managedClass);
        managedClass = RepositoryType.class;
        idDef = pMetaModel.createIDDef(managedClass);
        // Every class that appears as from or to class in a reference above also gets an
        // InternalID-based IDDef in this section. Some classes, such as ApiKey,
        // MainStepperInstance and PluginNotificationServer, get one without appearing in any
        // reference.
        managedClass = ApiKey.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = VariableValueProvider.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = VariableValueProviderProperty.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = WorkflowInstance.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        idDef.addPropDef(propDef);
        managedClass = WorkflowInstanceEvent.class;
        idDef = pMetaModel.createIDDef(managedClass);
        propDef = pMetaModel.getPropDef(managedClass,"InternalID");
        // This is the last IDDef block. idDef, propDef and managedClass are not read after this
        // point; the remaining statements work only through getRefDef and PathDef.
        idDef.addPropDef(propDef);
        // Functional dependencies -----------------------------------------------
        pMetaModel.getRefDef("ContinuousLoadReferencesDataLocationJob")
            .addFuncDepDef(// Source
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsIntegrationLoads"}),// Target
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsDataLocationJobs"}), "ContinuousLoadReferencesDataLocationJobDF1_FDDescription"
            );

        // Each functional dependency fetches an existing reference by name and adds a source
        // PathDef and a target PathDef built from arrays of reference names, plus a description
        // key ending in _FDDescription. In the block just above, and in this one, each path is a
        // single DataLocationOwns step, so both sides end at DataLocation. The names passed here
        // must match addRefDef names exactly.
        pMetaModel.getRefDef("DataLocationJobReferencesDeploymentHistory")
            .addFuncDepDef(// Source
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsDataLocationJobs"}),// Target
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsDeploymentHistory"}), "DataLocationJobReferencesDeploymentHistoryDF1_FDDescription"
            );

        // This is the only dependency with two-step paths. The source goes from
        // DataNotificationLog through DataNotificationOwnsLogs to DataNotification, then through
        // DataLocationOwnsDataNotifications to DataLocation. The target goes from
        // DataNotificationInstance through DataNotificationOwnsInstances and the same second step.
        // Its reference is also the one flagged with setRestrictedToFDsDomains.
        pMetaModel.getRefDef("DataNotificationLogReferencesDataNotificationInstance")
            .addFuncDepDef(// Source
                 new PathDef(pMetaModel, new String[]{"DataNotificationOwnsLogs","DataLocationOwnsDataNotifications"}),// Target
                 new PathDef(pMetaModel, new String[]{"DataNotificationOwnsInstances","DataLocationOwnsDataNotifications"}), "DataNotificationLogReferencesDataNotificationInstanceDF1_FDDescription"
            );

        // The source steps from DeploymentHistory to DataLocation, and the target steps from
        // ModelHandle to DataLocation through DataLocationOwnsModelHandles.
        pMetaModel.getRefDef("DeploymentHistoryReferencesModelHandle")
            .addFuncDepDef(// Source
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsDeploymentHistory"}),// Target
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsModelHandles"}), "DeploymentHistoryReferencesModelHandleDF1_FDDescription"
            );

        // This dependency and the next share the source path DataLocationOwnsIntegrationBatches.
        // Here the target is the DataLocationJob ownership; in the next it is the load ownership.
        pMetaModel.getRefDef("IntegrationBatchReferencesDataLocationJob")
            .addFuncDepDef(// Source
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsIntegrationBatches"}),// Target
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsDataLocationJobs"}), "IntegrationBatchReferencesDataLocationJobDF1_FDDescription"
            );

        // The target path is DataLocationOwnsIntegrationLoads even though the to class of
        // IntegrationBatchReferencesIntegrationLoad is SubmittableLoad, because that ownership is
        // the one declared from AbstractLoad to DataLocation.
        pMetaModel.getRefDef("IntegrationBatchReferencesIntegrationLoad")
            .addFuncDepDef(// Source
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsIntegrationBatches"}),// Target
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsIntegrationLoads"}), "IntegrationBatchReferencesIntegrationLoadDF1_FDDescription"
            );

        // Source and target are the same single-step path, because both the referencing
        // IntegrationLoad and the referenced ContinuousLoad are reached through the one ownership
        // declared from AbstractLoad to DataLocation.
        pMetaModel.getRefDef("IntegrationLoadReferencesTriggeredByContinuousLoad")
            .addFuncDepDef(// Source
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsIntegrationLoads"}),// Target
                 new PathDef(pMetaModel, new String[]{"DataLocationOwnsIntegrationLoads"}), "IntegrationLoadReferencesTriggeredByContinuousLoadDF1_FDDescription"
            );

    }

}
