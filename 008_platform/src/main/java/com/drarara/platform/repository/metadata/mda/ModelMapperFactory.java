/*
 * Builds a ModelMapper for a given MetaModel by registering a mapping for each named type
 * definition, some with a converter instance and some without, and then calling initClasses and
 * initReferences. createModelMapper is the only public entry point: it constructs the mapper, runs
 * init, then calls updatePostLoad once every registration is in place. Each call creates a fresh
 * mapper and fresh converter objects, and the factory keeps no fields, so one factory instance can
 * serve any number of models.
 */
package com.drarara.platform.repository.metadata.mda;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.metadata.RefDef;
import com.drarara.commons.mda.metadata.TypeDef;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;
import com.drarara.commons.sql.conversion.BigDecimal2IntegerConverter;
import com.drarara.commons.sql.conversion.BigDecimal2LongConverter;
import com.drarara.commons.sql.conversion.Blob2ByteArrayConverter;
import com.drarara.commons.sql.conversion.ByteArray2UUIDConverter;
import com.drarara.commons.sql.conversion.Clob2StringConverter;
import com.drarara.commons.sql.conversion.SqlTimestamp2UtilDateConverter;
import com.drarara.commons.sql.conversion.String2EnumConverter;
import com.drarara.commons.sql.conversion.String2LocaleConverter;
import com.drarara.commons.sql.conversion.Varchar2BooleanConverter;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the model mapper for a metadata model.
 * Maps each user-defined type to its converter, then sets up
 * the class and reference mappings.
 */
public class ModelMapperFactory {
	/**
	 * Returns a fully registered mapper, always in the order construct, register, updatePostLoad,
	 * so callers never receive a mapper on which updatePostLoad has not run.
	 */
	public ModelMapper createModelMapper(final MetaModel pMetaModel) {
		// The mapper is bound to the same MetaModel that init later queries by name, so the type
		// definitions looked up below come from the model this mapper was built for.
		final ModelMapper mapper = new ModelMapper(pMetaModel);
		// All type, class and reference registrations happen inside this single call, before the
		// mapper is returned.
		init(mapper, pMetaModel);
		// Runs only after init has added every type, class and reference mapping; moving it before
		// init would run the post-load step on a mapper with no registrations.
		mapper.updatePostLoad();
		return mapper;
	}

