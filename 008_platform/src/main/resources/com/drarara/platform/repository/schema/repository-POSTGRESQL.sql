-- The repository tables (MTA_*) of the model mapping of com.drarara.platform.repository.metadata.mda
-- (MetaModelFactory, ModelMapperFactory), for PostgreSQL, as RepositoryDomainMetadata(DBType.POSTGRESQL) reads
-- and writes them: one table per class hierarchy, the CLASSNAME column holding the simple class name,
-- UUIDs, booleans and integers in native columns, enums as their constant name, SEQ_REVISION giving
-- the revisions. Foreign keys are indexed, not constrained (the references are cyclic).
-- Not covered by the mapping but read/written by 001_drarara: MTA_REPOSITORY.REPOVERSION, MTA_REPOSITORY.STATUS,
--   and tables MTA_PARAM, MTA_DASH_OBJECT, MTA_ROLE, MTA_PL_PRIV_GRANT, MTA_USER, MTA_USER_ROLES (006: MTA_CLUSTER_EVENT).
create sequence if not exists SEQ_REVISION;

create table MTA_DATA_LOCATION (
  UUID                             uuid           not null, -- DataLocation.InternalID
  REVISION                         bigint        , -- DataLocation.InternalRevisionID
  CREDATE                          timestamp     , -- DataLocation.InternalCreationDate
  UPDDATE                          timestamp     , -- DataLocation.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DataLocation.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DataLocation.InternalUpdateUser
  NAME                             varchar(128)  , -- DataLocation.Name
  LABEL                            varchar(128)  , -- DataLocation.Label
  DESCRIPTION                      varchar(4000) , -- DataLocation.Description
  PROGRESS                         varchar(128)  , -- DataLocation.AdminProgress
  DATASOURCE_NAME                  varchar(4000) , -- DataLocation.DataSourceName
  DEPLOY_DATE                      timestamp     , -- DataLocation.DeploymentDate
  INSTALL_MODE                     varchar(64)   , -- DataLocation.InstallMode
  LOCATION_TYPE                    varchar(64)   , -- DataLocation.LocationType
  ON_DEPLOY_ME_STATUS              varchar(64)   , -- DataLocation.OnDeployModelEditionStatus
  DLOC_VERSION                     varchar(128)  , -- DataLocation.SchemaVersion
  STATUS                           varchar(64)   , -- DataLocation.Status
  R_DEPLOYEDME                     uuid          , -- -> ModelEdition via DataLocationReferencesModelEdition
  R_DEPLOYEDMO                     uuid          , -- -> ModelHandle via DataLocationReferencesModelHandle
  CLASSNAME                        varchar(128)   not null, -- discriminator: DataLocation
  primary key (UUID)
);
create index MTA_DATA_LOCATION_R_DEPLOYEDME_IX on MTA_DATA_LOCATION (R_DEPLOYEDME);
create index MTA_DATA_LOCATION_R_DEPLOYEDMO_IX on MTA_DATA_LOCATION (R_DEPLOYEDMO);

create table MTA_DATA_LOC_JOB (
  UUID                             uuid           not null, -- DataLocationJob.InternalID
  REVISION                         bigint        , -- DataLocationJob.InternalRevisionID
  CREDATE                          timestamp     , -- DataLocationJob.InternalCreationDate
  UPDDATE                          timestamp     , -- DataLocationJob.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DataLocationJob.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DataLocationJob.InternalUpdateUser
  JOBTYPE                          varchar(64)   , -- DataLocationJob.JobType
  QUEUE_NAME                       varchar(128)  , -- DataLocationJob.QueueName
  O_DATALOCATION                   uuid          , -- -> DataLocation via DataLocationOwnsDataLocationJobs
  R_DEPLOYHIST                     uuid          , -- -> DeploymentHistory via DataLocationJobReferencesDeploymentHistory
  R_JOBDEF                         uuid          , -- -> JobDefinition via DataLocationJobReferencesJobDefinition
  CLASSNAME                        varchar(128)   not null, -- discriminator: DataLocationJob
  primary key (UUID)
);
create index MTA_DATA_LOC_JOB_O_DATALOCATION_IX on MTA_DATA_LOC_JOB (O_DATALOCATION);
create index MTA_DATA_LOC_JOB_R_DEPLOYHIST_IX on MTA_DATA_LOC_JOB (R_DEPLOYHIST);
create index MTA_DATA_LOC_JOB_R_JOBDEF_IX on MTA_DATA_LOC_JOB (R_JOBDEF);

create table MTA_DEPLOY_HISTORY (
  UUID                             uuid           not null, -- DeploymentHistory.InternalID
  REVISION                         bigint        , -- DeploymentHistory.InternalRevisionID
  CREDATE                          timestamp     , -- DeploymentHistory.InternalCreationDate
  UPDDATE                          timestamp     , -- DeploymentHistory.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DeploymentHistory.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DeploymentHistory.InternalUpdateUser
  DEPLOY_DATE                      timestamp     , -- DeploymentHistory.DeploymentDate
  INSTALL_MODE                     varchar(64)   , -- DeploymentHistory.InstallMode
  ON_DEPLOY_ME_STATUS              varchar(64)   , -- DeploymentHistory.OnDeployModelEditionStatus
  O_DATALOCATION                   uuid          , -- -> DataLocation via DataLocationOwnsDeploymentHistory
  R_DEPLOYEDME                     uuid          , -- -> ModelEdition via DeploymentHistoryReferencesModelEdition
  R_DEPLOYEDMO                     uuid          , -- -> ModelHandle via DeploymentHistoryReferencesModelHandle
  CLASSNAME                        varchar(128)   not null, -- discriminator: DeploymentHistory
  primary key (UUID)
);
create index MTA_DEPLOY_HISTORY_O_DATALOCATION_IX on MTA_DEPLOY_HISTORY (O_DATALOCATION);
create index MTA_DEPLOY_HISTORY_R_DEPLOYEDME_IX on MTA_DEPLOY_HISTORY (R_DEPLOYEDME);
create index MTA_DEPLOY_HISTORY_R_DEPLOYEDMO_IX on MTA_DEPLOY_HISTORY (R_DEPLOYEDMO);

create table MTA_JOB_NOTIF_POLICY (
  UUID                             uuid           not null, -- IntegrationJobNotificationPolicy.InternalID
  REVISION                         bigint        , -- IntegrationJobNotificationPolicy.InternalRevisionID
  CREDATE                          timestamp     , -- IntegrationJobNotificationPolicy.InternalCreationDate
  UPDDATE                          timestamp     , -- IntegrationJobNotificationPolicy.InternalUpdateDate
  CREATOR                          varchar(128)  , -- IntegrationJobNotificationPolicy.InternalCreationUser
  UPDATOR                          varchar(128)  , -- IntegrationJobNotificationPolicy.InternalUpdateUser
  NAME                             varchar(128)  , -- IntegrationJobNotificationPolicy.Name
  LABEL                            varchar(128)  , -- IntegrationJobNotificationPolicy.Label
  DESCRIPTION                      varchar(4000) , -- IntegrationJobNotificationPolicy.Description
  IS_ADV_CRITERIA                  boolean       , -- IntegrationJobNotificationPolicy.AdvancedCriteria
  BODY                             text          , -- IntegrationJobNotificationPolicy.Body
  CRITERIA                         varchar(4000) , -- IntegrationJobNotificationPolicy.CriteriaExpression
  JOB_PATTERN                      varchar(128)  , -- IntegrationJobNotificationPolicy.JobNamesPattern
  NOTIF_DEL_COUNT_THRESH           bigint        , -- IntegrationJobNotificationPolicy.NotifyDeleteCountThreshold
  NOTIF_ERR_COUNT_THRESH           bigint        , -- IntegrationJobNotificationPolicy.NotifyErrorCountThreshold
  IS_NOTIF_FAILURE                 boolean       , -- IntegrationJobNotificationPolicy.NotifyFailure
  NOTIF_INS_COUNT_THRESH           bigint        , -- IntegrationJobNotificationPolicy.NotifyInsertCountThreshold
  NOTIF_MRG_COUNT_THRESH           bigint        , -- IntegrationJobNotificationPolicy.NotifyMergeCountThreshold
  NOTIF_ROW_COUNT_THRESH           bigint        , -- IntegrationJobNotificationPolicy.NotifyRowCountThreshold
  IS_NOTIF_SUCCESS                 boolean       , -- IntegrationJobNotificationPolicy.NotifySuccess
  NOTIF_UPD_COUNT_THRESH           bigint        , -- IntegrationJobNotificationPolicy.NotifyUpdateCountThreshold
  O_DATALOCATION                   uuid          , -- -> DataLocation via DataLocationOwnsIntegrationJobNotificationPolicies
  R_NOTIFSERVER                    uuid          , -- -> AbstractNotificationServer via IntegrationJobNotificationPolicyReferencesNotificationServer
  CLASSNAME                        varchar(128)   not null, -- discriminator: IntegrationJobNotificationPolicy
  primary key (UUID)
);
create index MTA_JOB_NOTIF_POLICY_O_DATALOCATION_IX on MTA_JOB_NOTIF_POLICY (O_DATALOCATION);
create index MTA_JOB_NOTIF_POLICY_R_NOTIFSERVER_IX on MTA_JOB_NOTIF_POLICY (R_NOTIFSERVER);

create table MTA_MODEL (
  UUID                             uuid           not null, -- ModelHandle.InternalID
  REVISION                         bigint        , -- ModelHandle.InternalRevisionID
  CREDATE                          timestamp     , -- ModelHandle.InternalCreationDate
  UPDDATE                          timestamp     , -- ModelHandle.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ModelHandle.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ModelHandle.InternalUpdateUser
  MODEL_DATA                       text          , -- ModelHandle.ModelData
  MODEL_NAME                       varchar(4000) , -- ModelHandle.ModelName
  O_DATALOCATION                   uuid          , -- -> DataLocation via DataLocationOwnsModelHandles
  CLASSNAME                        varchar(128)   not null, -- discriminator: ModelHandle
  primary key (UUID)
);
create index MTA_MODEL_O_DATALOCATION_IX on MTA_MODEL (O_DATALOCATION);

