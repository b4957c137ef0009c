/*
 * Registers the repository's domain types with a MetaModel supplied by the caller. Each type gets
 * one block: an addClass call with its class literal, the flag false and three resource keys,
 * followed by addPropDef calls that attach named properties to the Class value that addClass
 * returned. Each property carries a type-name string beginning with Udt and two resource keys, one
 * for its label and one for its description. Control runs straight through one private method with
 * no branches or loops, and every call mutates the same MetaModel argument. Enumeration-style
 * types get a class entry and nothing more, while entity types start with six shared bookkeeping
 * properties and then add their own.
 */
package com.drarara.platform.repository.metadata.mda;

import com.drarara.commons.mda.metadata.MetaModel;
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

/**
 * Declares no fields and no constructor, so an instance holds nothing between calls. Every effect
 * of the factory lands on the MetaModel handed to initClassProperties, and two instances given the
 * same MetaModel act on the same registry.
 */
public class MetaModelFactory {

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
}
