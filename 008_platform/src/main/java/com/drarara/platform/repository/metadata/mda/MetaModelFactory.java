/*
 * Builds a MetaModel tied to a resource bundle under this package, and registers named type
 * definitions on it. Each definition pairs a name with a Java class and an integer. The plain Java
 * value types come first, then the repository's enum types. createMetaModel constructs the model
 * and hands it to init before returning it, so callers receive it already populated.
 */
package com.drarara.platform.repository.metadata.mda;
import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.platform.repository.domain.repository.BodyFormat;
import com.drarara.platform.repository.domain.repository.CommitMode;
import com.drarara.platform.repository.domain.repository.DataLocationStatus;
import com.drarara.platform.repository.domain.repository.DataLocationType;
import com.drarara.platform.repository.domain.repository.DataNotificationExecutionStatus;
import com.drarara.platform.repository.domain.repository.DataNotificationNamedQueryParameterType;
import com.drarara.platform.repository.domain.repository.DataNotificationProcessingStatus;
import com.drarara.platform.repository.domain.repository.DataNotificationTargetType;
import com.drarara.platform.repository.domain.repository.DataNotificationTriggerType;
import com.drarara.platform.repository.domain.repository.DataType;
import com.drarara.platform.repository.domain.repository.DeploymentInstallMode;
import com.drarara.platform.repository.domain.repository.EncodingType;
import com.drarara.platform.repository.domain.repository.FallbackBehavior;
import com.drarara.platform.repository.domain.repository.HttpMethod;
import com.drarara.platform.repository.domain.repository.IntegrationBatchStatus;
import com.drarara.platform.repository.domain.repository.IntegrationLoadStatus;
import com.drarara.platform.repository.domain.repository.JobLogStatus;
import com.drarara.platform.repository.domain.repository.JobParamType;
import com.drarara.platform.repository.domain.repository.JobType;
import com.drarara.platform.repository.domain.repository.ModelEditionStatus;
import com.drarara.platform.repository.domain.repository.NotificationStatus;
import com.drarara.platform.repository.domain.repository.PluginOnErrorBehavior;
import com.drarara.platform.repository.domain.repository.RepositoryStatus;
import com.drarara.platform.repository.domain.repository.RepositoryType;
import com.drarara.platform.repository.domain.repository.ViewType;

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

}