	/**
	 * Registers every type definition mapping and then the class and reference mappings, in a
	 * fixed order. Each type is looked up by its exact name string, so a type renamed in the
	 * MetaModel must also be renamed here.
	 */
	private void init(final ModelMapper pModelMapper, final MetaModel pMetaModel) {

		// Reused for each lookup; each value is passed straight to addTypeDefMapping and is not
		// kept afterwards.
		TypeDef typeDef;

		// UdtBinary
		typeDef = pMetaModel.getTypeDef("UdtBinary");
		// Each mapping gets a new converter instance, so no two type definitions share a converter
		// object, even when they use the same converter class.
		pModelMapper.addTypeDefMapping(typeDef, new Blob2ByteArrayConverter());
		// UdtBoolean
		typeDef = pMetaModel.getTypeDef("UdtBoolean");
		pModelMapper.addTypeDefMapping(typeDef, new Varchar2BooleanConverter());
		// UdtDBName
		typeDef = pMetaModel.getTypeDef("UdtDBName");
		// The single-argument overload registers the type definition without an explicit
		// converter. The same form is used below for the key, label, long string, name, object
		// value, physical name and prefix types.
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtGenericEnum
		typeDef = pMetaModel.getTypeDef("UdtGenericEnum");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtInteger
		typeDef = pMetaModel.getTypeDef("UdtInteger");
		// UdtInteger and UdtLongInteger are registered the same way and differ only in the
		// converter class passed, BigDecimal2IntegerConverter versus BigDecimal2LongConverter.
		pModelMapper.addTypeDefMapping(typeDef, new BigDecimal2IntegerConverter());
		// UdtKey
		typeDef = pMetaModel.getTypeDef("UdtKey");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtLabelString
		typeDef = pMetaModel.getTypeDef("UdtLabelString");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtLocale
		typeDef = pMetaModel.getTypeDef("UdtLocale");
		pModelMapper.addTypeDefMapping(typeDef, new String2LocaleConverter());
		// UdtLongInteger
		typeDef = pMetaModel.getTypeDef("UdtLongInteger");
		pModelMapper.addTypeDefMapping(typeDef, new BigDecimal2LongConverter());
		// UdtLongString
		typeDef = pMetaModel.getTypeDef("UdtLongString");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtNameExtended
		typeDef = pMetaModel.getTypeDef("UdtNameExtended");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtNameString
		typeDef = pMetaModel.getTypeDef("UdtNameString");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtObjectValue
		typeDef = pMetaModel.getTypeDef("UdtObjectValue");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtPhysName
		typeDef = pMetaModel.getTypeDef("UdtPhysName");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtPhysNameExtended
		typeDef = pMetaModel.getTypeDef("UdtPhysNameExtended");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtPhysPrefix
		typeDef = pMetaModel.getTypeDef("UdtPhysPrefix");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtPrefix
		typeDef = pMetaModel.getTypeDef("UdtPrefix");
		pModelMapper.addTypeDefMapping(typeDef);
		// UdtPrimitiveBoolean
		typeDef = pMetaModel.getTypeDef("UdtPrimitiveBoolean");
		// The primitive variants reuse the converter classes of their non-primitive counterparts:
		// UdtPrimitiveBoolean matches UdtBoolean, UdtPrimitiveInteger matches UdtInteger and
		// UdtPrimitiveLongInteger matches UdtLongInteger.
		pModelMapper.addTypeDefMapping(typeDef, new Varchar2BooleanConverter());
		// UdtPrimitiveInteger
		typeDef = pMetaModel.getTypeDef("UdtPrimitiveInteger");
		pModelMapper.addTypeDefMapping(typeDef, new BigDecimal2IntegerConverter());
		// UdtPrimitiveLongInteger
		typeDef = pMetaModel.getTypeDef("UdtPrimitiveLongInteger");
		pModelMapper.addTypeDefMapping(typeDef, new BigDecimal2LongConverter());
		// UdtTimestamp
		typeDef = pMetaModel.getTypeDef("UdtTimestamp");
		// Timestamp, UUID and unlimited string each use a distinct converter class that appears
		// nowhere else in this method.
		pModelMapper.addTypeDefMapping(typeDef, new SqlTimestamp2UtilDateConverter());
		// UdtUUID
		typeDef = pMetaModel.getTypeDef("UdtUUID");
		pModelMapper.addTypeDefMapping(typeDef, new ByteArray2UUIDConverter());
		// UdtUnlimitedString
		typeDef = pMetaModel.getTypeDef("UdtUnlimitedString");
		pModelMapper.addTypeDefMapping(typeDef, new Clob2StringConverter());
		// UdtBodyFormat
		typeDef = pMetaModel.getTypeDef("UdtBodyFormat");
		// From here on, every type is mapped with its own String2EnumConverter instance. Adding
		// another enumerated type means adding one more lookup and registration of this form
		// before initClasses is called.
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtCommitMode
		typeDef = pMetaModel.getTypeDef("UdtCommitMode");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtDataLocationStatus
		typeDef = pMetaModel.getTypeDef("UdtDataLocationStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtDataLocationType
		typeDef = pMetaModel.getTypeDef("UdtDataLocationType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtDataNotificationExecutionStatus
		typeDef = pMetaModel.getTypeDef("UdtDataNotificationExecutionStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtDataNotificationNamedQueryParameterType
		typeDef = pMetaModel.getTypeDef("UdtDataNotificationNamedQueryParameterType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtDataNotificationProcessingStatus
		typeDef = pMetaModel.getTypeDef("UdtDataNotificationProcessingStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtDataNotificationTargetType
		typeDef = pMetaModel.getTypeDef("UdtDataNotificationTargetType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtDataNotificationTriggerType
		typeDef = pMetaModel.getTypeDef("UdtDataNotificationTriggerType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtEncodingType
		typeDef = pMetaModel.getTypeDef("UdtEncodingType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtFallbackBehavior
		typeDef = pMetaModel.getTypeDef("UdtFallbackBehavior");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtHttpMethod
		typeDef = pMetaModel.getTypeDef("UdtHttpMethod");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtInstallMode
		typeDef = pMetaModel.getTypeDef("UdtInstallMode");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtIntegrationBatchStatus
		typeDef = pMetaModel.getTypeDef("UdtIntegrationBatchStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtIntegrationLoadStatus
		typeDef = pMetaModel.getTypeDef("UdtIntegrationLoadStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtJobLogStatus
		typeDef = pMetaModel.getTypeDef("UdtJobLogStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtJobParamType
		typeDef = pMetaModel.getTypeDef("UdtJobParamType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtJobType
		typeDef = pMetaModel.getTypeDef("UdtJobType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtModelEditionStatus
		typeDef = pMetaModel.getTypeDef("UdtModelEditionStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtNotificationStatus
		typeDef = pMetaModel.getTypeDef("UdtNotificationStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtOnErrorBehavior
		typeDef = pMetaModel.getTypeDef("UdtOnErrorBehavior");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtPlatformDataType
		typeDef = pMetaModel.getTypeDef("UdtPlatformDataType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtRepositoryStatus
		typeDef = pMetaModel.getTypeDef("UdtRepositoryStatus");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtRepositoryType
		typeDef = pMetaModel.getTypeDef("UdtRepositoryType");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());
		// UdtViewType2
		typeDef = pMetaModel.getTypeDef("UdtViewType2");
		pModelMapper.addTypeDefMapping(typeDef, new String2EnumConverter());

		// Called only after all the type definition mappings above are registered, and followed by
		// initReferences. Both receive the same mapper and model, and updatePostLoad in
		// createModelMapper runs after both have returned.
		initClasses(pModelMapper, pMetaModel);
		initReferences(pModelMapper, pMetaModel);

	}

	/**
	 * Mutates pModelMapper in place and returns nothing. pMetaModel is only read, to resolve class
	 * objects, identifier definitions and property definitions from their names. Every block
	 * follows the same sequence: look up the class, set the table, call addTableMapping, then call
	 * addPropDefMapping once per property. A second call on the same mapper repeats every
	 * registration; whatever happens to a repeated class or property is up to ModelMapper and is
	 * not handled here.
	 */
	private void initClasses(ModelMapper pModelMapper, MetaModel pMetaModel) {
		// Holds the class of the block in progress and is passed to every call in that block. If a
		// new block omitted this assignment, its table and property mappings would silently attach
		// to the previous block's class, because the variable keeps its last value.
		Class<?> currentClass;
		// Holds the table name of the block in progress and is read only by addTableMapping.
		// Because it is overwritten once per block, a new block that forgot to set it would
		// register its class against the previous table, for example MTA_DATA_LOCATION.
		String currentTable;


				// Looks up DataLocation by its simple name, so renaming that managed class means
				// changing this literal too. The block registers seventeen property mappings: the
				// six internal ones and eleven business properties from Name to Status.
				currentClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
				// Table name for DataLocation; no other class in this method is mapped to
				// MTA_DATA_LOCATION.
				currentTable = "MTA_DATA_LOCATION";
				// The table mapping is always registered before any property mapping of the same
				// class, and every block keeps that order. The identifier comes from getIDDef,
				// separately from the InternalID property mapped to UUID just below.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					// The six Internal* lines recur in 78 of the 79 blocks, always with the
					// columns UUID, REVISION, CREDATE, UPDDATE, CREATOR and UPDATOR. InternalID
					// alone passes true, true, false. The other five pass true, false, false. A
					// change to one audit column therefore has to be repeated in every block.
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					// InternalRevisionID through InternalUpdateUser share one flag pattern: only
					// the first flag is true. That sets them apart from InternalID and from the
					// business properties.
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// From this line on, each business property passes true for all three flags. Every
				// business property in the method uses that same triple, so only the Internal*
				// lines use other flag values.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// AdminProgress is stored in PROGRESS, not in a column named after the property.
				// JobLog later stores its Progress property in a PROGRESS column of its own table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "AdminProgress"), "PROGRESS", true, true, true);
				// DataSourceName maps to DATASOURCE_NAME, so the column name is the property name
				// in upper case with an underscore between its words.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DataSourceName"), "DATASOURCE_NAME", true, true, true);
				// DeploymentDate, InstallMode and OnDeployModelEditionStatus appear again in the
				// DeploymentHistory block, with the same three column names on a different table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DeploymentDate"), "DEPLOY_DATE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InstallMode"), "INSTALL_MODE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LocationType"), "LOCATION_TYPE", true, true, true);
				// The column shortens ModelEdition to ME; the same abbreviation appears in the
				// DeploymentHistory block.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OnDeployModelEditionStatus"), "ON_DEPLOY_ME_STATUS", true, true, true);
				// SchemaVersion is stored in DLOC_VERSION, another column whose name does not
				// follow the property name.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SchemaVersion"), "DLOC_VERSION", true, true, true);
				// Status maps to STATUS here and in IntegrationBatch, SubmittableLoad,
				// ModelEdition, AbstractTaskLog and JobLog. Each of those classes has its own
				// table, except where the block's table name is shared.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Status"), "STATUS", true, true, true);


				// DataLocationJob has eight mappings in all: the six internal ones plus JobType
				// and QueueName.
				currentClass = pMetaModel.getManagedClassBySimpleName("DataLocationJob");
				currentTable = "MTA_DATA_LOC_JOB";
				// MTA_DATA_LOC_JOB holds only this class in this method.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					// These audit mappings are identical to those in the DataLocation block, with
					// the same columns and flags.
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// JobType is stored in JOBTYPE, with no underscore, whereas QueueName below
				// becomes QUEUE_NAME.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JobType"), "JOBTYPE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "QueueName"), "QUEUE_NAME", true, true, true);


				// DeploymentHistory has nine mappings: the six internal ones and three deployment
				// properties that DataLocation also maps.
				currentClass = pMetaModel.getManagedClassBySimpleName("DeploymentHistory");
				currentTable = "MTA_DEPLOY_HISTORY";
				// MTA_DEPLOY_HISTORY is used by this block only.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// The three business columns here, DEPLOY_DATE, INSTALL_MODE and
				// ON_DEPLOY_ME_STATUS, use the same names as in MTA_DATA_LOCATION, though they
				// belong to a different table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DeploymentDate"), "DEPLOY_DATE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InstallMode"), "INSTALL_MODE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OnDeployModelEditionStatus"), "ON_DEPLOY_ME_STATUS", true, true, true);


				// IntegrationJobNotificationPolicy has 21 mappings: the six internal ones and
				// fifteen business properties, from Name to NotifyUpdateCountThreshold.
				currentClass = pMetaModel.getManagedClassBySimpleName("IntegrationJobNotificationPolicy");
				currentTable = "MTA_JOB_NOTIF_POLICY";
				// MTA_JOB_NOTIF_POLICY holds only this class.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// Name, Label and Description map to NAME, LABEL and DESCRIPTION in many blocks.
				// Each block lists them again, since nothing carries over from one block to the
				// next except the two locals.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// AdvancedCriteria is stored in IS_ADV_CRITERIA. NotifyFailure and NotifySuccess
				// below likewise gain an IS_ prefix in their columns.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "AdvancedCriteria"), "IS_ADV_CRITERIA", true, true, true);
				// Body maps to BODY with the same business flag triple.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Body"), "BODY", true, true, true);
				// CriteriaExpression is stored in CRITERIA, which drops the Expression part of the
				// name.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CriteriaExpression"), "CRITERIA", true, true, true);
				// JobNamesPattern is stored in JOB_PATTERN, which drops the word Names.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JobNamesPattern"), "JOB_PATTERN", true, true, true);
				// The six count thresholds share the column form NOTIF_<code>_COUNT_THRESH, with
				// the codes DEL, ERR, INS, MRG, ROW and UPD. For example,
				// NotifyDeleteCountThreshold becomes NOTIF_DEL_COUNT_THRESH.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifyDeleteCountThreshold"), "NOTIF_DEL_COUNT_THRESH", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifyErrorCountThreshold"), "NOTIF_ERR_COUNT_THRESH", true, true, true);
				// IS_NOTIF_FAILURE sits between the threshold columns because the properties are
				// listed alphabetically after the first three.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifyFailure"), "IS_NOTIF_FAILURE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifyInsertCountThreshold"), "NOTIF_INS_COUNT_THRESH", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifyMergeCountThreshold"), "NOTIF_MRG_COUNT_THRESH", true, true, true);
				// NotifyRowCountThreshold uses the ROW code; the task and job log blocks use the
				// same code in their ROW_COUNT columns.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifyRowCountThreshold"), "NOTIF_ROW_COUNT_THRESH", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifySuccess"), "IS_NOTIF_SUCCESS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifyUpdateCountThreshold"), "NOTIF_UPD_COUNT_THRESH", true, true, true);


				// ModelHandle has eight mappings: the six internal ones plus ModelData and
				// ModelName.
				currentClass = pMetaModel.getManagedClassBySimpleName("ModelHandle");
				// MTA_MODEL is used by this block only; ModelBranch and ModelEdition each have
				// their own table.
				currentTable = "MTA_MODEL";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// ModelData maps to MODEL_DATA with the same flags as every other business
				// property; nothing here sets it apart by type or size.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ModelData"), "MODEL_DATA", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ModelName"), "MODEL_NAME", true, true, true);


				// DataNotification has the largest business set so far: 24 properties after the
				// six internal ones, 30 mappings in all.
				currentClass = pMetaModel.getManagedClassBySimpleName("DataNotification");
				// MTA_DATA_NOTIF is the parent name for the MTA_DATA_NOTIF_* tables registered in
				// the following blocks.
				currentTable = "MTA_DATA_NOTIF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// ConnectionFactory maps to CONNECTION_FACTORY, a plain upper-case rendering of
				// the property name.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ConnectionFactory"), "CONNECTION_FACTORY", true, true, true);
				// CronExpression and CronType use the same column names that the PurgeScheduler
				// block gives them on MTA_PURGE_SCHEDULER.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CronExpression"), "CRON_EXPRESSION", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CronType"), "CRON_TYPE", true, true, true);
				// The JmsTarget, KafkaTarget and RestTarget properties drop "Target" in their
				// columns. For example, JmsTargetDestination becomes JMS_DESTINATION and
				// KafkaTargetTopic becomes KAFKA_TOPIC.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JmsTargetDestination"), "JMS_DESTINATION", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JmsTargetPassword"), "JMS_PASSWORD", true, true, true);
				// JmsTargetUsername is stored in JMS_USERNAME, which follows the same prefix rule
				// as the two JMS lines above.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JmsTargetUsername"), "JMS_USERNAME", true, true, true);
				// KafkaTargetKey becomes KAFKA_KEY under the same rule.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "KafkaTargetKey"), "KAFKA_KEY", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "KafkaTargetTopic"), "KAFKA_TOPIC", true, true, true);
				// MaxRetries maps to MAX_RETRIES here and in RestClient. The plugin and chained
				// task definitions store NumberOfRetry in MAX_RETRY, a different column on a
				// different table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "MaxRetries"), "MAX_RETRIES", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NamedQuery"), "NAMED_QUERY", true, true, true);
				// NamedQueryViewType keeps its full name in NAMED_QUERY_VIEW_TYPE, unlike the
				// abbreviated columns elsewhere in this block.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NamedQueryViewType"), "NAMED_QUERY_VIEW_TYPE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotifyOnEmptyDataset"), "NOTIFY_ON_EMPTY_DATASET", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RecordsPerMessage"), "RECORDS_PER_MESSAGE", true, true, true);
				// RestTargetHTTPTimeout becomes REST_TIMEOUT, which drops both Target and HTTP.
				// RestClient stores its own Timeout property in TIMEOUT.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RestTargetHTTPTimeout"), "REST_TIMEOUT", true, true, true);
				// RestTargetRequestUrl becomes REST_URL, while RestClient maps RequestUrl to
				// REQUEST_URL.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RestTargetRequestUrl"), "REST_URL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RetryInterval"), "RETRY_INTERVAL", true, true, true);
				// RootRecordsLimit maps to ROOT_RECORDS_LIMIT without abbreviation.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RootRecordsLimit"), "ROOT_RECORDS_LIMIT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RunAsUser"), "RUN_AS_USER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TargetType"), "TARGET_TYPE", true, true, true);
				// TriggerActive and TriggerType become TRIGGER_ACTIVE and TRIGGER_TYPE.
				// ContinuousLoad and PurgeScheduler use a plain ACTIVE column instead.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TriggerActive"), "TRIGGER_ACTIVE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TriggerType"), "TRIGGER_TYPE", true, true, true);
				// WatchedEntities is the last of the 24 business properties of DataNotification.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "WatchedEntities"), "WATCHED_ENTITIES", true, true, true);


				// DataNotificationInstance has ten mappings: the six internal ones plus
				// AttemptNumber, HighBatchID, NextExecutionTimestamp and TriggerTimestamp.
				currentClass = pMetaModel.getManagedClassBySimpleName("DataNotificationInstance");
				// MTA_DATA_NOTIF_INSTANCE holds only this class.
				currentTable = "MTA_DATA_NOTIF_INSTANCE";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// AttemptNumber maps to ATTEMPT_NUMBER, while DataNotificationLog keeps a
				// similar-sounding AttemptCount in ATTEMPT_COUNT.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "AttemptNumber"), "ATTEMPT_NUMBER", true, true, true);
				// HighBatchID and TriggerTimestamp reuse the column names HIGH_BATCH_ID and
				// TRIGGER_TIMESTAMP that DataNotificationLog also maps on its own table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "HighBatchID"), "HIGH_BATCH_ID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NextExecutionTimestamp"), "NEXT_EXECUTION_TIMESTAMP", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TriggerTimestamp"), "TRIGGER_TIMESTAMP", true, true, true);


				// DataNotificationLog has twenty mappings: the six internal ones plus fourteen
				// business properties, from AttemptCount to TriggerTimestamp.
				currentClass = pMetaModel.getManagedClassBySimpleName("DataNotificationLog");
				// MTA_DATA_NOTIF_LOG holds only this class.
				currentTable = "MTA_DATA_NOTIF_LOG";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// AttemptCount becomes ATTEMPT_COUNT, a different column from the ATTEMPT_NUMBER
				// of DataNotificationInstance.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "AttemptCount"), "ATTEMPT_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorMessage"), "ERROR_MESSAGE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ExecutionStatus"), "EXECUTION_STATUS", true, true, true);
				// The low and high batch ID and timestamp pairs each get their own column:
				// HIGH_BATCH_ID, HIGH_BATCH_TIMESTAMP, LOW_BATCH_ID and LOW_BATCH_TIMESTAMP.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "HighBatchID"), "HIGH_BATCH_ID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "HighBatchTimestamp"), "HIGH_BATCH_TIMESTAMP", true, true, true);
				// LogID is stored in LOGID, with no underscore, in the same way that LoadID and
				// BatchID are elsewhere.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LogID"), "LOGID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LowBatchID"), "LOW_BATCH_ID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LowBatchTimestamp"), "LOW_BATCH_TIMESTAMP", true, true, true);
				// MessageCount and RecordCount map to MESSAGE_COUNT and RECORD_COUNT without
				// abbreviation, unlike the ROW_COUNT and DEL_COUNT style of the task logs.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "MessageCount"), "MESSAGE_COUNT", true, true, true);
				// QueryDuration and SendingDuration map to QUERY_DURATION and SENDING_DURATION.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "QueryDuration"), "QUERY_DURATION", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RecordCount"), "RECORD_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SendingDuration"), "SENDING_DURATION", true, true, true);
				// Timestamp maps straight to TIMESTAMP and is separate from TRIGGER_TIMESTAMP on
				// the next line.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Timestamp"), "TIMESTAMP", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TriggerTimestamp"), "TRIGGER_TIMESTAMP", true, true, true);


				// DataNotificationNamedQueryParam has nine mappings: the six internal ones plus
				// the ParamName, ParamType and ParamValue trio.
				currentClass = pMetaModel.getManagedClassBySimpleName("DataNotificationNamedQueryParam");
				// MTA_DATA_NOTIF_QUERY_PARAM holds only this class.
				currentTable = "MTA_DATA_NOTIF_QUERY_PARAM";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// The PARAM_NAME, PARAM_TYPE and PARAM_VALUE trio recurs in JobParam,
				// JobInstanceParam and JobLogParam. The two plugin-param blocks use only
				// PARAM_NAME and PARAM_VALUE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamName"), "PARAM_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamType"), "PARAM_TYPE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamValue"), "PARAM_VALUE", true, true, true);


				// DataNotificationRuntime has nine mappings: the six internal ones plus
				// LastExecutionTimestamp, LowBatchID and ProcessingStatus.
				currentClass = pMetaModel.getManagedClassBySimpleName("DataNotificationRuntime");
				// MTA_DATA_NOTIF_RUNTIME holds only this class.
				currentTable = "MTA_DATA_NOTIF_RUNTIME";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LastExecutionTimestamp"), "LAST_EXECUTION_TIMESTAMP", true, true, true);
				// LowBatchID maps to LOW_BATCH_ID, the same column name used on
				// MTA_DATA_NOTIF_LOG.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LowBatchID"), "LOW_BATCH_ID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ProcessingStatus"), "PROCESSING_STATUS", true, true, true);


				// DataNotificationTargetProperty has eight mappings: the six internal ones plus
				// PropertyName and PropertyValue.
				currentClass = pMetaModel.getManagedClassBySimpleName("DataNotificationTargetProperty");
				// MTA_DATA_NOTIF_TARGET_PROP holds only this class.
				currentTable = "MTA_DATA_NOTIF_TARGET_PROP";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// PropertyName and PropertyValue become PROP_NAME and PROP_VALUE. The notification
				// server, message and variable provider property blocks use NAME and VALUE
				// instead.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "PropertyName"), "PROP_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "PropertyValue"), "PROP_VALUE", true, true, true);


				// AbstractLoad is the first of ten classes mapped to MTA_INTEG_LOAD. The others
				// are ContinuousLoad, DirectDeleteLoad, DirectDupsConfirmLoad,
				// DirectDupsManagementLoad, IntegrationLoad, MainStepperInstance, SubmittableLoad,
				// WorkflowSubmitLoad and WorkflowInstance.
				currentClass = pMetaModel.getManagedClassBySimpleName("AbstractLoad");
				currentTable = "MTA_INTEG_LOAD";
				// Each of the ten classes on MTA_INTEG_LOAD calls addTableMapping with its own
				// class and its own getIDDef result. The table name is shared, but the identifier
				// definition is resolved for each class.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					// The audit columns on MTA_INTEG_LOAD are mapped once for each of the ten
					// classes, so UUID alone is registered ten times for this table name.
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// Description maps to DESCRIPTION here and again in ContinuousLoad and
				// IntegrationLoad, all on the same table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// LastDlBatchSynchronizedRevision is shortened to LAST_DL_BATCH_SYNCED_REVISION.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LastDlBatchSynchronizedRevision"), "LAST_DL_BATCH_SYNCED_REVISION", true, true, true);
				// LoadID becomes LOADID and ProgramName becomes PROGNAME, both without
				// underscores.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LoadID"), "LOADID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ProgramName"), "PROGNAME", true, true, true);


				// ContinuousLoad has twelve mappings: the six internal ones, Description, and five
				// properties of its own. Nothing mapped for AbstractLoad is taken over
				// automatically, so this block lists its full set.
				currentClass = pMetaModel.getManagedClassBySimpleName("ContinuousLoad");
				// Reuses MTA_INTEG_LOAD, so the columns mapped below join those already mapped to
				// that table by AbstractLoad.
				currentTable = "MTA_INTEG_LOAD";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// Active maps to ACTIVE; PurgeScheduler maps its own Active property to an ACTIVE
				// column on a different table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Active"), "ACTIVE", true, true, true);
				// BatchSubmitter becomes BATCH_SUBMITTER.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "BatchSubmitter"), "BATCH_SUBMITTER", true, true, true);
				// ContinuousLoadName is stored in CL_NAME, a short form that a text search on the
				// property name will not find.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ContinuousLoadName"), "CL_NAME", true, true, true);
				// SubmitInterval maps to SUBMIT_INTERVAL.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SubmitInterval"), "SUBMIT_INTERVAL", true, true, true);
				// WaitForPreviousLoadToFinish is shortened to WAIT_PREV_LOAD_FINISHED.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "WaitForPreviousLoadToFinish"), "WAIT_PREV_LOAD_FINISHED", true, true, true);


				// DirectDeleteLoad maps only the six internal properties on MTA_INTEG_LOAD.
				currentClass = pMetaModel.getManagedClassBySimpleName("DirectDeleteLoad");
				currentTable = "MTA_INTEG_LOAD";
				// The table mapping and identifier definition are the only class-specific
				// registrations for this class.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);


				// DirectDupsConfirmLoad, like DirectDeleteLoad, has only the table mapping and the
				// six internal properties.
				currentClass = pMetaModel.getManagedClassBySimpleName("DirectDupsConfirmLoad");
				currentTable = "MTA_INTEG_LOAD";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);


				// DirectDupsManagementLoad has eight mappings: the six internal ones plus
				// DupsManagerName and WaitDialogEnabled.
				currentClass = pMetaModel.getManagedClassBySimpleName("DirectDupsManagementLoad");
				currentTable = "MTA_INTEG_LOAD";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// DupsManagerName is stored in DUPSMGR_NAME.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DupsManagerName"), "DUPSMGR_NAME", true, true, true);
				// WAIT_DIALOG_ENABLED on MTA_INTEG_LOAD is also mapped by MainStepperInstance.
				// Both classes feed the same column name in the same table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "WaitDialogEnabled"), "WAIT_DIALOG_ENABLED", true, true, true);


				// IntegrationBatch has seventeen mappings: the six internal ones plus eleven, from
				// BatchID to Status. Unlike the load classes, it has a table of its own.
				currentClass = pMetaModel.getManagedClassBySimpleName("IntegrationBatch");
				// MTA_INTEG_BATCH is distinct from MTA_INTEG_LOAD despite the shared prefix.
				currentTable = "MTA_INTEG_BATCH";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// BatchID is stored in BATCHID, with no underscore.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "BatchID"), "BATCHID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CompletionDate"), "COMPLETION_DATE", true, true, true);
				// CurrentTaskName and CurrentTaskStartDate become CUR_TASK_NAME and
				// CUR_TASK_START_DATE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CurrentTaskName"), "CUR_TASK_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CurrentTaskStartDate"), "CUR_TASK_START_DATE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JobMessage"), "JOB_MESSAGE", true, true, true);
				// The five Job* properties map to JOB_MESSAGE, JOB_NAME, JOB_NB_EXEC,
				// JOB_QUEUE_NAME and JOB_START_DATE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JobName"), "JOB_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JobNbExec"), "JOB_NB_EXEC", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JobQueueName"), "JOB_QUEUE_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "JobStartDate"), "JOB_START_DATE", true, true, true);
				// NotificationStatus is shortened to NOTIF_STATUS.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NotificationStatus"), "NOTIF_STATUS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Status"), "STATUS", true, true, true);


				// IntegrationLoad has seven mappings on MTA_INTEG_LOAD: the six internal ones plus
				// Description.
				currentClass = pMetaModel.getManagedClassBySimpleName("IntegrationLoad");
				currentTable = "MTA_INTEG_LOAD";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);


				// MainStepperInstance has nine mappings on MTA_INTEG_LOAD: the six internal ones
				// plus ApplicationName, StepperName and WaitDialogEnabled.
				currentClass = pMetaModel.getManagedClassBySimpleName("MainStepperInstance");
				currentTable = "MTA_INTEG_LOAD";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// ApplicationName becomes APP_NAME, which WorkflowInstance also maps on
				// MTA_INTEG_LOAD.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ApplicationName"), "APP_NAME", true, true, true);
				// StepperName maps to STEPPER_NAME.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "StepperName"), "STEPPER_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "WaitDialogEnabled"), "WAIT_DIALOG_ENABLED", true, true, true);


				// RequestInput has ten mappings: the six internal ones plus Name, Label,
				// Description and DataType.
				currentClass = pMetaModel.getManagedClassBySimpleName("RequestInput");
				// MTA_REQUEST_INPUT holds only this class.
				currentTable = "MTA_REQUEST_INPUT";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// DataType maps to DATA_TYPE, a column name that ResponseOutput also uses on its
				// own table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DataType"), "DATA_TYPE", true, true, true);


				// ResponseOutput has fourteen mappings. Its first four business properties match
				// RequestInput's, and four more follow, from DefaultValue to ValueSelector.
				currentClass = pMetaModel.getManagedClassBySimpleName("ResponseOutput");
				// MTA_RESPONSE_OUTPUT holds only this class.
				currentTable = "MTA_RESPONSE_OUTPUT";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DataType"), "DATA_TYPE", true, true, true);
				// DefaultValue maps to DEFAULT_VALUE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DefaultValue"), "DEFAULT_VALUE", true, true, true);
				// OnAbsentValueBehavior and OnDataTypeMismatchBehavior keep their full names as
				// ON_ABSENT_VALUE_BEHAVIOR and ON_DATA_TYPE_MISMATCH_BEHAVIOR.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OnAbsentValueBehavior"), "ON_ABSENT_VALUE_BEHAVIOR", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OnDataTypeMismatchBehavior"), "ON_DATA_TYPE_MISMATCH_BEHAVIOR", true, true, true);
				// ValueSelector maps to VALUE_SELECTOR; RestClient maps ErrorSelector to
				// ERROR_SELECTOR in the same way.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ValueSelector"), "VALUE_SELECTOR", true, true, true);


				// RestClient has eighteen mappings: the six internal ones plus twelve, from Name
				// to Timeout.
				currentClass = pMetaModel.getManagedClassBySimpleName("RestClient");
				// MTA_REST_CLIENT holds only this class.
				currentTable = "MTA_REST_CLIENT";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// ErrorSelector maps to ERROR_SELECTOR.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorSelector"), "ERROR_SELECTOR", true, true, true);
				// HttpMethod becomes HTTP_METHOD.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "HttpMethod"), "HTTP_METHOD", true, true, true);
				// MaxRetries uses the MAX_RETRIES column name that DataNotification also uses, on
				// a different table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "MaxRetries"), "MAX_RETRIES", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RequestBody"), "REQUEST_BODY", true, true, true);
				// RequestBodyFormat maps to REQUEST_BODY_FORMAT, next to REQUEST_BODY on the line
				// above.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RequestBodyFormat"), "REQUEST_BODY_FORMAT", true, true, true);
				// RequestHeaders is plural, but its column REQUEST_HEADER is singular.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RequestHeaders"), "REQUEST_HEADER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RequestUrl"), "REQUEST_URL", true, true, true);
				// SuccessStatusCodes maps to SUCCESS_STATUS_CODES.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SuccessStatusCodes"), "SUCCESS_STATUS_CODES", true, true, true);
				// Timeout maps to TIMEOUT. DataNotification stores its own REST timeout in
				// REST_TIMEOUT instead.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Timeout"), "TIMEOUT", true, true, true);


				// SubmittableLoad has eight mappings on MTA_INTEG_LOAD: the six internal ones plus
				// Status and SubmitDate.
				currentClass = pMetaModel.getManagedClassBySimpleName("SubmittableLoad");
				currentTable = "MTA_INTEG_LOAD";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// Status maps to STATUS on MTA_INTEG_LOAD; IntegrationBatch maps its own STATUS on
				// MTA_INTEG_BATCH.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Status"), "STATUS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SubmitDate"), "SUBMIT_DATE", true, true, true);


				// WorkflowSubmitLoad has ten mappings on MTA_INTEG_LOAD: the six internal ones
				// plus the two SubmitAutomation properties and the two Workflow properties.
				currentClass = pMetaModel.getManagedClassBySimpleName("WorkflowSubmitLoad");
				currentTable = "MTA_INTEG_LOAD";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// SubmitAutomationInstanceId and SubmitAutomationName keep their full names in
				// their columns.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SubmitAutomationInstanceId"), "SUBMIT_AUTOMATION_INSTANCE_ID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SubmitAutomationName"), "SUBMIT_AUTOMATION_NAME", true, true, true);
				// WorkflowInstanceId maps to WORKFLOW_INSTANCE_ID.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "WorkflowInstanceId"), "WORKFLOW_INSTANCE_ID", true, true, true);
				// WORKFLOW_NAME on MTA_INTEG_LOAD is mapped here and again by WorkflowInstance.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "WorkflowName"), "WORKFLOW_NAME", true, true, true);


				// AbstractAtomicTaskDefinition is the first of seventeen classes mapped to
				// MTA_TASK_DEF. The others are AbstractDBTaskDefinition,
				// AbstractPluginTaskDefinition, AbstractTaskDefinition,
				// ChainedRowTransformerTaskDefinition, the five DB* definitions, Groovy, Group,
				// Java, PluginOnErrorBehavior, RowTransformer, RowValidator and VarLoop.
				currentClass = pMetaModel.getManagedClassBySimpleName("AbstractAtomicTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				// With seventeen classes on MTA_TASK_DEF, a column rename there has to be made in
				// every block that maps that column, not just one.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// ErrorOK maps to ERROR_OK and PostExecute to POST_EXEC.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorOK"), "ERROR_OK", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "PostExecute"), "POST_EXEC", true, true, true);


				// AbstractDBTaskDefinition has eight mappings on MTA_TASK_DEF: the six internal
				// ones plus CloseConnection and SQL.
				currentClass = pMetaModel.getManagedClassBySimpleName("AbstractDBTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// CloseConnection is stored in CLOSE_CONN, a column also mapped by the plugin and
				// chained row transformer definitions.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CloseConnection"), "CLOSE_CONN", true, true, true);
				// The SQL column is filled from the SQL property here, and from InputSQL in
				// AbstractPluginTaskDefinition and ChainedRowTransformerTaskDefinition. Three
				// blocks therefore map the same column name under two property names.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SQL"), "SQL", true, true, true);


				// AbstractPluginTaskDefinition has fifteen mappings: the six internal ones plus
				// nine business properties, from CloseConnection to ThreadPoolSize.
				currentClass = pMetaModel.getManagedClassBySimpleName("AbstractPluginTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CloseConnection"), "CLOSE_CONN", true, true, true);
				// CommitMode maps to COMMIT_MODE here and in the chained row transformer, DB load
				// and DB update definitions.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CommitMode"), "COMMIT_MODE", true, true, true);
				// FetchSize becomes FETCH_SIZE, which is shared with the chained row transformer
				// and DB load blocks.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "FetchSize"), "FETCH_SIZE", true, true, true);
				// InputSQL is stored in the SQL column, not in an INPUT_SQL column.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InputSQL"), "SQL", true, true, true);
				// NumberOfRetry is stored in MAX_RETRY. This differs from the MAX_RETRIES column
				// used by DataNotification and RestClient.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NumberOfRetry"), "MAX_RETRY", true, true, true);
				// OnErrorBehavior maps to ON_ERROR_BEHAVIOR; the chained row transformer block
				// maps it to the same column name.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OnErrorBehavior"), "ON_ERROR_BEHAVIOR", true, true, true);
				// PluginID maps to PLUGIN_ID. ChainedTaskDefPlugin, PluginNotificationServer and
				// VariableValueProvider also use a PLUGIN_ID column, each on its own table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "PluginID"), "PLUGIN_ID", true, true, true);
				// SelectCounter is stored in IS_SEL_COUNTER, one of the IS_<code>_COUNTER columns
				// along with DEL, ERR, INS, MRG and UPD.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SelectCounter"), "IS_SEL_COUNTER", true, true, true);
				// ThreadPoolSize maps to THREAD_POOL_SIZE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ThreadPoolSize"), "THREAD_POOL_SIZE", true, true, true);


				// AbstractTaskDefinition has ten mappings on MTA_TASK_DEF: the six internal ones
				// plus Name, Description, ExecuteWhen and OrdinalPos.
				currentClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// ExecuteWhen is stored in EXEC_WHEN.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ExecuteWhen"), "EXEC_WHEN", true, true, true);
				// OrdinalPos is stored in ORD_POS. ChainedTaskDefPlugin and AbstractTaskLog map
				// the same column name on their own tables.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OrdinalPos"), "ORD_POS", true, true, true);


				// ChainedRowTransformerTaskDefinition has eighteen mappings: the six internal ones
				// plus twelve business properties, from BatchUpdateSize to UpdateCounter.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedRowTransformerTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// BatchUpdateSize is stored in BATCH_SIZE. DBLoadTaskDefinition and
				// RowValidatorTaskDefinition fill the same column from a property named BatchSize,
				// and RowTransformerTaskDefinition fills it from BatchUpdateSize.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "BatchUpdateSize"), "BATCH_SIZE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CloseConnection"), "CLOSE_CONN", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CommitMode"), "COMMIT_MODE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "FetchSize"), "FETCH_SIZE", true, true, true);
				// InputSQL again lands in the SQL column of MTA_TASK_DEF.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InputSQL"), "SQL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "NumberOfRetry"), "MAX_RETRY", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OnErrorBehavior"), "ON_ERROR_BEHAVIOR", true, true, true);
				// OutputSQL maps to OUTPUT_SQL. DBLoadTaskDefinition and
				// RowValidatorTaskDefinition use OUTPUT_SQL under the property names OutputSql and
				// ErrorSQL.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OutputSQL"), "OUTPUT_SQL", true, true, true);
				// ProcessingBatchSize is stored in ROW_BATCH_SIZE, a different column from the
				// BATCH_SIZE filled by BatchUpdateSize above.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ProcessingBatchSize"), "ROW_BATCH_SIZE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SelectCounter"), "IS_SEL_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ThreadPoolSize"), "THREAD_POOL_SIZE", true, true, true);
				// UpdateCounter is stored in IS_UPD_COUNTER.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "UpdateCounter"), "IS_UPD_COUNTER", true, true, true);


				// ChainedTaskDefGlobalInputExpression has eight mappings: the six internal ones
				// plus Expression and InputName.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefGlobalInputExpression");
				// MTA_CTD_GLOBINEXPR is the first of several MTA_CTD_* tables, each holding one
				// class.
				currentTable = "MTA_CTD_GLOBINEXPR";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// Expression is stored in EXPR, a column name that the input and output expression
				// blocks reuse on their own tables.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Expression"), "EXPR", true, true, true);
				// InputName maps to INPUT_NAME, which also appears in the input column and input
				// expression tables.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InputName"), "INPUT_NAME", true, true, true);


				// ChainedTaskDefIDColumnName has seven mappings: the six internal ones plus
				// ColumnName.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefIDColumnName");
				// MTA_CTD_IDCOL mirrors MTA_TD_IDCOL, which TaskDefIDColumnName maps later with
				// the same single COL_NAME column.
				currentTable = "MTA_CTD_IDCOL";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// ColumnName is stored in COL_NAME. It is also used by the input column and
				// variable column blocks.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ColumnName"), "COL_NAME", true, true, true);


				// ChainedTaskDefInputColumn has eight mappings: the six internal ones plus
				// ColumnName and InputName. TaskDefInputColumn uses the same pair on
				// MTA_TD_INPUTCOL.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefInputColumn");
				// MTA_CTD_INPUTCOL holds only this class.
				currentTable = "MTA_CTD_INPUTCOL";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ColumnName"), "COL_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InputName"), "INPUT_NAME", true, true, true);


				// ChainedTaskDefInputExpression maps the same two properties as the global input
				// expression, Expression and InputName, but to MTA_CTD_INPUTEXPR.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefInputExpression");
				// The table name differs from MTA_CTD_GLOBINEXPR, so the two expression classes
				// keep their rows in separate tables.
				currentTable = "MTA_CTD_INPUTEXPR";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Expression"), "EXPR", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InputName"), "INPUT_NAME", true, true, true);


				// ChainedTaskDefOutputBinding has eight mappings: the six internal ones plus
				// Binding and OutputName.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefOutputBinding");
				// MTA_CTD_OUTPUTBIND holds only this class.
				currentTable = "MTA_CTD_OUTPUTBIND";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Binding"), "BINDING", true, true, true);
				// OutputName maps to OUTPUT_NAME, which the output expression block also uses on
				// its own table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OutputName"), "OUTPUT_NAME", true, true, true);


				// ChainedTaskDefOutputExpression has eight mappings: the six internal ones plus
				// Expression and OutputName.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefOutputExpression");
				// MTA_CTD_OUTPUTEXPR holds only this class.
				currentTable = "MTA_CTD_OUTPUTEXPR";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Expression"), "EXPR", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OutputName"), "OUTPUT_NAME", true, true, true);


				// ChainedTaskDefPlugin has twelve mappings: the six internal ones plus six
				// business properties, from CacheTableName to PluginID.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefPlugin");
				// The table name carries a _LIST suffix, unlike the other MTA_CTD_* tables.
				currentTable = "MTA_CTD_PLUGIN_LIST";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CacheTableName"), "CACHE_TABLE_NAME", true, true, true);
				// CacheValidity is stored in CACHE_VAL_DUR. RowTransformerTaskDefinition uses the
				// same column name on MTA_TASK_DEF.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CacheValidity"), "CACHE_VAL_DUR", true, true, true);
				// EnricherType is stored in a column named just TYPE, here and in
				// RowTransformerTaskDefinition.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "EnricherType"), "TYPE", true, true, true);
				// MatchedConditionExpression is shortened to MATCH_COND_EXPR.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "MatchedConditionExpression"), "MATCH_COND_EXPR", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OrdinalPos"), "ORD_POS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "PluginID"), "PLUGIN_ID", true, true, true);


				// ChainedTaskDefPluginParam has eight mappings: the six internal ones plus
				// ParamName and ParamValue, with no ParamType.
				currentClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefPluginParam");
				// MTA_CTD_PLUGINPARAM mirrors MTA_TD_PLUGINPARAM, which TaskDefPluginParam maps
				// with the same two columns.
				currentTable = "MTA_CTD_PLUGINPARAM";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamName"), "PARAM_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamValue"), "PARAM_VALUE", true, true, true);


				// DBDDLTaskDefinition maps only the six internal properties on MTA_TASK_DEF.
				currentClass = pMetaModel.getManagedClassBySimpleName("DBDDLTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);


				// DBLoadTaskDefinition has eighteen mappings: the six internal ones plus twelve
				// business properties, from BatchSize to UpdateCounter.
				currentClass = pMetaModel.getManagedClassBySimpleName("DBLoadTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// BatchSize maps to BATCH_SIZE, the column that the two row transformer
				// definitions fill from BatchUpdateSize.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "BatchSize"), "BATCH_SIZE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CommitMode"), "COMMIT_MODE", true, true, true);
				// The five counter flags here, DeleteCounter, ErrorCounter, InsertCounter,
				// MergeCounter and UpdateCounter, plus SelectCounter below, map to the
				// IS_<code>_COUNTER columns.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DeleteCounter"), "IS_DEL_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorCounter"), "IS_ERR_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "FetchSize"), "FETCH_SIZE", true, true, true);
				// InputConnectionName is stored in IN_CON_NAME and OutputConnectionName in
				// OUT_CON_NAME.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InputConnectionName"), "IN_CON_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InsertCounter"), "IS_INS_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "MergeCounter"), "IS_MRG_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OutputConnectionName"), "OUT_CON_NAME", true, true, true);
				// The property literal is spelled OutputSql here and OutputSQL in the two
				// transformer blocks. Each must match its own class's property name in the
				// MetaModel, yet both map to OUTPUT_SQL.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OutputSql"), "OUTPUT_SQL", true, true, true);
				// SelectCounter here feeds the same IS_SEL_COUNTER column as in the plugin,
				// chained row transformer, loop and query definitions.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SelectCounter"), "IS_SEL_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "UpdateCounter"), "IS_UPD_COUNTER", true, true, true);


				// DBLoopTaskDefinition has seven mappings: the six internal ones plus
				// SelectCounter.
				currentClass = pMetaModel.getManagedClassBySimpleName("DBLoopTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SelectCounter"), "IS_SEL_COUNTER", true, true, true);


				// DBQueryTaskDefinition has eight mappings: the six internal ones plus
				// FullResultSet and SelectCounter.
				currentClass = pMetaModel.getManagedClassBySimpleName("DBQueryTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// FullResultSet is stored in IS_FULL_RS.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "FullResultSet"), "IS_FULL_RS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SelectCounter"), "IS_SEL_COUNTER", true, true, true);


				// DBUpdateTaskDefinition has twelve mappings. They are the DB load counters and
				// CommitMode, without BatchSize, FetchSize, the connection names, OutputSql or
				// SelectCounter.
				currentClass = pMetaModel.getManagedClassBySimpleName("DBUpdateTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// CommitMode maps to COMMIT_MODE on MTA_TASK_DEF, as in the three other blocks
				// that use it.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CommitMode"), "COMMIT_MODE", true, true, true);
				// The five IS_*_COUNTER columns here are the same column names that
				// DBLoadTaskDefinition maps on the same table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DeleteCounter"), "IS_DEL_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorCounter"), "IS_ERR_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InsertCounter"), "IS_INS_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "MergeCounter"), "IS_MRG_COUNTER", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "UpdateCounter"), "IS_UPD_COUNTER", true, true, true);


				// GroovyTaskDefinition has seven mappings: the six internal ones plus TaskCode.
				currentClass = pMetaModel.getManagedClassBySimpleName("GroovyTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// TaskCode maps to TASK_CODE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TaskCode"), "TASK_CODE", true, true, true);


				// GroupTaskDefinition maps only the six internal properties on MTA_TASK_DEF.
				currentClass = pMetaModel.getManagedClassBySimpleName("GroupTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);


				// JavaTaskDefinition has seven mappings: the six internal ones plus RunnableKey.
				currentClass = pMetaModel.getManagedClassBySimpleName("JavaTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// RunnableKey maps to RUNNABLE_KEY.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RunnableKey"), "RUNNABLE_KEY", true, true, true);


				// JobDefinition has eight mappings: the six internal ones plus Name and
				// Description.
				currentClass = pMetaModel.getManagedClassBySimpleName("JobDefinition");
				// MTA_JOB_DEF holds only this class and is separate from MTA_TASK_DEF.
				currentTable = "MTA_JOB_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);


				// JobParam has nine mappings: the six internal ones plus the ParamName, ParamType
				// and ParamValue trio.
				currentClass = pMetaModel.getManagedClassBySimpleName("JobParam");
				// MTA_JOB_PARAM holds only this class; JobInstanceParam and JobLogParam use tables
				// of their own.
				currentTable = "MTA_JOB_PARAM";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamName"), "PARAM_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamType"), "PARAM_TYPE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamValue"), "PARAM_VALUE", true, true, true);


				// PluginOnErrorBehavior is the only class in this method registered with a table
				// mapping and no property mappings at all, not even the six internal ones.
				currentClass = pMetaModel.getManagedClassBySimpleName("PluginOnErrorBehavior");
				currentTable = "MTA_TASK_DEF";
				// This call is the only registration for PluginOnErrorBehavior, so the class and
				// its identifier definition from getIDDef are all the mapper receives for it.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);


				// RowTransformerTaskDefinition has thirteen mappings: the six internal ones plus
				// seven business properties, from BatchUpdateSize to UpdateCounter.
				currentClass = pMetaModel.getManagedClassBySimpleName("RowTransformerTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// BatchUpdateSize feeds BATCH_SIZE, as in the chained row transformer block.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "BatchUpdateSize"), "BATCH_SIZE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CacheTableName"), "CACHE_TABLE_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CacheValidity"), "CACHE_VAL_DUR", true, true, true);
				// EnricherType is stored in the TYPE column, the same column name that
				// ChainedTaskDefPlugin uses.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "EnricherType"), "TYPE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OutputSQL"), "OUTPUT_SQL", true, true, true);
				// ProcessingBatchSize again maps to ROW_BATCH_SIZE, separate from BATCH_SIZE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ProcessingBatchSize"), "ROW_BATCH_SIZE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "UpdateCounter"), "IS_UPD_COUNTER", true, true, true);


				// RowValidatorTaskDefinition has nine mappings: the six internal ones plus
				// BatchSize, ErrorCounter and ErrorSQL.
				currentClass = pMetaModel.getManagedClassBySimpleName("RowValidatorTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "BatchSize"), "BATCH_SIZE", true, true, true);
				// ErrorCounter maps to IS_ERR_COUNTER, the column that DBLoad and DBUpdate also
				// map on MTA_TASK_DEF.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorCounter"), "IS_ERR_COUNTER", true, true, true);
				// ErrorSQL is stored in OUTPUT_SQL, so on MTA_TASK_DEF that column is fed by
				// OutputSQL, OutputSql and ErrorSQL, depending on the class.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorSQL"), "OUTPUT_SQL", true, true, true);


				// TaskDefIDColumnName has seven mappings: the six internal ones plus ColumnName.
				currentClass = pMetaModel.getManagedClassBySimpleName("TaskDefIDColumnName");
				// MTA_TD_IDCOL is the first of four MTA_TD_* tables, each holding one class.
				currentTable = "MTA_TD_IDCOL";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ColumnName"), "COL_NAME", true, true, true);


				// TaskDefInputColumn has eight mappings: the six internal ones plus ColumnName and
				// InputName, matching its MTA_CTD_INPUTCOL counterpart.
				currentClass = pMetaModel.getManagedClassBySimpleName("TaskDefInputColumn");
				currentTable = "MTA_TD_INPUTCOL";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ColumnName"), "COL_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InputName"), "INPUT_NAME", true, true, true);


				// TaskDefPluginParam has eight mappings: the six internal ones plus ParamName and
				// ParamValue, with no ParamType.
				currentClass = pMetaModel.getManagedClassBySimpleName("TaskDefPluginParam");
				currentTable = "MTA_TD_PLUGINPARAM";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamName"), "PARAM_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamValue"), "PARAM_VALUE", true, true, true);


				// TaskDefVariableColumn has eight mappings: the six internal ones plus ColumnName
				// and VariableName.
				currentClass = pMetaModel.getManagedClassBySimpleName("TaskDefVariableColumn");
				currentTable = "MTA_TD_VARCOL";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ColumnName"), "COL_NAME", true, true, true);
				// VariableName is stored in VAR_NAME.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "VariableName"), "VAR_NAME", true, true, true);


				// VarLoopTaskDefinition has eight mappings on MTA_TASK_DEF: the six internal ones
				// plus two variable names.
				currentClass = pMetaModel.getManagedClassBySimpleName("VarLoopTaskDefinition");
				currentTable = "MTA_TASK_DEF";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// IterableVariableName is stored in ITERABLE_VAR and LoopVariableName in LOOP_VAR.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "IterableVariableName"), "ITERABLE_VAR", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LoopVariableName"), "LOOP_VAR", true, true, true);


				// AbstractTaskLog has nineteen mappings: the six internal ones plus thirteen
				// business properties. It is the first of three classes on MTA_TASK_LOG, with
				// AtomicTaskLog and GroupTaskLog.
				currentClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskLog");
				// All three task log classes register against this one table name, each with its
				// own getIDDef result.
				currentTable = "MTA_TASK_LOG";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				// The counts use the column form <code>_COUNT with the codes DEL, ERR, INS, MRG,
				// ROW, SEL and UPD. For example, DeleteCount becomes DEL_COUNT. JobLog repeats the
				// same set on MTA_JOB_LOG.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DeleteCount"), "DEL_COUNT", true, true, true);
				// EndDate and StartDate map to END_DATE and START_DATE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "EndDate"), "END_DATE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorCount"), "ERR_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InsertCount"), "INS_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "MergeCount"), "MRG_COUNT", true, true, true);
				// Message maps to MESSAGE here and in JobLog.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Message"), "MESSAGE", true, true, true);
				// OrdinalPos maps to ORD_POS, the same column name that the task definitions use.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OrdinalPos"), "ORD_POS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RowCount"), "ROW_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SelectCount"), "SEL_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "StartDate"), "START_DATE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Status"), "STATUS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "UpdateCount"), "UPD_COUNT", true, true, true);


				// AtomicTaskLog maps only the six internal properties on MTA_TASK_LOG.
				currentClass = pMetaModel.getManagedClassBySimpleName("AtomicTaskLog");
				currentTable = "MTA_TASK_LOG";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);


				// GroupTaskLog maps only the six internal properties on MTA_TASK_LOG.
				currentClass = pMetaModel.getManagedClassBySimpleName("GroupTaskLog");
				currentTable = "MTA_TASK_LOG";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);


				// JobInstance has seven mappings: the six internal ones plus Name.
				currentClass = pMetaModel.getManagedClassBySimpleName("JobInstance");
				// MTA_JOB_INSTANCE holds only this class.
				currentTable = "MTA_JOB_INSTANCE";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);


				// JobInstanceParam has nine mappings: the six internal ones plus the ParamName,
				// ParamType and ParamValue trio.
				currentClass = pMetaModel.getManagedClassBySimpleName("JobInstanceParam");
				// The table name is shortened to MTA_JOB_INST_PARAM.
				currentTable = "MTA_JOB_INST_PARAM";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamName"), "PARAM_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamType"), "PARAM_TYPE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamValue"), "PARAM_VALUE", true, true, true);


				// JobLog has nineteen mappings. Its thirteen business properties match
				// AbstractTaskLog's, except that Progress replaces OrdinalPos.
				currentClass = pMetaModel.getManagedClassBySimpleName("JobLog");
				// MTA_JOB_LOG holds only this class and is separate from MTA_TASK_LOG.
				currentTable = "MTA_JOB_LOG";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "DeleteCount"), "DEL_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "EndDate"), "END_DATE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorCount"), "ERR_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InsertCount"), "INS_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "MergeCount"), "MRG_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Message"), "MESSAGE", true, true, true);
				// Progress maps to PROGRESS, the column name that DataLocation fills from
				// AdminProgress on its own table.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Progress"), "PROGRESS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RowCount"), "ROW_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "SelectCount"), "SEL_COUNT", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "StartDate"), "START_DATE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Status"), "STATUS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "UpdateCount"), "UPD_COUNT", true, true, true);


				// JobLogParam has nine mappings: the six internal ones plus the ParamName,
				// ParamType and ParamValue trio.
				currentClass = pMetaModel.getManagedClassBySimpleName("JobLogParam");
				// MTA_JOB_LOG_PARAM holds only this class.
				currentTable = "MTA_JOB_LOG_PARAM";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamName"), "PARAM_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamType"), "PARAM_TYPE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ParamValue"), "PARAM_VALUE", true, true, true);


				// ModelBranch has ten mappings: the six internal ones plus Name, Label,
				// Description and BranchID.
				currentClass = pMetaModel.getManagedClassBySimpleName("ModelBranch");
				// MTA_MODEL_BRANCH holds only this class.
				currentTable = "MTA_MODEL_BRANCH";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// BranchID is stored in BRANCHID, with no underscore.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "BranchID"), "BRANCHID", true, true, true);


				// ModelEdition has ten mappings: the six internal ones plus Description,
				// EditionID, LockUUID and Status.
				currentClass = pMetaModel.getManagedClassBySimpleName("ModelEdition");
				// MTA_MODEL_EDITION holds only this class.
				currentTable = "MTA_MODEL_EDITION";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// EditionID is stored in EDITIONID, with no underscore.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "EditionID"), "EDITIONID", true, true, true);
				// LockUUID has its own LOCK_UUID column, separate from the UUID column that holds
				// InternalID.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LockUUID"), "LOCK_UUID", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Status"), "STATUS", true, true, true);


				// ModelEditionI18n has seven mappings: the six internal ones plus Locale.
				currentClass = pMetaModel.getManagedClassBySimpleName("ModelEditionI18n");
				// ModelEdition is shortened to ME in the table name MTA_ME_I18N.
				currentTable = "MTA_ME_I18N";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Locale"), "LOCALE", true, true, true);


				// ModelEditionI18nValue has eight mappings: the six internal ones plus Key and
				// Value.
				currentClass = pMetaModel.getManagedClassBySimpleName("ModelEditionI18nValue");
				currentTable = "MTA_ME_I18N_VAL";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// Key and Value are stored in ENTRY_KEY and ENTRY_VALUE, not in bare KEY and VALUE
				// columns.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Key"), "ENTRY_KEY", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Value"), "ENTRY_VALUE", true, true, true);


				// RootModel has ten mappings: the six internal ones plus Name, Label, Description
				// and TemplateID.
				currentClass = pMetaModel.getManagedClassBySimpleName("RootModel");
				// MTA_ROOT_MODEL holds only this class.
				currentTable = "MTA_ROOT_MODEL";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// TemplateID is stored in TEMPLATEID, with no underscore.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TemplateID"), "TEMPLATEID", true, true, true);


				// AbstractNotificationServer has ten mappings. It is the first of two classes on
				// MTA_NOTIF_SERVER, with PluginNotificationServer.
				currentClass = pMetaModel.getManagedClassBySimpleName("AbstractNotificationServer");
				currentTable = "MTA_NOTIF_SERVER";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// Default is stored in IS_DEFAULT, not in a column named after the property.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Default"), "IS_DEFAULT", true, true, true);


				// NotificationMessageProperty has eight mappings: the six internal ones plus Name
				// and Value.
				currentClass = pMetaModel.getManagedClassBySimpleName("NotificationMessageProperty");
				// MTA_NOTIF_MSG_PROP holds only this class.
				currentTable = "MTA_NOTIF_MSG_PROP";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				// Value maps to a bare VALUE column here, unlike the ENTRY_VALUE and PROP_VALUE
				// columns in other blocks.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Value"), "VALUE", true, true, true);


				// NotificationServerProperty has the same Name and Value mappings as the message
				// property block, but on MTA_NOTIF_SERVER_PROP.
				currentClass = pMetaModel.getManagedClassBySimpleName("NotificationServerProperty");
				currentTable = "MTA_NOTIF_SERVER_PROP";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Value"), "VALUE", true, true, true);


				// PluginNotificationServer has seven mappings on MTA_NOTIF_SERVER: the six
				// internal ones plus ServerPluginID.
				currentClass = pMetaModel.getManagedClassBySimpleName("PluginNotificationServer");
				currentTable = "MTA_NOTIF_SERVER";
				// Shares MTA_NOTIF_SERVER with AbstractNotificationServer, so that table name
				// collects the columns mapped in both blocks.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// ServerPluginID is stored in PLUGIN_ID, a column name shared with other
				// plugin-bearing blocks on their own tables.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ServerPluginID"), "PLUGIN_ID", true, true, true);


				// PurgeScheduler has ten mappings: the six internal ones plus Active,
				// CronExpression, CronType and PurgeRepository.
				currentClass = pMetaModel.getManagedClassBySimpleName("PurgeScheduler");
				// MTA_PURGE_SCHEDULER holds only this class.
				currentTable = "MTA_PURGE_SCHEDULER";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Active"), "ACTIVE", true, true, true);
				// CronExpression and CronType use the same column names as in DataNotification.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CronExpression"), "CRON_EXPRESSION", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "CronType"), "CRON_TYPE", true, true, true);
				// PurgeRepository is stored in IS_PURGE_REPO.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "PurgeRepository"), "IS_PURGE_REPO", true, true, true);


				// Repository has fifteen mappings: the six internal ones plus nine business
				// properties, from ActivationDeadline to RepositoryType.
				currentClass = pMetaModel.getManagedClassBySimpleName("Repository");
				// MTA_REPOSITORY holds only this class.
				currentTable = "MTA_REPOSITORY";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ActivationDeadline"), "ACTIVATION_DEADLINE", true, true, true);
				// AutoSyncLicense maps to AUTO_SYNC_LICENSE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "AutoSyncLicense"), "AUTO_SYNC_LICENSE", true, true, true);
				// ErrorLogRef maps to ERROR_LOG_REF.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ErrorLogRef"), "ERROR_LOG_REF", true, true, true);
				// The three LastSync* properties map to LAST_SYNC_BATCH, LAST_SYNC_BATCH_STATUS
				// and LAST_SYNC_TIMESTAMP.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LastSyncBatch"), "LAST_SYNC_BATCH", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LastSyncBatchStatus"), "LAST_SYNC_BATCH_STATUS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LastSyncTimestamp"), "LAST_SYNC_TIMESTAMP", true, true, true);
				// LicenseKey is stored in LICENSEKEY, and the two Repository* properties below are
				// shortened to REPONAME and REPOTYPE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LicenseKey"), "LICENSEKEY", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RepositoryName"), "REPONAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "RepositoryType"), "REPOTYPE", true, true, true);


				// RepositoryJob maps only the six internal properties on MTA_REPO_JOB.
				currentClass = pMetaModel.getManagedClassBySimpleName("RepositoryJob");
				currentTable = "MTA_REPO_JOB";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);


				// ApiKey has eighteen mappings: the six internal ones plus twelve business
				// properties, from Label to UserName. Unlike most named classes here, it maps no
				// Name property.
				currentClass = pMetaModel.getManagedClassBySimpleName("ApiKey");
				// MTA_API_KEY holds only this class.
				currentTable = "MTA_API_KEY";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// EncodingType maps to ENCODING_TYPE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "EncodingType"), "ENCODING_TYPE", true, true, true);
				// Endpoint is stored in LAST_ENDPOINT, which adds a LAST_ prefix that the property
				// name does not carry.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Endpoint"), "LAST_ENDPOINT", true, true, true);
				// ExpiryDate maps to EXPIRY_DATE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ExpiryDate"), "EXPIRY_DATE", true, true, true);
				// KeyHash and KeyPrefix map to KEY_HASH and KEY_PREFIX.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "KeyHash"), "KEY_HASH", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "KeyPrefix"), "KEY_PREFIX", true, true, true);
				// LastOriginIp and OriginIp below are stored in separate columns, LAST_ORIGIN_IP
				// and ORIGIN_IP.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LastOriginIp"), "LAST_ORIGIN_IP", true, true, true);
				// LastSignIn becomes LAST_SIGNIN, with SignIn as one word.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "LastSignIn"), "LAST_SIGNIN", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "OriginIp"), "ORIGIN_IP", true, true, true);
				// Roles maps to ROLES and UserName to USER_NAME.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Roles"), "ROLES", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "UserName"), "USER_NAME", true, true, true);


				// VariableValueProvider has ten mappings: the six internal ones plus Name, Label,
				// Description and ProviderPluginID.
				currentClass = pMetaModel.getManagedClassBySimpleName("VariableValueProvider");
				// MTA_VAR_VAL_PROVIDER holds only this class.
				currentTable = "MTA_VAR_VAL_PROVIDER";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Label"), "LABEL", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Description"), "DESCRIPTION", true, true, true);
				// ProviderPluginID is stored in PLUGIN_ID.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ProviderPluginID"), "PLUGIN_ID", true, true, true);


				// VariableValueProviderProperty has nine mappings: the six internal ones plus
				// Name, Value and ValueType.
				currentClass = pMetaModel.getManagedClassBySimpleName("VariableValueProviderProperty");
				// MTA_VAR_VAL_PROVIDER_PROP holds only this class.
				currentTable = "MTA_VAR_VAL_PROVIDER_PROP";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Name"), "NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Value"), "VALUE", true, true, true);
				// ValueType maps to VALUE_TYPE, next to a bare VALUE column.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ValueType"), "VALUE_TYPE", true, true, true);


				// WorkflowInstance is the tenth and last class mapped to MTA_INTEG_LOAD, with ten
				// mappings in all.
				currentClass = pMetaModel.getManagedClassBySimpleName("WorkflowInstance");
				currentTable = "MTA_INTEG_LOAD";
				// Reusing MTA_INTEG_LOAD here adds APP_NAME, WORKFLOW_PRIORITY, WORKFLOW_LABEL and
				// WORKFLOW_NAME to the columns mapped for that table. APP_NAME and WORKFLOW_NAME
				// are already mapped by earlier blocks.
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// ApplicationName maps to APP_NAME, as in MainStepperInstance.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ApplicationName"), "APP_NAME", true, true, true);
				// Priority is stored in WORKFLOW_PRIORITY, not in a column named after the
				// property.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Priority"), "WORKFLOW_PRIORITY", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "WorkflowLabel"), "WORKFLOW_LABEL", true, true, true);
				// WORKFLOW_NAME is mapped on MTA_INTEG_LOAD both here and in WorkflowSubmitLoad.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "WorkflowName"), "WORKFLOW_NAME", true, true, true);


				// WorkflowInstanceEvent has 22 mappings: the six internal ones plus sixteen
				// business properties, from AssignedToRole to UnassignedAssignee.
				currentClass = pMetaModel.getManagedClassBySimpleName("WorkflowInstanceEvent");
				// MTA_WFI_EVENT abbreviates WorkflowInstance as WFI and holds only this class.
				currentTable = "MTA_WFI_EVENT";
				pModelMapper.addTableMapping(currentClass, pMetaModel.getIDDef(currentClass), currentTable);

					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalID"), "UUID", true, true, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalRevisionID"), "REVISION", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationDate"), "CREDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateDate"), "UPDDATE", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalCreationUser"), "CREATOR", true, false, false);
					pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "InternalUpdateUser"), "UPDATOR", true, false, false);
				// AssignedToRole, Assignee and AssignerRole map to ASSIGNED_TO_ROLE, ASSIGNEE and
				// ASSIGNER_ROLE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "AssignedToRole"), "ASSIGNED_TO_ROLE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Assignee"), "ASSIGNEE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "AssignerRole"), "ASSIGNER_ROLE", true, true, true);
				// Comment is stored in EVENT_COMMENT and Type, further down, in EVENT_TYPE. Both
				// gain an EVENT_ prefix rather than using bare COMMENT and TYPE columns.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Comment"), "EVENT_COMMENT", true, true, true);
				// ElapsedTime maps to ELAPSED_TIME.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "ElapsedTime"), "ELAPSED_TIME", true, true, true);
				// EventDate and EventSequence map to EVENT_DATE and EVENT_SEQUENCE.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "EventDate"), "EVENT_DATE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "EventSequence"), "EVENT_SEQUENCE", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Performer"), "PERFORMER", true, true, true);
				// PreviousTaskName maps to PREVIOUS_TASK_NAME, separate from TASK_NAME below.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "PreviousTaskName"), "PREVIOUS_TASK_NAME", true, true, true);
				// StepperInstanceId maps to STEPPER_INSTANCE_ID.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "StepperInstanceId"), "STEPPER_INSTANCE_ID", true, true, true);
				// TaskInstanceIndex maps to TASK_INSTANCE_INDEX.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TaskInstanceIndex"), "TASK_INSTANCE_INDEX", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TaskName"), "TASK_NAME", true, true, true);
				// TaskStatus and TransitionName map to TASK_STATUS and TRANSITION_NAME.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TaskStatus"), "TASK_STATUS", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "TransitionName"), "TRANSITION_NAME", true, true, true);
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "Type"), "EVENT_TYPE", true, true, true);
				// This is the last registration, so once initClasses returns, the mapper holds all
				// 79 table mappings and every property mapping listed above.
				pModelMapper.addPropDefMapping(currentClass, pMetaModel.getPropDef(currentClass, "UnassignedAssignee"), "UNASSIGNED_ASSIGNEE", true, true, true);

	}


    /**
     * Registers one mapping per block on pModelMapper and takes every class, reference and
     * property definition from pMetaModel by name. Nothing is returned, and no result is checked
     * here: whatever each lookup yields goes straight into the next call or into the mapper.
     * Removing or reordering a block changes only that block's own registration, because each
     * block repeats every lookup it needs.
     */
    private void initReferences(ModelMapper pModelMapper, MetaModel pMetaModel){
        // These four locals are reused by every block. Each block reassigns all of them before it
        // uses them. A new block that left one out would silently use the previous block's class,
        // reference or map. The map is replaced by a fresh HashMap in each block, so a later put
        // never changes a map already passed to addRefDefMapping, whether or not the mapper keeps
        // that reference.
        Map<String,PropDef> fkColPkPropMappings;
        Class<?> fromClass;
        Class<?> toClass;
        RefDef refDef;

        // AbstractLoad#DataLocationOwnsIntegrationLoads -> DataLocation
        fkColPkPropMappings = new HashMap<>();
        // Example of one block: fromClass is AbstractLoad, toClass is DataLocation, the reference
        // DataLocationOwnsIntegrationLoads is resolved on AbstractLoad, and the map becomes
        // {O_DATALOCATION → DataLocation's InternalID PropDef}. The registered mapping therefore
        // says that O_DATALOCATION, read on the AbstractLoad side, carries the InternalID of the
        // DataLocation this reference points to.
        fromClass = pMetaModel.getManagedClassBySimpleName("AbstractLoad");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        // The reference is looked up on the source class, not on toClass. toClass is used only to
        // find the key property, so it must be the class this reference actually targets. Nothing
        // in this method checks that the two agree.
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationOwnsIntegrationLoads");
        // The key is a column name and the value is the target's InternalID property. Exactly one
        // entry means the reference is carried by a single column. Every block uses InternalID as
        // the target property.
        fkColPkPropMappings.put("O_DATALOCATION", pMetaModel.getPropDef(toClass, "InternalID"));
        // Only the source class, the reference and the column map are passed. toClass itself never
        // reaches the mapper; it only shaped the map's value.
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // AbstractTaskDefinition#JobDefinitionOwnsTaskDefinitions -> JobDefinition
        fkColPkPropMappings = new HashMap<>();
        // AbstractTaskDefinition is the source of this block and the next three. Each of them
        // repeats the lookup instead of relying on fromClass from the block above, which keeps the
        // blocks independent of their order.
        fromClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskDefinition");
        toClass = pMetaModel.getManagedClassBySimpleName("JobDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "JobDefinitionOwnsTaskDefinitions");
        // The same column name, O_JOBDEF, is used again for JobParam further down. A column name
        // is tied to the source class of its own addRefDefMapping call, so the same string under
        // different source classes does not make them share a mapping.
        fkColPkPropMappings.put("O_JOBDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // AbstractTaskDefinition#AbstractTaskDefinitionReferencesDBLoopTaskDefinition -> DBLoopTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskDefinition");
        toClass = pMetaModel.getManagedClassBySimpleName("DBLoopTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractTaskDefinitionReferencesDBLoopTaskDefinition");
        // AbstractTaskDefinition reaches DBLoopTaskDefinition, GroupTaskDefinition and
        // VarLoopTaskDefinition through three different columns: R_LOOP_TASKDEF, R_TASKDEF and
        // R_VLOOP_TASKDEF. A further reference from this source class would need a column name of
        // its own, since each block registers exactly one column.
        fkColPkPropMappings.put("R_LOOP_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // AbstractTaskDefinition#AbstractTaskDefinitionReferencesGroupTaskDefinition -> GroupTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskDefinition");
        toClass = pMetaModel.getManagedClassBySimpleName("GroupTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractTaskDefinitionReferencesGroupTaskDefinition");
        // On AbstractTaskDefinition, R_TASKDEF points to GroupTaskDefinition. The same string used
        // from AbstractTaskLog below points to AbstractTaskDefinition instead. What a column
        // refers to can only be read from the block it appears in.
        fkColPkPropMappings.put("R_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // AbstractTaskDefinition#AbstractTaskDefinitionReferencesVarLoopTaskDefinition -> VarLoopTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskDefinition");
        toClass = pMetaModel.getManagedClassBySimpleName("VarLoopTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractTaskDefinitionReferencesVarLoopTaskDefinition");
        // The map is built fresh here like in every other block, even though its single key
        // differs from the previous block's. Reusing one map across blocks would put several
        // columns into one registration.
        fkColPkPropMappings.put("R_VLOOP_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // AbstractTaskLog#JobLogOwnsTaskLogs -> JobLog
        fkColPkPropMappings = new HashMap<>();
        // AbstractTaskLog is the source of three blocks. O_JOBLOG points to the owning JobLog,
        // R_TASKDEF to the task definition, and R_TASKLOG to a GroupTaskLog. Each gets its own map
        // and its own addRefDefMapping call.
        fromClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskLog");
        toClass = pMetaModel.getManagedClassBySimpleName("JobLog");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "JobLogOwnsTaskLogs");
        fkColPkPropMappings.put("O_JOBLOG", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // AbstractTaskLog#AbstractTaskLogReferencesTaskDefinition -> AbstractTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskLog");
        // The target is AbstractTaskDefinition, so the InternalID property is taken from that
        // class and not from any more specific task-definition class named elsewhere in this
        // method.
        toClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractTaskLogReferencesTaskDefinition");
        fkColPkPropMappings.put("R_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // AbstractTaskLog#AbstractTaskLogReferencesGroupTaskLog -> GroupTaskLog
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("AbstractTaskLog");
        toClass = pMetaModel.getManagedClassBySimpleName("GroupTaskLog");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractTaskLogReferencesGroupTaskLog");
        // R_TASKLOG is the only column in this method whose target is GroupTaskLog. That target
        // must match the class the reference resolves to on AbstractTaskLog.
        fkColPkPropMappings.put("R_TASKLOG", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ChainedTaskDefGlobalInputExpression#ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression -> ChainedRowTransformerTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        // Three children of ChainedRowTransformerTaskDefinition begin here: the global input
        // expression, the ID column names and the input columns. All use O_TASKDEF, but each is a
        // separate source class with its own named reference, so each needs its own block.
        fromClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefGlobalInputExpression");
        toClass = pMetaModel.getManagedClassBySimpleName("ChainedRowTransformerTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression");
        fkColPkPropMappings.put("O_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ChainedTaskDefIDColumnName#ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames -> ChainedRowTransformerTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefIDColumnName");
        toClass = pMetaModel.getManagedClassBySimpleName("ChainedRowTransformerTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames");
        fkColPkPropMappings.put("O_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ChainedTaskDefInputColumn#ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns -> ChainedRowTransformerTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefInputColumn");
        toClass = pMetaModel.getManagedClassBySimpleName("ChainedRowTransformerTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns");
        // O_TASKDEF recurs under many sources (the chained children here, ChainedTaskDefPlugin,
        // and the plugin task-definition children near the end). Because the source class differs
        // in every call, these registrations stay distinct.
        fkColPkPropMappings.put("O_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ChainedTaskDefInputExpression#ChainedTaskDefPluginOwnsPluginInputExpression -> ChainedTaskDefPlugin
        fkColPkPropMappings = new HashMap<>();
        // The next three blocks, plus the param block after the plugin-list block, attach children
        // to ChainedTaskDefPlugin through O_PLUGIN. Each looks up ChainedTaskDefPlugin again as
        // toClass to get its InternalID.
        fromClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefInputExpression");
        toClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefPlugin");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ChainedTaskDefPluginOwnsPluginInputExpression");
        fkColPkPropMappings.put("O_PLUGIN", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ChainedTaskDefOutputBinding#ChainedTaskDefPluginOwnsPluginOutputBinding -> ChainedTaskDefPlugin
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefOutputBinding");
        toClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefPlugin");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ChainedTaskDefPluginOwnsPluginOutputBinding");
        // Output bindings, like output and input expressions, are mapped to the plugin and not to
        // the chained task definition. The task definition is reached only through the plugin's
        // own O_TASKDEF mapping registered a few blocks later.
        fkColPkPropMappings.put("O_PLUGIN", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ChainedTaskDefOutputExpression#ChainedTaskDefPluginOwnsPluginOutputExpression -> ChainedTaskDefPlugin
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefOutputExpression");
        toClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefPlugin");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ChainedTaskDefPluginOwnsPluginOutputExpression");
        fkColPkPropMappings.put("O_PLUGIN", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ChainedTaskDefPlugin#ChainedRowTransformerTaskDefinitionOwnsPluginsList -> ChainedRowTransformerTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        // ChainedTaskDefPlugin is itself owned by ChainedRowTransformerTaskDefinition. Together
        // with the O_PLUGIN blocks this gives two levels: plugin children → plugin via O_PLUGIN,
        // then plugin → chained task definition via O_TASKDEF. Each level is registered on its
        // own, so call order between them does not matter.
        fromClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefPlugin");
        toClass = pMetaModel.getManagedClassBySimpleName("ChainedRowTransformerTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ChainedRowTransformerTaskDefinitionOwnsPluginsList");
        fkColPkPropMappings.put("O_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ChainedTaskDefPluginParam#ChainedTaskDefPluginOwnsPluginParams -> ChainedTaskDefPlugin
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefPluginParam");
        toClass = pMetaModel.getManagedClassBySimpleName("ChainedTaskDefPlugin");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ChainedTaskDefPluginOwnsPluginParams");
        // Plugin params are registered here, after the plugin-list block, while the other plugin
        // children come before it. The order is only alphabetical by source class and carries no
        // dependency.
        fkColPkPropMappings.put("O_PLUGIN", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ContinuousLoad#ContinuousLoadReferencesDataLocationJob -> DataLocationJob
        fkColPkPropMappings = new HashMap<>();
        // R_DATALOCJOB links ContinuousLoad to a DataLocationJob. IntegrationBatch uses the same
        // column name for its own link to DataLocationJob further down.
        fromClass = pMetaModel.getManagedClassBySimpleName("ContinuousLoad");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocationJob");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ContinuousLoadReferencesDataLocationJob");
        fkColPkPropMappings.put("R_DATALOCJOB", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataLocation#DataLocationReferencesModelEdition -> ModelEdition
        fkColPkPropMappings = new HashMap<>();
        // DataLocation refers to a ModelEdition through R_DEPLOYEDME and to a ModelHandle through
        // R_DEPLOYEDMO. DeploymentHistory uses the same two column names for the same two targets,
        // each in its own block with its own source class.
        fromClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelEdition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationReferencesModelEdition");
        fkColPkPropMappings.put("R_DEPLOYEDME", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataLocation#DataLocationReferencesModelHandle -> ModelHandle
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelHandle");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationReferencesModelHandle");
        fkColPkPropMappings.put("R_DEPLOYEDMO", pMetaModel.getPropDef(toClass, "InternalID"));
        // ModelHandle is registered here as a target of DataLocation, and further down as a child
        // owned by DataLocation through O_DATALOCATION. Both directions are separate mappings with
        // separate columns, so neither has to be registered before the other.
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataLocationJob#DataLocationOwnsDataLocationJobs -> DataLocation
        fkColPkPropMappings = new HashMap<>();
        // DataLocationJob has three references: owned by DataLocation through O_DATALOCATION, and
        // referring to a DeploymentHistory and a JobDefinition through R_ columns. The three
        // registrations do not depend on one another.
        fromClass = pMetaModel.getManagedClassBySimpleName("DataLocationJob");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationOwnsDataLocationJobs");
        fkColPkPropMappings.put("O_DATALOCATION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataLocationJob#DataLocationJobReferencesDeploymentHistory -> DeploymentHistory
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataLocationJob");
        toClass = pMetaModel.getManagedClassBySimpleName("DeploymentHistory");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationJobReferencesDeploymentHistory");
        fkColPkPropMappings.put("R_DEPLOYHIST", pMetaModel.getPropDef(toClass, "InternalID"));
        // DeploymentHistory is reachable from DataLocationJob through R_DEPLOYHIST. It is also
        // owned directly by DataLocation, which is mapped a few blocks below.
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataLocationJob#DataLocationJobReferencesJobDefinition -> JobDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataLocationJob");
        toClass = pMetaModel.getManagedClassBySimpleName("JobDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationJobReferencesJobDefinition");
        fkColPkPropMappings.put("R_JOBDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataNotification#DataLocationOwnsDataNotifications -> DataLocation
        fkColPkPropMappings = new HashMap<>();
        // DataNotification is owned by DataLocation. The blocks that follow attach its instances,
        // logs, query params, runtime and target properties, each registered against
        // DataNotification's InternalID.
        fromClass = pMetaModel.getManagedClassBySimpleName("DataNotification");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationOwnsDataNotifications");
        fkColPkPropMappings.put("O_DATALOCATION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataNotificationInstance#DataNotificationOwnsInstances -> DataNotification
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataNotificationInstance");
        toClass = pMetaModel.getManagedClassBySimpleName("DataNotification");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataNotificationOwnsInstances");
        fkColPkPropMappings.put("O_DATANOTIF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataNotificationLog#DataNotificationOwnsLogs -> DataNotification
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataNotificationLog");
        toClass = pMetaModel.getManagedClassBySimpleName("DataNotification");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataNotificationOwnsLogs");
        // Column names are taken as written and cannot be derived from the reference name. This
        // owning reference uses R_DATANOTIF, while the other DataNotification children use
        // O_DATANOTIF.
        fkColPkPropMappings.put("R_DATANOTIF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataNotificationLog#DataNotificationLogReferencesDataNotificationInstance -> DataNotificationInstance
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataNotificationLog");
        toClass = pMetaModel.getManagedClassBySimpleName("DataNotificationInstance");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataNotificationLogReferencesDataNotificationInstance");
        // DataNotificationLog reaches both a DataNotification and a DataNotificationInstance,
        // through separate columns. This method registers them independently and does not link the
        // two.
        fkColPkPropMappings.put("R_DATANOTIF_INSTANCE", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataNotificationNamedQueryParam#DataNotificationOwnsQueryParams -> DataNotification
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataNotificationNamedQueryParam");
        toClass = pMetaModel.getManagedClassBySimpleName("DataNotification");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataNotificationOwnsQueryParams");
        fkColPkPropMappings.put("O_DATANOTIF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataNotificationRuntime#DataNotificationOwnsDataNotificationRuntime -> DataNotification
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataNotificationRuntime");
        toClass = pMetaModel.getManagedClassBySimpleName("DataNotification");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataNotificationOwnsDataNotificationRuntime");
        fkColPkPropMappings.put("O_DATANOTIF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DataNotificationTargetProperty#DataNotificationOwnsTargetProperties -> DataNotification
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DataNotificationTargetProperty");
        toClass = pMetaModel.getManagedClassBySimpleName("DataNotification");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataNotificationOwnsTargetProperties");
        // This is the last DataNotification child. All five O_DATANOTIF blocks take the InternalID
        // property from DataNotification, so a change to that class's key property affects all of
        // them at once.
        fkColPkPropMappings.put("O_DATANOTIF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DeploymentHistory#DataLocationOwnsDeploymentHistory -> DataLocation
        fkColPkPropMappings = new HashMap<>();
        // DeploymentHistory is owned by DataLocation and refers to a ModelEdition and a
        // ModelHandle. It repeats DataLocation's R_DEPLOYEDME and R_DEPLOYEDMO column names, but
        // registers them under its own source class.
        fromClass = pMetaModel.getManagedClassBySimpleName("DeploymentHistory");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationOwnsDeploymentHistory");
        fkColPkPropMappings.put("O_DATALOCATION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DeploymentHistory#DeploymentHistoryReferencesModelEdition -> ModelEdition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DeploymentHistory");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelEdition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DeploymentHistoryReferencesModelEdition");
        fkColPkPropMappings.put("R_DEPLOYEDME", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // DeploymentHistory#DeploymentHistoryReferencesModelHandle -> ModelHandle
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("DeploymentHistory");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelHandle");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DeploymentHistoryReferencesModelHandle");
        fkColPkPropMappings.put("R_DEPLOYEDMO", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // IntegrationBatch#DataLocationOwnsIntegrationBatches -> DataLocation
        fkColPkPropMappings = new HashMap<>();
        // IntegrationBatch has four references: owned by DataLocation, and referring to a
        // DataLocationJob, a load and a JobInstance. Each is a one-column mapping to the target's
        // InternalID.
        fromClass = pMetaModel.getManagedClassBySimpleName("IntegrationBatch");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationOwnsIntegrationBatches");
        fkColPkPropMappings.put("O_DATALOCATION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // IntegrationBatch#IntegrationBatchReferencesDataLocationJob -> DataLocationJob
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("IntegrationBatch");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocationJob");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "IntegrationBatchReferencesDataLocationJob");
        fkColPkPropMappings.put("R_DATALOCJOB", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // IntegrationBatch#IntegrationBatchReferencesIntegrationLoad -> SubmittableLoad
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("IntegrationBatch");
        toClass = pMetaModel.getManagedClassBySimpleName("SubmittableLoad");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "IntegrationBatchReferencesIntegrationLoad");
        // The reference name mentions IntegrationLoad, but the key property is taken from
        // SubmittableLoad. toClass has to follow the class the reference actually targets, not the
        // wording of its name.
        fkColPkPropMappings.put("R_INTEGLOAD", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // IntegrationBatch#IntegrationBatchReferencesJobInstance -> JobInstance
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("IntegrationBatch");
        toClass = pMetaModel.getManagedClassBySimpleName("JobInstance");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "IntegrationBatchReferencesJobInstance");
        // R_JOBINSTANCE is also used by JobLog further down. Both take the key from JobInstance,
        // and each registration belongs to its own source class.
        fkColPkPropMappings.put("R_JOBINSTANCE", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // IntegrationJobNotificationPolicy#DataLocationOwnsIntegrationJobNotificationPolicies -> DataLocation
        fkColPkPropMappings = new HashMap<>();
        // IntegrationJobNotificationPolicy is owned by DataLocation and refers to a notification
        // server. NotificationMessageProperty, mapped later, hangs off this policy.
        fromClass = pMetaModel.getManagedClassBySimpleName("IntegrationJobNotificationPolicy");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationOwnsIntegrationJobNotificationPolicies");
        fkColPkPropMappings.put("O_DATALOCATION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // IntegrationJobNotificationPolicy#IntegrationJobNotificationPolicyReferencesNotificationServer -> AbstractNotificationServer
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("IntegrationJobNotificationPolicy");
        toClass = pMetaModel.getManagedClassBySimpleName("AbstractNotificationServer");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "IntegrationJobNotificationPolicyReferencesNotificationServer");
        // The target here is AbstractNotificationServer, and its InternalID property is used.
        // NotificationServerProperty below is owned by the same class through O_NOTIFSERVER.
        fkColPkPropMappings.put("R_NOTIFSERVER", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // IntegrationLoad#IntegrationLoadReferencesTriggeredByContinuousLoad -> ContinuousLoad
        fkColPkPropMappings = new HashMap<>();
        // IntegrationLoad points to the ContinuousLoad that triggered it, and ContinuousLoad in
        // turn points to a DataLocationJob. These two links are registered in separate blocks with
        // no ordering requirement.
        fromClass = pMetaModel.getManagedClassBySimpleName("IntegrationLoad");
        toClass = pMetaModel.getManagedClassBySimpleName("ContinuousLoad");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "IntegrationLoadReferencesTriggeredByContinuousLoad");
        fkColPkPropMappings.put("R_CONTINUOUS_LOAD", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // JobInstance#JobInstanceReferencesJobDefinition -> JobDefinition
        fkColPkPropMappings = new HashMap<>();
        // JobInstance refers to its JobDefinition through R_JOBDEF. DataLocationJob and
        // RepositoryJob use the same column name for their own JobDefinition references.
        fromClass = pMetaModel.getManagedClassBySimpleName("JobInstance");
        toClass = pMetaModel.getManagedClassBySimpleName("JobDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "JobInstanceReferencesJobDefinition");
        fkColPkPropMappings.put("R_JOBDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // JobInstanceParam#JobInstanceOwnsJobInstanceParams -> JobInstance
        fkColPkPropMappings = new HashMap<>();
        // JobInstanceParam is owned by a JobInstance, and JobLogParam below is owned by a JobLog.
        // Each parameter class is tied to its own parent's InternalID.
        fromClass = pMetaModel.getManagedClassBySimpleName("JobInstanceParam");
        toClass = pMetaModel.getManagedClassBySimpleName("JobInstance");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "JobInstanceOwnsJobInstanceParams");
        fkColPkPropMappings.put("O_JOBINSTANCE", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // JobLog#JobLogReferencesJobInstance -> JobInstance
        fkColPkPropMappings = new HashMap<>();
        // JobLog refers to a JobInstance, while task logs are owned by JobLog through O_JOBLOG.
        // Log records therefore form a chain of task log → job log → job instance, each link
        // registered separately.
        fromClass = pMetaModel.getManagedClassBySimpleName("JobLog");
        toClass = pMetaModel.getManagedClassBySimpleName("JobInstance");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "JobLogReferencesJobInstance");
        fkColPkPropMappings.put("R_JOBINSTANCE", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // JobLogParam#JobLogOwnsJobLogParams -> JobLog
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("JobLogParam");
        toClass = pMetaModel.getManagedClassBySimpleName("JobLog");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "JobLogOwnsJobLogParams");
        fkColPkPropMappings.put("O_JOBLOG", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // JobParam#JobDefinitionOwnsJobParams -> JobDefinition
        fkColPkPropMappings = new HashMap<>();
        // JobParam is owned by JobDefinition through O_JOBDEF, the same column name
        // AbstractTaskDefinition uses for its owning JobDefinition.
        fromClass = pMetaModel.getManagedClassBySimpleName("JobParam");
        toClass = pMetaModel.getManagedClassBySimpleName("JobDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "JobDefinitionOwnsJobParams");
        fkColPkPropMappings.put("O_JOBDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ModelBranch#RootModelOwnsModelBranches -> RootModel
        fkColPkPropMappings = new HashMap<>();
        // ModelBranch is owned by RootModel through O_ROOTMODEL, and RootModel refers back to a
        // ModelBranch through R_MODELBRANCH near the end. The cycle is harmless here because each
        // direction is a separate registration made only from names.
        fromClass = pMetaModel.getManagedClassBySimpleName("ModelBranch");
        toClass = pMetaModel.getManagedClassBySimpleName("RootModel");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "RootModelOwnsModelBranches");
        fkColPkPropMappings.put("O_ROOTMODEL", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ModelBranch#ModelBranchReferencesParentModelEdition -> ModelEdition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ModelBranch");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelEdition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ModelBranchReferencesParentModelEdition");
        // ModelBranch refers to a parent ModelEdition, and ModelEdition is owned by a ModelBranch
        // in the next block. This is a second cycle, again made of two independent mappings with
        // different columns.
        fkColPkPropMappings.put("R_MODELEDITION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ModelEdition#ModelBranchOwnsModelEditions -> ModelBranch
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ModelEdition");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelBranch");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ModelBranchOwnsModelEditions");
        fkColPkPropMappings.put("O_MODELBRANCH", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ModelEditionI18n#ModelEditionOwnsTranslations -> ModelEdition
        fkColPkPropMappings = new HashMap<>();
        // ModelEditionI18n is owned by ModelEdition, and ModelEditionI18nValue is owned by
        // ModelEditionI18n. Values reach the edition only through that two-step chain.
        fromClass = pMetaModel.getManagedClassBySimpleName("ModelEditionI18n");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelEdition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ModelEditionOwnsTranslations");
        fkColPkPropMappings.put("O_MODELEDITION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ModelEditionI18nValue#ModelEditionI18nOwnsValues -> ModelEditionI18n
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ModelEditionI18nValue");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelEditionI18n");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "ModelEditionI18nOwnsValues");
        // O_MEI18N points to the ModelEditionI18n row, not to ModelEdition. The value's map takes
        // its key from ModelEditionI18n.
        fkColPkPropMappings.put("O_MEI18N", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ModelHandle#DataLocationOwnsModelHandles -> DataLocation
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ModelHandle");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationOwnsModelHandles");
        fkColPkPropMappings.put("O_DATALOCATION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // NotificationMessageProperty#IntegrationJobNotificationPolicyOwnsNotificationMessageProperties -> IntegrationJobNotificationPolicy
        fkColPkPropMappings = new HashMap<>();
        // O_NOTIFMSG links NotificationMessageProperty to IntegrationJobNotificationPolicy. The
        // target comes from toClass, not from the column name.
        fromClass = pMetaModel.getManagedClassBySimpleName("NotificationMessageProperty");
        toClass = pMetaModel.getManagedClassBySimpleName("IntegrationJobNotificationPolicy");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "IntegrationJobNotificationPolicyOwnsNotificationMessageProperties");
        fkColPkPropMappings.put("O_NOTIFMSG", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // NotificationServerProperty#AbstractNotificationServerOwnsNotificationServerProperties -> AbstractNotificationServer
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("NotificationServerProperty");
        toClass = pMetaModel.getManagedClassBySimpleName("AbstractNotificationServer");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractNotificationServerOwnsNotificationServerProperties");
        // NotificationServerProperty gets its key from AbstractNotificationServer, the same class
        // used as the target of the policy's R_NOTIFSERVER reference.
        fkColPkPropMappings.put("O_NOTIFSERVER", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // PurgeScheduler#DataLocationOwnsPurgeScheduler -> DataLocation
        fkColPkPropMappings = new HashMap<>();
        // PurgeScheduler is the last of the DataLocation children in this method. All of them use
        // O_DATALOCATION, each under its own source class.
        fromClass = pMetaModel.getManagedClassBySimpleName("PurgeScheduler");
        toClass = pMetaModel.getManagedClassBySimpleName("DataLocation");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DataLocationOwnsPurgeScheduler");
        fkColPkPropMappings.put("O_DATALOCATION", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // RepositoryJob#RepositoryOwnsRepositoryJobs -> Repository
        fkColPkPropMappings = new HashMap<>();
        // RepositoryJob is owned by Repository through O_REPOSITORY and refers to a JobDefinition
        // through R_JOBDEF, which gives two mappings for one source class.
        fromClass = pMetaModel.getManagedClassBySimpleName("RepositoryJob");
        toClass = pMetaModel.getManagedClassBySimpleName("Repository");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "RepositoryOwnsRepositoryJobs");
        fkColPkPropMappings.put("O_REPOSITORY", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // RepositoryJob#RepositoryJobReferencesJobDefinition -> JobDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("RepositoryJob");
        toClass = pMetaModel.getManagedClassBySimpleName("JobDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "RepositoryJobReferencesJobDefinition");
        fkColPkPropMappings.put("R_JOBDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // RequestInput#RestClientOwnsRequestInputs -> RestClient
        fkColPkPropMappings = new HashMap<>();
        // RequestInput and ResponseOutput are both owned by RestClient through O_REST_CLIENT. Each
        // gets its own map and registration because each is a separate source class with its own
        // reference.
        fromClass = pMetaModel.getManagedClassBySimpleName("RequestInput");
        toClass = pMetaModel.getManagedClassBySimpleName("RestClient");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "RestClientOwnsRequestInputs");
        fkColPkPropMappings.put("O_REST_CLIENT", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // ResponseOutput#RestClientOwnsResponseOutputs -> RestClient
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("ResponseOutput");
        toClass = pMetaModel.getManagedClassBySimpleName("RestClient");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "RestClientOwnsResponseOutputs");
        fkColPkPropMappings.put("O_REST_CLIENT", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // RootModel#RootModelReferencesRootModelBranch -> ModelBranch
        fkColPkPropMappings = new HashMap<>();
        // RootModel → ModelBranch closes the cycle with ModelBranch → RootModel above. The mapper
        // receives both directions, but neither block reads what the other registered.
        fromClass = pMetaModel.getManagedClassBySimpleName("RootModel");
        toClass = pMetaModel.getManagedClassBySimpleName("ModelBranch");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "RootModelReferencesRootModelBranch");
        fkColPkPropMappings.put("R_MODELBRANCH", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // TaskDefIDColumnName#AbstractPluginTaskDefinitionOwnsPluginIDColumnNames -> AbstractPluginTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        // The three children of AbstractPluginTaskDefinition mirror the ChainedTaskDef children
        // above: ID column names, input columns and plugin params, all through O_TASKDEF, but with
        // AbstractPluginTaskDefinition as the target whose InternalID is used.
        fromClass = pMetaModel.getManagedClassBySimpleName("TaskDefIDColumnName");
        toClass = pMetaModel.getManagedClassBySimpleName("AbstractPluginTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractPluginTaskDefinitionOwnsPluginIDColumnNames");
        fkColPkPropMappings.put("O_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // TaskDefInputColumn#AbstractPluginTaskDefinitionOwnsPluginInputColumns -> AbstractPluginTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("TaskDefInputColumn");
        toClass = pMetaModel.getManagedClassBySimpleName("AbstractPluginTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractPluginTaskDefinitionOwnsPluginInputColumns");
        fkColPkPropMappings.put("O_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // TaskDefPluginParam#AbstractPluginTaskDefinitionOwnsPluginParams -> AbstractPluginTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        fromClass = pMetaModel.getManagedClassBySimpleName("TaskDefPluginParam");
        toClass = pMetaModel.getManagedClassBySimpleName("AbstractPluginTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "AbstractPluginTaskDefinitionOwnsPluginParams");
        fkColPkPropMappings.put("O_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // TaskDefVariableColumn#DBLoopTaskDefinitionOwnsVariableColumns -> DBLoopTaskDefinition
        fkColPkPropMappings = new HashMap<>();
        // TaskDefVariableColumn uses O_TASKDEF too, but its target is DBLoopTaskDefinition. The
        // same column name resolves to different classes depending on which block it is in.
        fromClass = pMetaModel.getManagedClassBySimpleName("TaskDefVariableColumn");
        toClass = pMetaModel.getManagedClassBySimpleName("DBLoopTaskDefinition");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "DBLoopTaskDefinitionOwnsVariableColumns");
        fkColPkPropMappings.put("O_TASKDEF", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // VariableValueProviderProperty#VariableValueProviderOwnsVariableValueProviderProperties -> VariableValueProvider
        fkColPkPropMappings = new HashMap<>();
        // O_PROVIDER links a VariableValueProviderProperty to its VariableValueProvider. It is the
        // only mapping in this method with either of these classes.
        fromClass = pMetaModel.getManagedClassBySimpleName("VariableValueProviderProperty");
        toClass = pMetaModel.getManagedClassBySimpleName("VariableValueProvider");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "VariableValueProviderOwnsVariableValueProviderProperties");
        fkColPkPropMappings.put("O_PROVIDER", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

        // WorkflowInstanceEvent#WorkflowInstanceOwnsEvents -> WorkflowInstance
        fkColPkPropMappings = new HashMap<>();
        // This is the last registration; nothing follows it in the method. A new mapping should
        // copy one whole block: a fresh map, source and target lookups, the reference resolved on
        // the source, one put of the target's InternalID, and the addRefDefMapping call.
        fromClass = pMetaModel.getManagedClassBySimpleName("WorkflowInstanceEvent");
        toClass = pMetaModel.getManagedClassBySimpleName("WorkflowInstance");
        refDef = pMetaModel.getReferencedRefDef(fromClass, "WorkflowInstanceOwnsEvents");
        fkColPkPropMappings.put("O_WF_INSTANCE", pMetaModel.getPropDef(toClass, "InternalID"));
        pModelMapper.addRefDefMapping(fromClass, refDef, fkColPkPropMappings);

    }
}
