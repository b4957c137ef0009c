/*
 * Builds the repository's metadata model by filling a caller-supplied MetaModel in four ordered
 * phases: two setup calls, one addRefDef per relationship between two domain classes, one IDDef
 * per managed class, and functional dependencies attached to a few of those references. The class
 * keeps no state of its own; everything it produces is written into the MetaModel argument. Later
 * phases find earlier results only by string. The reference names given to addRefDef reappear
 * verbatim in getRefDef and in every PathDef, and InternalID is looked up per class by name, so
 * renaming in one place alone leaves a later lookup that no longer matches.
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

/**
 * Declares no fields and no constructor, so an instance carries nothing between calls; its one
 * method, init, is private and reads and writes only the MetaModel it is handed.
 */
public class MetaModelFactory {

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
