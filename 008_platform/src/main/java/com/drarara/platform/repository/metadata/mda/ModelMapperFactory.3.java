/*
 * Registers with a ModelMapper, for a fixed list of references between managed classes of a
 * MetaModel, the single column on the source side that holds the target's InternalID. Each block
 * follows the same path: look up the source and target classes by simple name, resolve the named
 * RefDef from the source class, build a one-entry map from column name to the target's InternalID
 * PropDef, and pass source class, RefDef and map to addRefDefMapping. The blocks share only four
 * reused local variables; there are no fields. No block reads anything another block produced, so
 * their order only fixes the order of the addRefDefMapping calls.
 */
package com.drarara.platform.repository.metadata.mda;

import com.drarara.commons.mda.metadata.MetaModel;
import com.drarara.commons.mda.metadata.PropDef;
import com.drarara.commons.mda.metadata.RefDef;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields and no public method; everything it does happens in initReferences, which gets
 * both the model and the mapper as arguments instead of holding them.
 */
public class ModelMapperFactory {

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