create table MTA_DATA_NOTIF (
  UUID                             uuid           not null, -- DataNotification.InternalID
  REVISION                         bigint        , -- DataNotification.InternalRevisionID
  CREDATE                          timestamp     , -- DataNotification.InternalCreationDate
  UPDDATE                          timestamp     , -- DataNotification.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DataNotification.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DataNotification.InternalUpdateUser
  NAME                             varchar(128)  , -- DataNotification.Name
  DESCRIPTION                      varchar(4000) , -- DataNotification.Description
  CONNECTION_FACTORY               varchar(128)  , -- DataNotification.ConnectionFactory
  CRON_EXPRESSION                  varchar(4000) , -- DataNotification.CronExpression
  CRON_TYPE                        integer       , -- DataNotification.CronType
  JMS_DESTINATION                  varchar(128)  , -- DataNotification.JmsTargetDestination
  JMS_PASSWORD                     text          , -- DataNotification.JmsTargetPassword
  JMS_USERNAME                     text          , -- DataNotification.JmsTargetUsername
  KAFKA_KEY                        varchar(128)  , -- DataNotification.KafkaTargetKey
  KAFKA_TOPIC                      varchar(128)  , -- DataNotification.KafkaTargetTopic
  MAX_RETRIES                      integer       , -- DataNotification.MaxRetries
  NAMED_QUERY                      varchar(128)  , -- DataNotification.NamedQuery
  NAMED_QUERY_VIEW_TYPE            varchar(64)   , -- DataNotification.NamedQueryViewType
  NOTIFY_ON_EMPTY_DATASET          boolean       , -- DataNotification.NotifyOnEmptyDataset
  RECORDS_PER_MESSAGE              integer       , -- DataNotification.RecordsPerMessage
  REST_TIMEOUT                     integer       , -- DataNotification.RestTargetHTTPTimeout
  REST_URL                         text          , -- DataNotification.RestTargetRequestUrl
  RETRY_INTERVAL                   integer       , -- DataNotification.RetryInterval
  ROOT_RECORDS_LIMIT               integer       , -- DataNotification.RootRecordsLimit
  RUN_AS_USER                      varchar(128)  , -- DataNotification.RunAsUser
  TARGET_TYPE                      varchar(64)   , -- DataNotification.TargetType
  TRIGGER_ACTIVE                   boolean       , -- DataNotification.TriggerActive
  TRIGGER_TYPE                     varchar(64)   , -- DataNotification.TriggerType
  WATCHED_ENTITIES                 varchar(4000) , -- DataNotification.WatchedEntities
  O_DATALOCATION                   uuid          , -- -> DataLocation via DataLocationOwnsDataNotifications
  CLASSNAME                        varchar(128)   not null, -- discriminator: DataNotification
  primary key (UUID)
);
create index MTA_DATA_NOTIF_O_DATALOCATION_IX on MTA_DATA_NOTIF (O_DATALOCATION);

create table MTA_DATA_NOTIF_INSTANCE (
  UUID                             uuid           not null, -- DataNotificationInstance.InternalID
  REVISION                         bigint        , -- DataNotificationInstance.InternalRevisionID
  CREDATE                          timestamp     , -- DataNotificationInstance.InternalCreationDate
  UPDDATE                          timestamp     , -- DataNotificationInstance.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DataNotificationInstance.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DataNotificationInstance.InternalUpdateUser
  ATTEMPT_NUMBER                   integer       , -- DataNotificationInstance.AttemptNumber
  HIGH_BATCH_ID                    bigint        , -- DataNotificationInstance.HighBatchID
  NEXT_EXECUTION_TIMESTAMP         timestamp     , -- DataNotificationInstance.NextExecutionTimestamp
  TRIGGER_TIMESTAMP                timestamp     , -- DataNotificationInstance.TriggerTimestamp
  O_DATANOTIF                      uuid          , -- -> DataNotification via DataNotificationOwnsInstances
  CLASSNAME                        varchar(128)   not null, -- discriminator: DataNotificationInstance
  primary key (UUID)
);
create index MTA_DATA_NOTIF_INSTA_O_DATANOTIF_IX on MTA_DATA_NOTIF_INSTANCE (O_DATANOTIF);

create table MTA_DATA_NOTIF_LOG (
  UUID                             uuid           not null, -- DataNotificationLog.InternalID
  REVISION                         bigint        , -- DataNotificationLog.InternalRevisionID
  CREDATE                          timestamp     , -- DataNotificationLog.InternalCreationDate
  UPDDATE                          timestamp     , -- DataNotificationLog.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DataNotificationLog.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DataNotificationLog.InternalUpdateUser
  ATTEMPT_COUNT                    integer       , -- DataNotificationLog.AttemptCount
  ERROR_MESSAGE                    text          , -- DataNotificationLog.ErrorMessage
  EXECUTION_STATUS                 varchar(64)   , -- DataNotificationLog.ExecutionStatus
  HIGH_BATCH_ID                    bigint        , -- DataNotificationLog.HighBatchID
  HIGH_BATCH_TIMESTAMP             timestamp     , -- DataNotificationLog.HighBatchTimestamp
  LOGID                            bigint        , -- DataNotificationLog.LogID
  LOW_BATCH_ID                     bigint        , -- DataNotificationLog.LowBatchID
  LOW_BATCH_TIMESTAMP              timestamp     , -- DataNotificationLog.LowBatchTimestamp
  MESSAGE_COUNT                    integer       , -- DataNotificationLog.MessageCount
  QUERY_DURATION                   integer       , -- DataNotificationLog.QueryDuration
  RECORD_COUNT                     integer       , -- DataNotificationLog.RecordCount
  SENDING_DURATION                 integer       , -- DataNotificationLog.SendingDuration
  TIMESTAMP                        timestamp     , -- DataNotificationLog.Timestamp
  TRIGGER_TIMESTAMP                timestamp     , -- DataNotificationLog.TriggerTimestamp
  R_DATANOTIF                      uuid          , -- -> DataNotification via DataNotificationOwnsLogs
  R_DATANOTIF_INSTANCE             uuid          , -- -> DataNotificationInstance via DataNotificationLogReferencesDataNotificationInstance
  CLASSNAME                        varchar(128)   not null, -- discriminator: DataNotificationLog
  primary key (UUID)
);
create index MTA_DATA_NOTIF_LOG_R_DATANOTIF_IX on MTA_DATA_NOTIF_LOG (R_DATANOTIF);
create index MTA_DATA_NOTIF_LOG_R_DATANOTIF_INSTAN_IX on MTA_DATA_NOTIF_LOG (R_DATANOTIF_INSTANCE);

create table MTA_DATA_NOTIF_QUERY_PARAM (
  UUID                             uuid           not null, -- DataNotificationNamedQueryParam.InternalID
  REVISION                         bigint        , -- DataNotificationNamedQueryParam.InternalRevisionID
  CREDATE                          timestamp     , -- DataNotificationNamedQueryParam.InternalCreationDate
  UPDDATE                          timestamp     , -- DataNotificationNamedQueryParam.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DataNotificationNamedQueryParam.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DataNotificationNamedQueryParam.InternalUpdateUser
  PARAM_NAME                       varchar(128)  , -- DataNotificationNamedQueryParam.ParamName
  PARAM_TYPE                       varchar(64)   , -- DataNotificationNamedQueryParam.ParamType
  PARAM_VALUE                      varchar(4000) , -- DataNotificationNamedQueryParam.ParamValue
  O_DATANOTIF                      uuid          , -- -> DataNotification via DataNotificationOwnsQueryParams
  CLASSNAME                        varchar(128)   not null, -- discriminator: DataNotificationNamedQueryParam
  primary key (UUID)
);
create index MTA_DATA_NOTIF_QUERY_O_DATANOTIF_IX on MTA_DATA_NOTIF_QUERY_PARAM (O_DATANOTIF);

create table MTA_DATA_NOTIF_RUNTIME (
  UUID                             uuid           not null, -- DataNotificationRuntime.InternalID
  REVISION                         bigint        , -- DataNotificationRuntime.InternalRevisionID
  CREDATE                          timestamp     , -- DataNotificationRuntime.InternalCreationDate
  UPDDATE                          timestamp     , -- DataNotificationRuntime.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DataNotificationRuntime.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DataNotificationRuntime.InternalUpdateUser
  LAST_EXECUTION_TIMESTAMP         timestamp     , -- DataNotificationRuntime.LastExecutionTimestamp
  LOW_BATCH_ID                     bigint        , -- DataNotificationRuntime.LowBatchID
  PROCESSING_STATUS                varchar(64)   , -- DataNotificationRuntime.ProcessingStatus
  O_DATANOTIF                      uuid          , -- -> DataNotification via DataNotificationOwnsDataNotificationRuntime
  CLASSNAME                        varchar(128)   not null, -- discriminator: DataNotificationRuntime
  primary key (UUID)
);
create index MTA_DATA_NOTIF_RUNTI_O_DATANOTIF_IX on MTA_DATA_NOTIF_RUNTIME (O_DATANOTIF);

create table MTA_DATA_NOTIF_TARGET_PROP (
  UUID                             uuid           not null, -- DataNotificationTargetProperty.InternalID
  REVISION                         bigint        , -- DataNotificationTargetProperty.InternalRevisionID
  CREDATE                          timestamp     , -- DataNotificationTargetProperty.InternalCreationDate
  UPDDATE                          timestamp     , -- DataNotificationTargetProperty.InternalUpdateDate
  CREATOR                          varchar(128)  , -- DataNotificationTargetProperty.InternalCreationUser
  UPDATOR                          varchar(128)  , -- DataNotificationTargetProperty.InternalUpdateUser
  PROP_NAME                        varchar(128)  , -- DataNotificationTargetProperty.PropertyName
  PROP_VALUE                       text          , -- DataNotificationTargetProperty.PropertyValue
  O_DATANOTIF                      uuid          , -- -> DataNotification via DataNotificationOwnsTargetProperties
  CLASSNAME                        varchar(128)   not null, -- discriminator: DataNotificationTargetProperty
  primary key (UUID)
);
create index MTA_DATA_NOTIF_TARGE_O_DATANOTIF_IX on MTA_DATA_NOTIF_TARGET_PROP (O_DATANOTIF);

