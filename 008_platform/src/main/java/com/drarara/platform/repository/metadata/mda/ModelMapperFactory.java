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
}