create table MTA_INTEG_LOAD (
  UUID                             uuid           not null, -- AbstractLoad.InternalID
  REVISION                         bigint        , -- AbstractLoad.InternalRevisionID
  CREDATE                          timestamp     , -- AbstractLoad.InternalCreationDate
  UPDDATE                          timestamp     , -- AbstractLoad.InternalUpdateDate
  CREATOR                          varchar(128)  , -- AbstractLoad.InternalCreationUser
  UPDATOR                          varchar(128)  , -- AbstractLoad.InternalUpdateUser
  DESCRIPTION                      varchar(4000) , -- AbstractLoad.Description
  LAST_DL_BATCH_SYNCED_REVISION    bigint        , -- AbstractLoad.LastDlBatchSynchronizedRevision
  LOADID                           bigint        , -- AbstractLoad.LoadID
  PROGNAME                         varchar(128)  , -- AbstractLoad.ProgramName
  ACTIVE                           boolean       , -- ContinuousLoad.Active
  BATCH_SUBMITTER                  varchar(128)  , -- ContinuousLoad.BatchSubmitter
  CL_NAME                          varchar(128)  , -- ContinuousLoad.ContinuousLoadName
  SUBMIT_INTERVAL                  bigint        , -- ContinuousLoad.SubmitInterval
  WAIT_PREV_LOAD_FINISHED          boolean       , -- ContinuousLoad.WaitForPreviousLoadToFinish
  DUPSMGR_NAME                     varchar(128)  , -- DirectDupsManagementLoad.DupsManagerName
  WAIT_DIALOG_ENABLED              boolean       , -- DirectDupsManagementLoad.WaitDialogEnabled
  APP_NAME                         varchar(128)  , -- MainStepperInstance.ApplicationName
  STEPPER_NAME                     varchar(128)  , -- MainStepperInstance.StepperName
  STATUS                           varchar(64)   , -- SubmittableLoad.Status
  SUBMIT_DATE                      timestamp     , -- SubmittableLoad.SubmitDate
  SUBMIT_AUTOMATION_INSTANCE_ID    bigint        , -- WorkflowSubmitLoad.SubmitAutomationInstanceId
  SUBMIT_AUTOMATION_NAME           varchar(128)  , -- WorkflowSubmitLoad.SubmitAutomationName
  WORKFLOW_INSTANCE_ID             bigint        , -- WorkflowSubmitLoad.WorkflowInstanceId
  WORKFLOW_NAME                    varchar(128)  , -- WorkflowSubmitLoad.WorkflowName
  WORKFLOW_PRIORITY                varchar(128)  , -- WorkflowInstance.Priority
  WORKFLOW_LABEL                   varchar(128)  , -- WorkflowInstance.WorkflowLabel
  O_DATALOCATION                   uuid          , -- -> DataLocation via DataLocationOwnsIntegrationLoads
  R_DATALOCJOB                     uuid          , -- -> DataLocationJob via ContinuousLoadReferencesDataLocationJob
  R_CONTINUOUS_LOAD                uuid          , -- -> ContinuousLoad via IntegrationLoadReferencesTriggeredByContinuousLoad
  CLASSNAME                        varchar(128)   not null, -- discriminator: AbstractLoad, ContinuousLoad, DirectDeleteLoad, DirectDupsConfirmLoad, DirectDupsManagementLoad, IntegrationLoad, MainStepperInstance, SubmittableLoad, WorkflowSubmitLoad, WorkflowInstance
  primary key (UUID)
);
create index MTA_INTEG_LOAD_O_DATALOCATION_IX on MTA_INTEG_LOAD (O_DATALOCATION);
create index MTA_INTEG_LOAD_R_DATALOCJOB_IX on MTA_INTEG_LOAD (R_DATALOCJOB);
create index MTA_INTEG_LOAD_R_CONTINUOUS_LOAD_IX on MTA_INTEG_LOAD (R_CONTINUOUS_LOAD);

create table MTA_INTEG_BATCH (
  UUID                             uuid           not null, -- IntegrationBatch.InternalID
  REVISION                         bigint        , -- IntegrationBatch.InternalRevisionID
  CREDATE                          timestamp     , -- IntegrationBatch.InternalCreationDate
  UPDDATE                          timestamp     , -- IntegrationBatch.InternalUpdateDate
  CREATOR                          varchar(128)  , -- IntegrationBatch.InternalCreationUser
  UPDATOR                          varchar(128)  , -- IntegrationBatch.InternalUpdateUser
  BATCHID                          bigint        , -- IntegrationBatch.BatchID
  COMPLETION_DATE                  timestamp     , -- IntegrationBatch.CompletionDate
  CUR_TASK_NAME                    varchar(128)  , -- IntegrationBatch.CurrentTaskName
  CUR_TASK_START_DATE              timestamp     , -- IntegrationBatch.CurrentTaskStartDate
  JOB_MESSAGE                      text          , -- IntegrationBatch.JobMessage
  JOB_NAME                         varchar(128)  , -- IntegrationBatch.JobName
  JOB_NB_EXEC                      integer       , -- IntegrationBatch.JobNbExec
  JOB_QUEUE_NAME                   varchar(128)  , -- IntegrationBatch.JobQueueName
  JOB_START_DATE                   timestamp     , -- IntegrationBatch.JobStartDate
  NOTIF_STATUS                     varchar(64)   , -- IntegrationBatch.NotificationStatus
  STATUS                           varchar(64)   , -- IntegrationBatch.Status
  O_DATALOCATION                   uuid          , -- -> DataLocation via DataLocationOwnsIntegrationBatches
  R_DATALOCJOB                     uuid          , -- -> DataLocationJob via IntegrationBatchReferencesDataLocationJob
  R_INTEGLOAD                      uuid          , -- -> SubmittableLoad via IntegrationBatchReferencesIntegrationLoad
  R_JOBINSTANCE                    uuid          , -- -> JobInstance via IntegrationBatchReferencesJobInstance
  CLASSNAME                        varchar(128)   not null, -- discriminator: IntegrationBatch
  primary key (UUID)
);
create index MTA_INTEG_BATCH_O_DATALOCATION_IX on MTA_INTEG_BATCH (O_DATALOCATION);
create index MTA_INTEG_BATCH_R_DATALOCJOB_IX on MTA_INTEG_BATCH (R_DATALOCJOB);
create index MTA_INTEG_BATCH_R_INTEGLOAD_IX on MTA_INTEG_BATCH (R_INTEGLOAD);
create index MTA_INTEG_BATCH_R_JOBINSTANCE_IX on MTA_INTEG_BATCH (R_JOBINSTANCE);

create table MTA_REQUEST_INPUT (
  UUID                             uuid           not null, -- RequestInput.InternalID
  REVISION                         bigint        , -- RequestInput.InternalRevisionID
  CREDATE                          timestamp     , -- RequestInput.InternalCreationDate
  UPDDATE                          timestamp     , -- RequestInput.InternalUpdateDate
  CREATOR                          varchar(128)  , -- RequestInput.InternalCreationUser
  UPDATOR                          varchar(128)  , -- RequestInput.InternalUpdateUser
  NAME                             varchar(128)  , -- RequestInput.Name
  LABEL                            varchar(128)  , -- RequestInput.Label
  DESCRIPTION                      varchar(4000) , -- RequestInput.Description
  DATA_TYPE                        varchar(64)   , -- RequestInput.DataType
  O_REST_CLIENT                    uuid          , -- -> RestClient via RestClientOwnsRequestInputs
  CLASSNAME                        varchar(128)   not null, -- discriminator: RequestInput
  primary key (UUID)
);
create index MTA_REQUEST_INPUT_O_REST_CLIENT_IX on MTA_REQUEST_INPUT (O_REST_CLIENT);

create table MTA_RESPONSE_OUTPUT (
  UUID                             uuid           not null, -- ResponseOutput.InternalID
  REVISION                         bigint        , -- ResponseOutput.InternalRevisionID
  CREDATE                          timestamp     , -- ResponseOutput.InternalCreationDate
  UPDDATE                          timestamp     , -- ResponseOutput.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ResponseOutput.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ResponseOutput.InternalUpdateUser
  NAME                             varchar(128)  , -- ResponseOutput.Name
  LABEL                            varchar(128)  , -- ResponseOutput.Label
  DESCRIPTION                      varchar(4000) , -- ResponseOutput.Description
  DATA_TYPE                        varchar(64)   , -- ResponseOutput.DataType
  DEFAULT_VALUE                    varchar(4000) , -- ResponseOutput.DefaultValue
  ON_ABSENT_VALUE_BEHAVIOR         varchar(64)   , -- ResponseOutput.OnAbsentValueBehavior
  ON_DATA_TYPE_MISMATCH_BEHAVIOR   varchar(64)   , -- ResponseOutput.OnDataTypeMismatchBehavior
  VALUE_SELECTOR                   varchar(4000) , -- ResponseOutput.ValueSelector
  O_REST_CLIENT                    uuid          , -- -> RestClient via RestClientOwnsResponseOutputs
  CLASSNAME                        varchar(128)   not null, -- discriminator: ResponseOutput
  primary key (UUID)
);
create index MTA_RESPONSE_OUTPUT_O_REST_CLIENT_IX on MTA_RESPONSE_OUTPUT (O_REST_CLIENT);

create table MTA_REST_CLIENT (
  UUID                             uuid           not null, -- RestClient.InternalID
  REVISION                         bigint        , -- RestClient.InternalRevisionID
  CREDATE                          timestamp     , -- RestClient.InternalCreationDate
  UPDDATE                          timestamp     , -- RestClient.InternalUpdateDate
  CREATOR                          varchar(128)  , -- RestClient.InternalCreationUser
  UPDATOR                          varchar(128)  , -- RestClient.InternalUpdateUser
  NAME                             varchar(128)  , -- RestClient.Name
  LABEL                            varchar(128)  , -- RestClient.Label
  DESCRIPTION                      varchar(4000) , -- RestClient.Description
  ERROR_SELECTOR                   varchar(4000) , -- RestClient.ErrorSelector
  HTTP_METHOD                      varchar(64)   , -- RestClient.HttpMethod
  MAX_RETRIES                      integer       , -- RestClient.MaxRetries
  REQUEST_BODY                     text          , -- RestClient.RequestBody
  REQUEST_BODY_FORMAT              varchar(64)   , -- RestClient.RequestBodyFormat
  REQUEST_HEADER                   text          , -- RestClient.RequestHeaders
  REQUEST_URL                      text          , -- RestClient.RequestUrl
  SUCCESS_STATUS_CODES             varchar(4000) , -- RestClient.SuccessStatusCodes
  TIMEOUT                          bigint        , -- RestClient.Timeout
  CLASSNAME                        varchar(128)   not null, -- discriminator: RestClient
  primary key (UUID)
);

create table MTA_TASK_DEF (
  UUID                             uuid           not null, -- AbstractAtomicTaskDefinition.InternalID
  REVISION                         bigint        , -- AbstractAtomicTaskDefinition.InternalRevisionID
  CREDATE                          timestamp     , -- AbstractAtomicTaskDefinition.InternalCreationDate
  UPDDATE                          timestamp     , -- AbstractAtomicTaskDefinition.InternalUpdateDate
  CREATOR                          varchar(128)  , -- AbstractAtomicTaskDefinition.InternalCreationUser
  UPDATOR                          varchar(128)  , -- AbstractAtomicTaskDefinition.InternalUpdateUser
  ERROR_OK                         boolean       , -- AbstractAtomicTaskDefinition.ErrorOK
  POST_EXEC                        text          , -- AbstractAtomicTaskDefinition.PostExecute
  CLOSE_CONN                       boolean       , -- AbstractDBTaskDefinition.CloseConnection
  SQL                              text          , -- AbstractDBTaskDefinition.SQL
  COMMIT_MODE                      varchar(64)   , -- AbstractPluginTaskDefinition.CommitMode
  FETCH_SIZE                       integer       , -- AbstractPluginTaskDefinition.FetchSize
  MAX_RETRY                        integer       , -- AbstractPluginTaskDefinition.NumberOfRetry
  ON_ERROR_BEHAVIOR                varchar(64)   , -- AbstractPluginTaskDefinition.OnErrorBehavior
  PLUGIN_ID                        varchar(4000) , -- AbstractPluginTaskDefinition.PluginID
  IS_SEL_COUNTER                   boolean       , -- AbstractPluginTaskDefinition.SelectCounter
  THREAD_POOL_SIZE                 integer       , -- AbstractPluginTaskDefinition.ThreadPoolSize
  NAME                             varchar(128)  , -- AbstractTaskDefinition.Name
  DESCRIPTION                      varchar(4000) , -- AbstractTaskDefinition.Description
  EXEC_WHEN                        text          , -- AbstractTaskDefinition.ExecuteWhen
  ORD_POS                          bigint        , -- AbstractTaskDefinition.OrdinalPos
  BATCH_SIZE                       integer       , -- ChainedRowTransformerTaskDefinition.BatchUpdateSize
  OUTPUT_SQL                       text          , -- ChainedRowTransformerTaskDefinition.OutputSQL
  ROW_BATCH_SIZE                   integer       , -- ChainedRowTransformerTaskDefinition.ProcessingBatchSize
  IS_UPD_COUNTER                   boolean       , -- ChainedRowTransformerTaskDefinition.UpdateCounter
  IS_DEL_COUNTER                   boolean       , -- DBLoadTaskDefinition.DeleteCounter
  IS_ERR_COUNTER                   boolean       , -- DBLoadTaskDefinition.ErrorCounter
  IN_CON_NAME                      varchar(128)  , -- DBLoadTaskDefinition.InputConnectionName
  IS_INS_COUNTER                   boolean       , -- DBLoadTaskDefinition.InsertCounter
  IS_MRG_COUNTER                   boolean       , -- DBLoadTaskDefinition.MergeCounter
  OUT_CON_NAME                     varchar(128)  , -- DBLoadTaskDefinition.OutputConnectionName
  IS_FULL_RS                       boolean       , -- DBQueryTaskDefinition.FullResultSet
  TASK_CODE                        text          , -- GroovyTaskDefinition.TaskCode
  RUNNABLE_KEY                     varchar(25)   , -- JavaTaskDefinition.RunnableKey
  CACHE_TABLE_NAME                 varchar(30)   , -- RowTransformerTaskDefinition.CacheTableName
  CACHE_VAL_DUR                    integer       , -- RowTransformerTaskDefinition.CacheValidity
  TYPE                             varchar(128)  , -- RowTransformerTaskDefinition.EnricherType
  ITERABLE_VAR                     varchar(128)  , -- VarLoopTaskDefinition.IterableVariableName
  LOOP_VAR                         varchar(128)  , -- VarLoopTaskDefinition.LoopVariableName
  O_JOBDEF                         uuid          , -- -> JobDefinition via JobDefinitionOwnsTaskDefinitions
  R_LOOP_TASKDEF                   uuid          , -- -> DBLoopTaskDefinition via AbstractTaskDefinitionReferencesDBLoopTaskDefinition
  R_TASKDEF                        uuid          , -- -> GroupTaskDefinition via AbstractTaskDefinitionReferencesGroupTaskDefinition
  R_VLOOP_TASKDEF                  uuid          , -- -> VarLoopTaskDefinition via AbstractTaskDefinitionReferencesVarLoopTaskDefinition
  CLASSNAME                        varchar(128)   not null, -- discriminator: AbstractAtomicTaskDefinition, AbstractDBTaskDefinition, AbstractPluginTaskDefinition, AbstractTaskDefinition, ChainedRowTransformerTaskDefinition, DBDDLTaskDefinition, DBLoadTaskDefinition, DBLoopTaskDefinition, DBQueryTaskDefinition, DBUpdateTaskDefinition, GroovyTaskDefinition, GroupTaskDefinition, JavaTaskDefinition, PluginOnErrorBehavior, RowTransformerTaskDefinition, RowValidatorTaskDefinition, VarLoopTaskDefinition
  primary key (UUID)
);
create index MTA_TASK_DEF_O_JOBDEF_IX on MTA_TASK_DEF (O_JOBDEF);
create index MTA_TASK_DEF_R_LOOP_TASKDEF_IX on MTA_TASK_DEF (R_LOOP_TASKDEF);
create index MTA_TASK_DEF_R_TASKDEF_IX on MTA_TASK_DEF (R_TASKDEF);
create index MTA_TASK_DEF_R_VLOOP_TASKDEF_IX on MTA_TASK_DEF (R_VLOOP_TASKDEF);

create table MTA_CTD_GLOBINEXPR (
  UUID                             uuid           not null, -- ChainedTaskDefGlobalInputExpression.InternalID
  REVISION                         bigint        , -- ChainedTaskDefGlobalInputExpression.InternalRevisionID
  CREDATE                          timestamp     , -- ChainedTaskDefGlobalInputExpression.InternalCreationDate
  UPDDATE                          timestamp     , -- ChainedTaskDefGlobalInputExpression.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ChainedTaskDefGlobalInputExpression.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ChainedTaskDefGlobalInputExpression.InternalUpdateUser
  EXPR                             text          , -- ChainedTaskDefGlobalInputExpression.Expression
  INPUT_NAME                       varchar(128)  , -- ChainedTaskDefGlobalInputExpression.InputName
  O_TASKDEF                        uuid          , -- -> ChainedRowTransformerTaskDefinition via ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression
  CLASSNAME                        varchar(128)   not null, -- discriminator: ChainedTaskDefGlobalInputExpression
  primary key (UUID)
);
create index MTA_CTD_GLOBINEXPR_O_TASKDEF_IX on MTA_CTD_GLOBINEXPR (O_TASKDEF);

create table MTA_CTD_IDCOL (
  UUID                             uuid           not null, -- ChainedTaskDefIDColumnName.InternalID
  REVISION                         bigint        , -- ChainedTaskDefIDColumnName.InternalRevisionID
  CREDATE                          timestamp     , -- ChainedTaskDefIDColumnName.InternalCreationDate
  UPDDATE                          timestamp     , -- ChainedTaskDefIDColumnName.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ChainedTaskDefIDColumnName.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ChainedTaskDefIDColumnName.InternalUpdateUser
  COL_NAME                         varchar(128)  , -- ChainedTaskDefIDColumnName.ColumnName
  O_TASKDEF                        uuid          , -- -> ChainedRowTransformerTaskDefinition via ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames
  CLASSNAME                        varchar(128)   not null, -- discriminator: ChainedTaskDefIDColumnName
  primary key (UUID)
);
create index MTA_CTD_IDCOL_O_TASKDEF_IX on MTA_CTD_IDCOL (O_TASKDEF);

create table MTA_CTD_INPUTCOL (
  UUID                             uuid           not null, -- ChainedTaskDefInputColumn.InternalID
  REVISION                         bigint        , -- ChainedTaskDefInputColumn.InternalRevisionID
  CREDATE                          timestamp     , -- ChainedTaskDefInputColumn.InternalCreationDate
  UPDDATE                          timestamp     , -- ChainedTaskDefInputColumn.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ChainedTaskDefInputColumn.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ChainedTaskDefInputColumn.InternalUpdateUser
  COL_NAME                         varchar(128)  , -- ChainedTaskDefInputColumn.ColumnName
  INPUT_NAME                       varchar(128)  , -- ChainedTaskDefInputColumn.InputName
  O_TASKDEF                        uuid          , -- -> ChainedRowTransformerTaskDefinition via ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns
  CLASSNAME                        varchar(128)   not null, -- discriminator: ChainedTaskDefInputColumn
  primary key (UUID)
);
create index MTA_CTD_INPUTCOL_O_TASKDEF_IX on MTA_CTD_INPUTCOL (O_TASKDEF);

create table MTA_CTD_INPUTEXPR (
  UUID                             uuid           not null, -- ChainedTaskDefInputExpression.InternalID
  REVISION                         bigint        , -- ChainedTaskDefInputExpression.InternalRevisionID
  CREDATE                          timestamp     , -- ChainedTaskDefInputExpression.InternalCreationDate
  UPDDATE                          timestamp     , -- ChainedTaskDefInputExpression.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ChainedTaskDefInputExpression.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ChainedTaskDefInputExpression.InternalUpdateUser
  EXPR                             text          , -- ChainedTaskDefInputExpression.Expression
  INPUT_NAME                       varchar(128)  , -- ChainedTaskDefInputExpression.InputName
  O_PLUGIN                         uuid          , -- -> ChainedTaskDefPlugin via ChainedTaskDefPluginOwnsPluginInputExpression
  CLASSNAME                        varchar(128)   not null, -- discriminator: ChainedTaskDefInputExpression
  primary key (UUID)
);
create index MTA_CTD_INPUTEXPR_O_PLUGIN_IX on MTA_CTD_INPUTEXPR (O_PLUGIN);

create table MTA_CTD_OUTPUTBIND (
  UUID                             uuid           not null, -- ChainedTaskDefOutputBinding.InternalID
  REVISION                         bigint        , -- ChainedTaskDefOutputBinding.InternalRevisionID
  CREDATE                          timestamp     , -- ChainedTaskDefOutputBinding.InternalCreationDate
  UPDDATE                          timestamp     , -- ChainedTaskDefOutputBinding.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ChainedTaskDefOutputBinding.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ChainedTaskDefOutputBinding.InternalUpdateUser
  BINDING                          varchar(128)  , -- ChainedTaskDefOutputBinding.Binding
  OUTPUT_NAME                      varchar(128)  , -- ChainedTaskDefOutputBinding.OutputName
  O_PLUGIN                         uuid          , -- -> ChainedTaskDefPlugin via ChainedTaskDefPluginOwnsPluginOutputBinding
  CLASSNAME                        varchar(128)   not null, -- discriminator: ChainedTaskDefOutputBinding
  primary key (UUID)
);
create index MTA_CTD_OUTPUTBIND_O_PLUGIN_IX on MTA_CTD_OUTPUTBIND (O_PLUGIN);

create table MTA_CTD_OUTPUTEXPR (
  UUID                             uuid           not null, -- ChainedTaskDefOutputExpression.InternalID
  REVISION                         bigint        , -- ChainedTaskDefOutputExpression.InternalRevisionID
  CREDATE                          timestamp     , -- ChainedTaskDefOutputExpression.InternalCreationDate
  UPDDATE                          timestamp     , -- ChainedTaskDefOutputExpression.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ChainedTaskDefOutputExpression.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ChainedTaskDefOutputExpression.InternalUpdateUser
  EXPR                             varchar(128)  , -- ChainedTaskDefOutputExpression.Expression
  OUTPUT_NAME                      varchar(128)  , -- ChainedTaskDefOutputExpression.OutputName
  O_PLUGIN                         uuid          , -- -> ChainedTaskDefPlugin via ChainedTaskDefPluginOwnsPluginOutputExpression
  CLASSNAME                        varchar(128)   not null, -- discriminator: ChainedTaskDefOutputExpression
  primary key (UUID)
);
create index MTA_CTD_OUTPUTEXPR_O_PLUGIN_IX on MTA_CTD_OUTPUTEXPR (O_PLUGIN);

create table MTA_CTD_PLUGIN_LIST (
  UUID                             uuid           not null, -- ChainedTaskDefPlugin.InternalID
  REVISION                         bigint        , -- ChainedTaskDefPlugin.InternalRevisionID
  CREDATE                          timestamp     , -- ChainedTaskDefPlugin.InternalCreationDate
  UPDDATE                          timestamp     , -- ChainedTaskDefPlugin.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ChainedTaskDefPlugin.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ChainedTaskDefPlugin.InternalUpdateUser
  CACHE_TABLE_NAME                 varchar(30)   , -- ChainedTaskDefPlugin.CacheTableName
  CACHE_VAL_DUR                    integer       , -- ChainedTaskDefPlugin.CacheValidity
  TYPE                             varchar(128)  , -- ChainedTaskDefPlugin.EnricherType
  MATCH_COND_EXPR                  varchar(128)  , -- ChainedTaskDefPlugin.MatchedConditionExpression
  ORD_POS                          bigint        , -- ChainedTaskDefPlugin.OrdinalPos
  PLUGIN_ID                        varchar(4000) , -- ChainedTaskDefPlugin.PluginID
  O_TASKDEF                        uuid          , -- -> ChainedRowTransformerTaskDefinition via ChainedRowTransformerTaskDefinitionOwnsPluginsList
  CLASSNAME                        varchar(128)   not null, -- discriminator: ChainedTaskDefPlugin
  primary key (UUID)
);
create index MTA_CTD_PLUGIN_LIST_O_TASKDEF_IX on MTA_CTD_PLUGIN_LIST (O_TASKDEF);

create table MTA_CTD_PLUGINPARAM (
  UUID                             uuid           not null, -- ChainedTaskDefPluginParam.InternalID
  REVISION                         bigint        , -- ChainedTaskDefPluginParam.InternalRevisionID
  CREDATE                          timestamp     , -- ChainedTaskDefPluginParam.InternalCreationDate
  UPDDATE                          timestamp     , -- ChainedTaskDefPluginParam.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ChainedTaskDefPluginParam.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ChainedTaskDefPluginParam.InternalUpdateUser
  PARAM_NAME                       varchar(128)  , -- ChainedTaskDefPluginParam.ParamName
  PARAM_VALUE                      varchar(4000) , -- ChainedTaskDefPluginParam.ParamValue
  O_PLUGIN                         uuid          , -- -> ChainedTaskDefPlugin via ChainedTaskDefPluginOwnsPluginParams
  CLASSNAME                        varchar(128)   not null, -- discriminator: ChainedTaskDefPluginParam
  primary key (UUID)
);
create index MTA_CTD_PLUGINPARAM_O_PLUGIN_IX on MTA_CTD_PLUGINPARAM (O_PLUGIN);

create table MTA_JOB_DEF (
  UUID                             uuid           not null, -- JobDefinition.InternalID
  REVISION                         bigint        , -- JobDefinition.InternalRevisionID
  CREDATE                          timestamp     , -- JobDefinition.InternalCreationDate
  UPDDATE                          timestamp     , -- JobDefinition.InternalUpdateDate
  CREATOR                          varchar(128)  , -- JobDefinition.InternalCreationUser
  UPDATOR                          varchar(128)  , -- JobDefinition.InternalUpdateUser
  NAME                             varchar(128)  , -- JobDefinition.Name
  DESCRIPTION                      varchar(4000) , -- JobDefinition.Description
  CLASSNAME                        varchar(128)   not null, -- discriminator: JobDefinition
  primary key (UUID)
);

create table MTA_JOB_PARAM (
  UUID                             uuid           not null, -- JobParam.InternalID
  REVISION                         bigint        , -- JobParam.InternalRevisionID
  CREDATE                          timestamp     , -- JobParam.InternalCreationDate
  UPDDATE                          timestamp     , -- JobParam.InternalUpdateDate
  CREATOR                          varchar(128)  , -- JobParam.InternalCreationUser
  UPDATOR                          varchar(128)  , -- JobParam.InternalUpdateUser
  PARAM_NAME                       varchar(128)  , -- JobParam.ParamName
  PARAM_TYPE                       varchar(64)   , -- JobParam.ParamType
  PARAM_VALUE                      varchar(4000) , -- JobParam.ParamValue
  O_JOBDEF                         uuid          , -- -> JobDefinition via JobDefinitionOwnsJobParams
  CLASSNAME                        varchar(128)   not null, -- discriminator: JobParam
  primary key (UUID)
);
create index MTA_JOB_PARAM_O_JOBDEF_IX on MTA_JOB_PARAM (O_JOBDEF);

create table MTA_TD_IDCOL (
  UUID                             uuid           not null, -- TaskDefIDColumnName.InternalID
  REVISION                         bigint        , -- TaskDefIDColumnName.InternalRevisionID
  CREDATE                          timestamp     , -- TaskDefIDColumnName.InternalCreationDate
  UPDDATE                          timestamp     , -- TaskDefIDColumnName.InternalUpdateDate
  CREATOR                          varchar(128)  , -- TaskDefIDColumnName.InternalCreationUser
  UPDATOR                          varchar(128)  , -- TaskDefIDColumnName.InternalUpdateUser
  COL_NAME                         varchar(128)  , -- TaskDefIDColumnName.ColumnName
  O_TASKDEF                        uuid          , -- -> AbstractPluginTaskDefinition via AbstractPluginTaskDefinitionOwnsPluginIDColumnNames
  CLASSNAME                        varchar(128)   not null, -- discriminator: TaskDefIDColumnName
  primary key (UUID)
);
create index MTA_TD_IDCOL_O_TASKDEF_IX on MTA_TD_IDCOL (O_TASKDEF);

create table MTA_TD_INPUTCOL (
  UUID                             uuid           not null, -- TaskDefInputColumn.InternalID
  REVISION                         bigint        , -- TaskDefInputColumn.InternalRevisionID
  CREDATE                          timestamp     , -- TaskDefInputColumn.InternalCreationDate
  UPDDATE                          timestamp     , -- TaskDefInputColumn.InternalUpdateDate
  CREATOR                          varchar(128)  , -- TaskDefInputColumn.InternalCreationUser
  UPDATOR                          varchar(128)  , -- TaskDefInputColumn.InternalUpdateUser
  COL_NAME                         varchar(128)  , -- TaskDefInputColumn.ColumnName
  INPUT_NAME                       varchar(128)  , -- TaskDefInputColumn.InputName
  O_TASKDEF                        uuid          , -- -> AbstractPluginTaskDefinition via AbstractPluginTaskDefinitionOwnsPluginInputColumns
  CLASSNAME                        varchar(128)   not null, -- discriminator: TaskDefInputColumn
  primary key (UUID)
);
create index MTA_TD_INPUTCOL_O_TASKDEF_IX on MTA_TD_INPUTCOL (O_TASKDEF);

create table MTA_TD_PLUGINPARAM (
  UUID                             uuid           not null, -- TaskDefPluginParam.InternalID
  REVISION                         bigint        , -- TaskDefPluginParam.InternalRevisionID
  CREDATE                          timestamp     , -- TaskDefPluginParam.InternalCreationDate
  UPDDATE                          timestamp     , -- TaskDefPluginParam.InternalUpdateDate
  CREATOR                          varchar(128)  , -- TaskDefPluginParam.InternalCreationUser
  UPDATOR                          varchar(128)  , -- TaskDefPluginParam.InternalUpdateUser
  PARAM_NAME                       varchar(128)  , -- TaskDefPluginParam.ParamName
  PARAM_VALUE                      varchar(4000) , -- TaskDefPluginParam.ParamValue
  O_TASKDEF                        uuid          , -- -> AbstractPluginTaskDefinition via AbstractPluginTaskDefinitionOwnsPluginParams
  CLASSNAME                        varchar(128)   not null, -- discriminator: TaskDefPluginParam
  primary key (UUID)
);
create index MTA_TD_PLUGINPARAM_O_TASKDEF_IX on MTA_TD_PLUGINPARAM (O_TASKDEF);

create table MTA_TD_VARCOL (
  UUID                             uuid           not null, -- TaskDefVariableColumn.InternalID
  REVISION                         bigint        , -- TaskDefVariableColumn.InternalRevisionID
  CREDATE                          timestamp     , -- TaskDefVariableColumn.InternalCreationDate
  UPDDATE                          timestamp     , -- TaskDefVariableColumn.InternalUpdateDate
  CREATOR                          varchar(128)  , -- TaskDefVariableColumn.InternalCreationUser
  UPDATOR                          varchar(128)  , -- TaskDefVariableColumn.InternalUpdateUser
  COL_NAME                         varchar(128)  , -- TaskDefVariableColumn.ColumnName
  VAR_NAME                         varchar(128)  , -- TaskDefVariableColumn.VariableName
  O_TASKDEF                        uuid          , -- -> DBLoopTaskDefinition via DBLoopTaskDefinitionOwnsVariableColumns
  CLASSNAME                        varchar(128)   not null, -- discriminator: TaskDefVariableColumn
  primary key (UUID)
);
create index MTA_TD_VARCOL_O_TASKDEF_IX on MTA_TD_VARCOL (O_TASKDEF);

create table MTA_TASK_LOG (
  UUID                             uuid           not null, -- AbstractTaskLog.InternalID
  REVISION                         bigint        , -- AbstractTaskLog.InternalRevisionID
  CREDATE                          timestamp     , -- AbstractTaskLog.InternalCreationDate
  UPDDATE                          timestamp     , -- AbstractTaskLog.InternalUpdateDate
  CREATOR                          varchar(128)  , -- AbstractTaskLog.InternalCreationUser
  UPDATOR                          varchar(128)  , -- AbstractTaskLog.InternalUpdateUser
  NAME                             varchar(128)  , -- AbstractTaskLog.Name
  DEL_COUNT                        bigint        , -- AbstractTaskLog.DeleteCount
  END_DATE                         timestamp     , -- AbstractTaskLog.EndDate
  ERR_COUNT                        bigint        , -- AbstractTaskLog.ErrorCount
  INS_COUNT                        bigint        , -- AbstractTaskLog.InsertCount
  MRG_COUNT                        bigint        , -- AbstractTaskLog.MergeCount
  MESSAGE                          text          , -- AbstractTaskLog.Message
  ORD_POS                          bigint        , -- AbstractTaskLog.OrdinalPos
  ROW_COUNT                        bigint        , -- AbstractTaskLog.RowCount
  SEL_COUNT                        bigint        , -- AbstractTaskLog.SelectCount
  START_DATE                       timestamp     , -- AbstractTaskLog.StartDate
  STATUS                           varchar(64)   , -- AbstractTaskLog.Status
  UPD_COUNT                        bigint        , -- AbstractTaskLog.UpdateCount
  O_JOBLOG                         uuid          , -- -> JobLog via JobLogOwnsTaskLogs
  R_TASKDEF                        uuid          , -- -> AbstractTaskDefinition via AbstractTaskLogReferencesTaskDefinition
  R_TASKLOG                        uuid          , -- -> GroupTaskLog via AbstractTaskLogReferencesGroupTaskLog
  CLASSNAME                        varchar(128)   not null, -- discriminator: AbstractTaskLog, AtomicTaskLog, GroupTaskLog
  primary key (UUID)
);
create index MTA_TASK_LOG_O_JOBLOG_IX on MTA_TASK_LOG (O_JOBLOG);
create index MTA_TASK_LOG_R_TASKDEF_IX on MTA_TASK_LOG (R_TASKDEF);
create index MTA_TASK_LOG_R_TASKLOG_IX on MTA_TASK_LOG (R_TASKLOG);

create table MTA_JOB_INSTANCE (
  UUID                             uuid           not null, -- JobInstance.InternalID
  REVISION                         bigint        , -- JobInstance.InternalRevisionID
  CREDATE                          timestamp     , -- JobInstance.InternalCreationDate
  UPDDATE                          timestamp     , -- JobInstance.InternalUpdateDate
  CREATOR                          varchar(128)  , -- JobInstance.InternalCreationUser
  UPDATOR                          varchar(128)  , -- JobInstance.InternalUpdateUser
  NAME                             varchar(128)  , -- JobInstance.Name
  R_JOBDEF                         uuid          , -- -> JobDefinition via JobInstanceReferencesJobDefinition
  CLASSNAME                        varchar(128)   not null, -- discriminator: JobInstance
  primary key (UUID)
);
create index MTA_JOB_INSTANCE_R_JOBDEF_IX on MTA_JOB_INSTANCE (R_JOBDEF);

create table MTA_JOB_INST_PARAM (
  UUID                             uuid           not null, -- JobInstanceParam.InternalID
  REVISION                         bigint        , -- JobInstanceParam.InternalRevisionID
  CREDATE                          timestamp     , -- JobInstanceParam.InternalCreationDate
  UPDDATE                          timestamp     , -- JobInstanceParam.InternalUpdateDate
  CREATOR                          varchar(128)  , -- JobInstanceParam.InternalCreationUser
  UPDATOR                          varchar(128)  , -- JobInstanceParam.InternalUpdateUser
  PARAM_NAME                       varchar(128)  , -- JobInstanceParam.ParamName
  PARAM_TYPE                       varchar(64)   , -- JobInstanceParam.ParamType
  PARAM_VALUE                      varchar(4000) , -- JobInstanceParam.ParamValue
  O_JOBINSTANCE                    uuid          , -- -> JobInstance via JobInstanceOwnsJobInstanceParams
  CLASSNAME                        varchar(128)   not null, -- discriminator: JobInstanceParam
  primary key (UUID)
);
create index MTA_JOB_INST_PARAM_O_JOBINSTANCE_IX on MTA_JOB_INST_PARAM (O_JOBINSTANCE);

create table MTA_JOB_LOG (
  UUID                             uuid           not null, -- JobLog.InternalID
  REVISION                         bigint        , -- JobLog.InternalRevisionID
  CREDATE                          timestamp     , -- JobLog.InternalCreationDate
  UPDDATE                          timestamp     , -- JobLog.InternalUpdateDate
  CREATOR                          varchar(128)  , -- JobLog.InternalCreationUser
  UPDATOR                          varchar(128)  , -- JobLog.InternalUpdateUser
  NAME                             varchar(128)  , -- JobLog.Name
  DEL_COUNT                        bigint        , -- JobLog.DeleteCount
  END_DATE                         timestamp     , -- JobLog.EndDate
  ERR_COUNT                        bigint        , -- JobLog.ErrorCount
  INS_COUNT                        bigint        , -- JobLog.InsertCount
  MRG_COUNT                        bigint        , -- JobLog.MergeCount
  MESSAGE                          text          , -- JobLog.Message
  PROGRESS                         bigint        , -- JobLog.Progress
  ROW_COUNT                        bigint        , -- JobLog.RowCount
  SEL_COUNT                        bigint        , -- JobLog.SelectCount
  START_DATE                       timestamp     , -- JobLog.StartDate
  STATUS                           varchar(64)   , -- JobLog.Status
  UPD_COUNT                        bigint        , -- JobLog.UpdateCount
  R_JOBINSTANCE                    uuid          , -- -> JobInstance via JobLogReferencesJobInstance
  CLASSNAME                        varchar(128)   not null, -- discriminator: JobLog
  primary key (UUID)
);
create index MTA_JOB_LOG_R_JOBINSTANCE_IX on MTA_JOB_LOG (R_JOBINSTANCE);

create table MTA_JOB_LOG_PARAM (
  UUID                             uuid           not null, -- JobLogParam.InternalID
  REVISION                         bigint        , -- JobLogParam.InternalRevisionID
  CREDATE                          timestamp     , -- JobLogParam.InternalCreationDate
  UPDDATE                          timestamp     , -- JobLogParam.InternalUpdateDate
  CREATOR                          varchar(128)  , -- JobLogParam.InternalCreationUser
  UPDATOR                          varchar(128)  , -- JobLogParam.InternalUpdateUser
  PARAM_NAME                       varchar(128)  , -- JobLogParam.ParamName
  PARAM_TYPE                       varchar(64)   , -- JobLogParam.ParamType
  PARAM_VALUE                      varchar(4000) , -- JobLogParam.ParamValue
  O_JOBLOG                         uuid          , -- -> JobLog via JobLogOwnsJobLogParams
  CLASSNAME                        varchar(128)   not null, -- discriminator: JobLogParam
  primary key (UUID)
);
create index MTA_JOB_LOG_PARAM_O_JOBLOG_IX on MTA_JOB_LOG_PARAM (O_JOBLOG);

create table MTA_MODEL_BRANCH (
  UUID                             uuid           not null, -- ModelBranch.InternalID
  REVISION                         bigint        , -- ModelBranch.InternalRevisionID
  CREDATE                          timestamp     , -- ModelBranch.InternalCreationDate
  UPDDATE                          timestamp     , -- ModelBranch.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ModelBranch.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ModelBranch.InternalUpdateUser
  NAME                             varchar(128)  , -- ModelBranch.Name
  LABEL                            varchar(128)  , -- ModelBranch.Label
  DESCRIPTION                      varchar(4000) , -- ModelBranch.Description
  BRANCHID                         bigint        , -- ModelBranch.BranchID
  O_ROOTMODEL                      uuid          , -- -> RootModel via RootModelOwnsModelBranches
  R_MODELEDITION                   uuid          , -- -> ModelEdition via ModelBranchReferencesParentModelEdition
  CLASSNAME                        varchar(128)   not null, -- discriminator: ModelBranch
  primary key (UUID)
);
create index MTA_MODEL_BRANCH_O_ROOTMODEL_IX on MTA_MODEL_BRANCH (O_ROOTMODEL);
create index MTA_MODEL_BRANCH_R_MODELEDITION_IX on MTA_MODEL_BRANCH (R_MODELEDITION);

create table MTA_MODEL_EDITION (
  UUID                             uuid           not null, -- ModelEdition.InternalID
  REVISION                         bigint        , -- ModelEdition.InternalRevisionID
  CREDATE                          timestamp     , -- ModelEdition.InternalCreationDate
  UPDDATE                          timestamp     , -- ModelEdition.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ModelEdition.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ModelEdition.InternalUpdateUser
  DESCRIPTION                      varchar(4000) , -- ModelEdition.Description
  EDITIONID                        bigint        , -- ModelEdition.EditionID
  LOCK_UUID                        uuid          , -- ModelEdition.LockUUID
  STATUS                           varchar(64)   , -- ModelEdition.Status
  O_MODELBRANCH                    uuid          , -- -> ModelBranch via ModelBranchOwnsModelEditions
  CLASSNAME                        varchar(128)   not null, -- discriminator: ModelEdition
  primary key (UUID)
);
create index MTA_MODEL_EDITION_O_MODELBRANCH_IX on MTA_MODEL_EDITION (O_MODELBRANCH);

create table MTA_ME_I18N (
  UUID                             uuid           not null, -- ModelEditionI18n.InternalID
  REVISION                         bigint        , -- ModelEditionI18n.InternalRevisionID
  CREDATE                          timestamp     , -- ModelEditionI18n.InternalCreationDate
  UPDDATE                          timestamp     , -- ModelEditionI18n.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ModelEditionI18n.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ModelEditionI18n.InternalUpdateUser
  LOCALE                           varchar(32)   , -- ModelEditionI18n.Locale
  O_MODELEDITION                   uuid          , -- -> ModelEdition via ModelEditionOwnsTranslations
  CLASSNAME                        varchar(128)   not null, -- discriminator: ModelEditionI18n
  primary key (UUID)
);
create index MTA_ME_I18N_O_MODELEDITION_IX on MTA_ME_I18N (O_MODELEDITION);

create table MTA_ME_I18N_VAL (
  UUID                             uuid           not null, -- ModelEditionI18nValue.InternalID
  REVISION                         bigint        , -- ModelEditionI18nValue.InternalRevisionID
  CREDATE                          timestamp     , -- ModelEditionI18nValue.InternalCreationDate
  UPDDATE                          timestamp     , -- ModelEditionI18nValue.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ModelEditionI18nValue.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ModelEditionI18nValue.InternalUpdateUser
  ENTRY_KEY                        varchar(1000) , -- ModelEditionI18nValue.Key
  ENTRY_VALUE                      varchar(4000) , -- ModelEditionI18nValue.Value
  O_MEI18N                         uuid          , -- -> ModelEditionI18n via ModelEditionI18nOwnsValues
  CLASSNAME                        varchar(128)   not null, -- discriminator: ModelEditionI18nValue
  primary key (UUID)
);
create index MTA_ME_I18N_VAL_O_MEI18N_IX on MTA_ME_I18N_VAL (O_MEI18N);

create table MTA_ROOT_MODEL (
  UUID                             uuid           not null, -- RootModel.InternalID
  REVISION                         bigint        , -- RootModel.InternalRevisionID
  CREDATE                          timestamp     , -- RootModel.InternalCreationDate
  UPDDATE                          timestamp     , -- RootModel.InternalUpdateDate
  CREATOR                          varchar(128)  , -- RootModel.InternalCreationUser
  UPDATOR                          varchar(128)  , -- RootModel.InternalUpdateUser
  NAME                             varchar(128)  , -- RootModel.Name
  LABEL                            varchar(128)  , -- RootModel.Label
  DESCRIPTION                      varchar(4000) , -- RootModel.Description
  TEMPLATEID                       varchar(128)  , -- RootModel.TemplateID
  R_MODELBRANCH                    uuid          , -- -> ModelBranch via RootModelReferencesRootModelBranch
  CLASSNAME                        varchar(128)   not null, -- discriminator: RootModel
  primary key (UUID)
);
create index MTA_ROOT_MODEL_R_MODELBRANCH_IX on MTA_ROOT_MODEL (R_MODELBRANCH);

create table MTA_NOTIF_SERVER (
  UUID                             uuid           not null, -- AbstractNotificationServer.InternalID
  REVISION                         bigint        , -- AbstractNotificationServer.InternalRevisionID
  CREDATE                          timestamp     , -- AbstractNotificationServer.InternalCreationDate
  UPDDATE                          timestamp     , -- AbstractNotificationServer.InternalUpdateDate
  CREATOR                          varchar(128)  , -- AbstractNotificationServer.InternalCreationUser
  UPDATOR                          varchar(128)  , -- AbstractNotificationServer.InternalUpdateUser
  NAME                             varchar(128)  , -- AbstractNotificationServer.Name
  LABEL                            varchar(128)  , -- AbstractNotificationServer.Label
  DESCRIPTION                      varchar(4000) , -- AbstractNotificationServer.Description
  IS_DEFAULT                       boolean       , -- AbstractNotificationServer.Default
  PLUGIN_ID                        varchar(4000) , -- PluginNotificationServer.ServerPluginID
  CLASSNAME                        varchar(128)   not null, -- discriminator: AbstractNotificationServer, PluginNotificationServer
  primary key (UUID)
);

create table MTA_NOTIF_MSG_PROP (
  UUID                             uuid           not null, -- NotificationMessageProperty.InternalID
  REVISION                         bigint        , -- NotificationMessageProperty.InternalRevisionID
  CREDATE                          timestamp     , -- NotificationMessageProperty.InternalCreationDate
  UPDDATE                          timestamp     , -- NotificationMessageProperty.InternalUpdateDate
  CREATOR                          varchar(128)  , -- NotificationMessageProperty.InternalCreationUser
  UPDATOR                          varchar(128)  , -- NotificationMessageProperty.InternalUpdateUser
  NAME                             varchar(128)  , -- NotificationMessageProperty.Name
  VALUE                            text          , -- NotificationMessageProperty.Value
  O_NOTIFMSG                       uuid          , -- -> IntegrationJobNotificationPolicy via IntegrationJobNotificationPolicyOwnsNotificationMessageProperties
  CLASSNAME                        varchar(128)   not null, -- discriminator: NotificationMessageProperty
  primary key (UUID)
);
create index MTA_NOTIF_MSG_PROP_O_NOTIFMSG_IX on MTA_NOTIF_MSG_PROP (O_NOTIFMSG);

create table MTA_NOTIF_SERVER_PROP (
  UUID                             uuid           not null, -- NotificationServerProperty.InternalID
  REVISION                         bigint        , -- NotificationServerProperty.InternalRevisionID
  CREDATE                          timestamp     , -- NotificationServerProperty.InternalCreationDate
  UPDDATE                          timestamp     , -- NotificationServerProperty.InternalUpdateDate
  CREATOR                          varchar(128)  , -- NotificationServerProperty.InternalCreationUser
  UPDATOR                          varchar(128)  , -- NotificationServerProperty.InternalUpdateUser
  NAME                             varchar(128)  , -- NotificationServerProperty.Name
  VALUE                            text          , -- NotificationServerProperty.Value
  O_NOTIFSERVER                    uuid          , -- -> AbstractNotificationServer via AbstractNotificationServerOwnsNotificationServerProperties
  CLASSNAME                        varchar(128)   not null, -- discriminator: NotificationServerProperty
  primary key (UUID)
);
create index MTA_NOTIF_SERVER_PRO_O_NOTIFSERVER_IX on MTA_NOTIF_SERVER_PROP (O_NOTIFSERVER);

create table MTA_PURGE_SCHEDULER (
  UUID                             uuid           not null, -- PurgeScheduler.InternalID
  REVISION                         bigint        , -- PurgeScheduler.InternalRevisionID
  CREDATE                          timestamp     , -- PurgeScheduler.InternalCreationDate
  UPDDATE                          timestamp     , -- PurgeScheduler.InternalUpdateDate
  CREATOR                          varchar(128)  , -- PurgeScheduler.InternalCreationUser
  UPDATOR                          varchar(128)  , -- PurgeScheduler.InternalUpdateUser
  ACTIVE                           boolean       , -- PurgeScheduler.Active
  CRON_EXPRESSION                  varchar(4000) , -- PurgeScheduler.CronExpression
  CRON_TYPE                        integer       , -- PurgeScheduler.CronType
  IS_PURGE_REPO                    boolean       , -- PurgeScheduler.PurgeRepository
  O_DATALOCATION                   uuid          , -- -> DataLocation via DataLocationOwnsPurgeScheduler
  CLASSNAME                        varchar(128)   not null, -- discriminator: PurgeScheduler
  primary key (UUID)
);
create index MTA_PURGE_SCHEDULER_O_DATALOCATION_IX on MTA_PURGE_SCHEDULER (O_DATALOCATION);

create table MTA_REPOSITORY (
  UUID                             uuid           not null, -- Repository.InternalID
  REVISION                         bigint        , -- Repository.InternalRevisionID
  CREDATE                          timestamp     , -- Repository.InternalCreationDate
  UPDDATE                          timestamp     , -- Repository.InternalUpdateDate
  CREATOR                          varchar(128)  , -- Repository.InternalCreationUser
  UPDATOR                          varchar(128)  , -- Repository.InternalUpdateUser
  ACTIVATION_DEADLINE              varchar(4000) , -- Repository.ActivationDeadline
  AUTO_SYNC_LICENSE                boolean       , -- Repository.AutoSyncLicense
  ERROR_LOG_REF                    varchar(4000) , -- Repository.ErrorLogRef
  LAST_SYNC_BATCH                  bigint        , -- Repository.LastSyncBatch
  LAST_SYNC_BATCH_STATUS           varchar(128)  , -- Repository.LastSyncBatchStatus
  LAST_SYNC_TIMESTAMP              timestamp     , -- Repository.LastSyncTimestamp
  LICENSEKEY                       text          , -- Repository.LicenseKey
  REPONAME                         varchar(128)  , -- Repository.RepositoryName
  REPOTYPE                         varchar(64)   , -- Repository.RepositoryType
  CLASSNAME                        varchar(128)   not null, -- discriminator: Repository
  primary key (UUID)
);

create table MTA_REPO_JOB (
  UUID                             uuid           not null, -- RepositoryJob.InternalID
  REVISION                         bigint        , -- RepositoryJob.InternalRevisionID
  CREDATE                          timestamp     , -- RepositoryJob.InternalCreationDate
  UPDDATE                          timestamp     , -- RepositoryJob.InternalUpdateDate
  CREATOR                          varchar(128)  , -- RepositoryJob.InternalCreationUser
  UPDATOR                          varchar(128)  , -- RepositoryJob.InternalUpdateUser
  O_REPOSITORY                     uuid          , -- -> Repository via RepositoryOwnsRepositoryJobs
  R_JOBDEF                         uuid          , -- -> JobDefinition via RepositoryJobReferencesJobDefinition
  CLASSNAME                        varchar(128)   not null, -- discriminator: RepositoryJob
  primary key (UUID)
);
create index MTA_REPO_JOB_O_REPOSITORY_IX on MTA_REPO_JOB (O_REPOSITORY);
create index MTA_REPO_JOB_R_JOBDEF_IX on MTA_REPO_JOB (R_JOBDEF);

create table MTA_API_KEY (
  UUID                             uuid           not null, -- ApiKey.InternalID
  REVISION                         bigint        , -- ApiKey.InternalRevisionID
  CREDATE                          timestamp     , -- ApiKey.InternalCreationDate
  UPDDATE                          timestamp     , -- ApiKey.InternalUpdateDate
  CREATOR                          varchar(128)  , -- ApiKey.InternalCreationUser
  UPDATOR                          varchar(128)  , -- ApiKey.InternalUpdateUser
  LABEL                            varchar(128)  , -- ApiKey.Label
  DESCRIPTION                      varchar(4000) , -- ApiKey.Description
  ENCODING_TYPE                    varchar(64)   , -- ApiKey.EncodingType
  LAST_ENDPOINT                    varchar(4000) , -- ApiKey.Endpoint
  EXPIRY_DATE                      timestamp     , -- ApiKey.ExpiryDate
  KEY_HASH                         varchar(128)  , -- ApiKey.KeyHash
  KEY_PREFIX                       varchar(8)    , -- ApiKey.KeyPrefix
  LAST_ORIGIN_IP                   varchar(128)  , -- ApiKey.LastOriginIp
  LAST_SIGNIN                      timestamp     , -- ApiKey.LastSignIn
  ORIGIN_IP                        varchar(128)  , -- ApiKey.OriginIp
  ROLES                            varchar(4000) , -- ApiKey.Roles
  USER_NAME                        varchar(128)  , -- ApiKey.UserName
  CLASSNAME                        varchar(128)   not null, -- discriminator: ApiKey
  primary key (UUID)
);

create table MTA_VAR_VAL_PROVIDER (
  UUID                             uuid           not null, -- VariableValueProvider.InternalID
  REVISION                         bigint        , -- VariableValueProvider.InternalRevisionID
  CREDATE                          timestamp     , -- VariableValueProvider.InternalCreationDate
  UPDDATE                          timestamp     , -- VariableValueProvider.InternalUpdateDate
  CREATOR                          varchar(128)  , -- VariableValueProvider.InternalCreationUser
  UPDATOR                          varchar(128)  , -- VariableValueProvider.InternalUpdateUser
  NAME                             varchar(128)  , -- VariableValueProvider.Name
  LABEL                            varchar(128)  , -- VariableValueProvider.Label
  DESCRIPTION                      varchar(4000) , -- VariableValueProvider.Description
  PLUGIN_ID                        varchar(4000) , -- VariableValueProvider.ProviderPluginID
  CLASSNAME                        varchar(128)   not null, -- discriminator: VariableValueProvider
  primary key (UUID)
);

create table MTA_VAR_VAL_PROVIDER_PROP (
  UUID                             uuid           not null, -- VariableValueProviderProperty.InternalID
  REVISION                         bigint        , -- VariableValueProviderProperty.InternalRevisionID
  CREDATE                          timestamp     , -- VariableValueProviderProperty.InternalCreationDate
  UPDDATE                          timestamp     , -- VariableValueProviderProperty.InternalUpdateDate
  CREATOR                          varchar(128)  , -- VariableValueProviderProperty.InternalCreationUser
  UPDATOR                          varchar(128)  , -- VariableValueProviderProperty.InternalUpdateUser
  NAME                             varchar(128)  , -- VariableValueProviderProperty.Name
  VALUE                            text          , -- VariableValueProviderProperty.Value
  VALUE_TYPE                       varchar(128)  , -- VariableValueProviderProperty.ValueType
  O_PROVIDER                       uuid          , -- -> VariableValueProvider via VariableValueProviderOwnsVariableValueProviderProperties
  CLASSNAME                        varchar(128)   not null, -- discriminator: VariableValueProviderProperty
  primary key (UUID)
);
create index MTA_VAR_VAL_PROVIDER_O_PROVIDER_IX on MTA_VAR_VAL_PROVIDER_PROP (O_PROVIDER);

create table MTA_WFI_EVENT (
  UUID                             uuid           not null, -- WorkflowInstanceEvent.InternalID
  REVISION                         bigint        , -- WorkflowInstanceEvent.InternalRevisionID
  CREDATE                          timestamp     , -- WorkflowInstanceEvent.InternalCreationDate
  UPDDATE                          timestamp     , -- WorkflowInstanceEvent.InternalUpdateDate
  CREATOR                          varchar(128)  , -- WorkflowInstanceEvent.InternalCreationUser
  UPDATOR                          varchar(128)  , -- WorkflowInstanceEvent.InternalUpdateUser
  ASSIGNED_TO_ROLE                 varchar(128)  , -- WorkflowInstanceEvent.AssignedToRole
  ASSIGNEE                         varchar(128)  , -- WorkflowInstanceEvent.Assignee
  ASSIGNER_ROLE                    varchar(128)  , -- WorkflowInstanceEvent.AssignerRole
  EVENT_COMMENT                    text          , -- WorkflowInstanceEvent.Comment
  ELAPSED_TIME                     bigint        , -- WorkflowInstanceEvent.ElapsedTime
  EVENT_DATE                       timestamp     , -- WorkflowInstanceEvent.EventDate
  EVENT_SEQUENCE                   bigint        , -- WorkflowInstanceEvent.EventSequence
  PERFORMER                        varchar(128)  , -- WorkflowInstanceEvent.Performer
  PREVIOUS_TASK_NAME               varchar(128)  , -- WorkflowInstanceEvent.PreviousTaskName
  STEPPER_INSTANCE_ID              uuid          , -- WorkflowInstanceEvent.StepperInstanceId
  TASK_INSTANCE_INDEX              varchar(128)  , -- WorkflowInstanceEvent.TaskInstanceIndex
  TASK_NAME                        varchar(128)  , -- WorkflowInstanceEvent.TaskName
  TASK_STATUS                      varchar(128)  , -- WorkflowInstanceEvent.TaskStatus
  TRANSITION_NAME                  varchar(128)  , -- WorkflowInstanceEvent.TransitionName
  EVENT_TYPE                       varchar(128)  , -- WorkflowInstanceEvent.Type
  UNASSIGNED_ASSIGNEE              varchar(128)  , -- WorkflowInstanceEvent.UnassignedAssignee
  O_WF_INSTANCE                    uuid          , -- -> WorkflowInstance via WorkflowInstanceOwnsEvents
  CLASSNAME                        varchar(128)   not null, -- discriminator: WorkflowInstanceEvent
  primary key (UUID)
);
create index MTA_WFI_EVENT_O_WF_INSTANCE_IX on MTA_WFI_EVENT (O_WF_INSTANCE);
