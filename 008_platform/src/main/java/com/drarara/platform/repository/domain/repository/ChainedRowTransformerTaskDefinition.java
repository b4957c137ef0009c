/*
 * Holds the configuration of a task that runs rows through an ordered chain of plugins. It keeps
 * every value in the shared ObjMgr under a string property name instead of in Java fields. Each
 * getter reads and casts the stored value, and each setter writes it back, so the property names
 * here must match what the manager stores. Child objects (plugins, input columns, ID column names
 * and global input expressions) link themselves to this task under a named reference when made
 * through the add methods. The matching getters find them again by asking the manager for objects
 * that reference this task under that same name, and the remove methods drop them from the
 * manager.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ChainedRowTransformerTaskDefinition extends AbstractAtomicTaskDefinition implements IDomainSubject {

    /**
     * This path only runs the superclass constructor and stores no defaults or job link, so the
     * primitive getters below depend on values the manager already holds for this object.
     */
    protected ChainedRowTransformerTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }
    
        /*package*/ ChainedRowTransformerTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition) {
        // Defaults are stored for every property read through a primitive getter (CloseConnection,
        // NumberOfRetry, ProcessingBatchSize, SelectCounter, ThreadPoolSize, UpdateCounter), so
        // each of those getters has a value to unbox. A new task thus starts with one thread, one
        // retry, a processing batch size of 1, commit mode NO and FAIL_JOB on error.
        super(pObjectMgr, pJobDefinition);
        mObjectMgr.setPropVal(this,
                "CloseConnection", false );
        mObjectMgr.setPropVal(this,
                "CommitMode", CommitMode.NO );
        mObjectMgr.setPropVal(this,
                "NumberOfRetry", 1 );
        mObjectMgr.setPropVal(this,
                "OnErrorBehavior", PluginOnErrorBehavior.FAIL_JOB );
        mObjectMgr.setPropVal(this,
                "ProcessingBatchSize", 1 );
        mObjectMgr.setPropVal(this,
                "SelectCounter", false );
        mObjectMgr.setPropVal(this,
                "ThreadPoolSize", 1 );
        mObjectMgr.setPropVal(this,
                "UpdateCounter", false );
        // The JobDefinitionOwnsTaskDefinitions reference is what ties this task to pJobDefinition
        // in the manager.
        mObjectMgr.setReference(this, 
                "JobDefinitionOwnsTaskDefinitions", pJobDefinition);        
    }
        
    /**
     * The Internal* getters return bookkeeping values held by the manager, and this class never
     * sets them.
     */
    public UUID getInternalID() {
        UUID retValue = (UUID)mObjectMgr.getPropVal(this, "InternalID");
        return retValue;
    }

    public Long getInternalRevisionID() {
        Long retValue = (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
        return retValue;
    }

    public Date getInternalCreationDate() {
        Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
        return retValue;
    }

    public Date getInternalUpdateDate() {
        Date retValue = (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
        return retValue;
    }

    public String getInternalCreationUser() {
        String retValue = (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
        return retValue;
    }

    public String getInternalUpdateUser() {
        String retValue = (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
        return retValue;
    }


    /**
     * The return type is boxed, so a null stored value comes back as null instead of failing.
     * FetchSize works the same way, and the constructor gives neither of them a default.
     */
    public Integer getBatchUpdateSize() {
        Integer retValue = (Integer)mObjectMgr.getPropVal(this, "BatchUpdateSize");
        return retValue;
    }

    public void setBatchUpdateSize(Integer pBatchUpdateSize) {
        mObjectMgr.setPropVal(this, "BatchUpdateSize",
                pBatchUpdateSize);
        
    }

    public boolean isCloseConnection() {
        // The Boolean cast is unboxed into a primitive, so a null stored value would throw
        // NullPointerException here. The same holds for every int and boolean getter in this
        // class.
        boolean retValue = (Boolean)mObjectMgr.getPropVal(this, "CloseConnection");
        return retValue;
    }

    public void setCloseConnection(boolean pCloseConnection) {
        mObjectMgr.setPropVal(this, "CloseConnection",
                pCloseConnection);
        
    }

    public CommitMode getCommitMode() {
        CommitMode retValue = (CommitMode)mObjectMgr.getPropVal(this, "CommitMode");
        return retValue;
    }

    public void setCommitMode(CommitMode pCommitMode) {
        mObjectMgr.setPropVal(this, "CommitMode",
                pCommitMode);
        
    }

    public Integer getFetchSize() {
        Integer retValue = (Integer)mObjectMgr.getPropVal(this, "FetchSize");
        return retValue;
    }

    public void setFetchSize(Integer pFetchSize) {
        mObjectMgr.setPropVal(this, "FetchSize",
                pFetchSize);
        
    }

    public String getInputSQL() {
        String retValue = (String)mObjectMgr.getPropVal(this, "InputSQL");
        return retValue;
    }

    public void setInputSQL(String pInputSQL) {
        mObjectMgr.setPropVal(this, "InputSQL",
                pInputSQL);
        
    }

    public int getNumberOfRetry() {
        int retValue = (Integer)mObjectMgr.getPropVal(this, "NumberOfRetry");
        return retValue;
    }

    public void setNumberOfRetry(int pNumberOfRetry) {
        mObjectMgr.setPropVal(this, "NumberOfRetry",
                pNumberOfRetry);
        
    }

    public PluginOnErrorBehavior getOnErrorBehavior() {
        PluginOnErrorBehavior retValue = (PluginOnErrorBehavior)mObjectMgr.getPropVal(this, "OnErrorBehavior");
        return retValue;
    }

    public void setOnErrorBehavior(PluginOnErrorBehavior pOnErrorBehavior) {
        mObjectMgr.setPropVal(this, "OnErrorBehavior",
                pOnErrorBehavior);
        
    }

    public String getOutputSQL() {
        String retValue = (String)mObjectMgr.getPropVal(this, "OutputSQL");
        return retValue;
    }

    public void setOutputSQL(String pOutputSQL) {
        mObjectMgr.setPropVal(this, "OutputSQL",
                pOutputSQL);
        
    }

    public int getProcessingBatchSize() {
        int retValue = (Integer)mObjectMgr.getPropVal(this, "ProcessingBatchSize");
        return retValue;
    }

    public void setProcessingBatchSize(int pProcessingBatchSize) {
        mObjectMgr.setPropVal(this, "ProcessingBatchSize",
                pProcessingBatchSize);
        
    }

    public boolean isSelectCounter() {
        boolean retValue = (Boolean)mObjectMgr.getPropVal(this, "SelectCounter");
        return retValue;
    }

    public void setSelectCounter(boolean pSelectCounter) {
        mObjectMgr.setPropVal(this, "SelectCounter",
                pSelectCounter);
        
    }

    public int getThreadPoolSize() {
        int retValue = (Integer)mObjectMgr.getPropVal(this, "ThreadPoolSize");
        return retValue;
    }

    public void setThreadPoolSize(int pThreadPoolSize) {
        mObjectMgr.setPropVal(this, "ThreadPoolSize",
                pThreadPoolSize);
        
    }

    public boolean isUpdateCounter() {
        boolean retValue = (Boolean)mObjectMgr.getPropVal(this, "UpdateCounter");
        return retValue;
    }

    public void setUpdateCounter(boolean pUpdateCounter) {
        mObjectMgr.setPropVal(this, "UpdateCounter",
                pUpdateCounter);
        
    }


    public ChainedTaskDefGlobalInputExpression addChainedTaskDefGlobalInputExpression() {
        // The new child links itself to this task in its own constructor, under the same reference
        // name that getPluginGlobalInputExpression queries, and its properties start unset until
        // the caller fills them.
        ChainedTaskDefGlobalInputExpression child = new ChainedTaskDefGlobalInputExpression(mObjectMgr,                 this);
        return child;
    }

    public void removeChainedTaskDefGlobalInputExpression(ChainedTaskDefGlobalInputExpression child) {
        // The identity check means a null child, or one owned by another task, is ignored and
        // nothing is removed.
        if (child != null && child.getTaskDefinition() == this) {
            mObjectMgr.removeObject( child );
        }
    }

    public Collection<ChainedTaskDefGlobalInputExpression>    getPluginGlobalInputExpression() {
        // The result comes from the manager's reverse lookup under the reference name that each
        // child sets when it is created, and no ordering is applied here.
        Collection<ChainedTaskDefGlobalInputExpression> retList = mObjectMgr.getReferencingObjects("ChainedRowTransformerTaskDefinitionOwnsPluginGlobalInputExpression", this);
        return retList;
    }

    public ChainedTaskDefIDColumnName addChainedTaskDefIDColumnName() {
        ChainedTaskDefIDColumnName child = new ChainedTaskDefIDColumnName(mObjectMgr,                 this);
        return child;
    }

    public void removeChainedTaskDefIDColumnName(ChainedTaskDefIDColumnName child) {
        if (child != null && child.getTaskDefinition() == this) {
            mObjectMgr.removeObject( child );
        }
    }

    public Collection<ChainedTaskDefIDColumnName>    getPluginIDColumnNames() {
        // The lookup uses the same reference name that the ChainedTaskDefIDColumnName constructor
        // sets, so removing a child from the manager takes it out of this result.
        Collection<ChainedTaskDefIDColumnName> retList = mObjectMgr.getReferencingObjects("ChainedRowTransformerTaskDefinitionOwnsPluginIDColumnNames", this);
        return retList;
    }

    public ChainedTaskDefInputColumn addChainedTaskDefInputColumn() {
        ChainedTaskDefInputColumn child = new ChainedTaskDefInputColumn(mObjectMgr,                 this);
        return child;
    }

    public void removeChainedTaskDefInputColumn(ChainedTaskDefInputColumn child) {
        if (child != null && child.getTaskDefinition() == this) {
            mObjectMgr.removeObject( child );
        }
    }

    public Collection<ChainedTaskDefInputColumn>    getPluginInputColumns() {
        // The lookup pairs with the reference name set in the ChainedTaskDefInputColumn
        // constructor.
        Collection<ChainedTaskDefInputColumn> retList = mObjectMgr.getReferencingObjects("ChainedRowTransformerTaskDefinitionOwnsPluginInputColumns", this);
        return retList;
    }

    public ChainedTaskDefPlugin addChainedTaskDefPlugin() {
        ChainedTaskDefPlugin child = new ChainedTaskDefPlugin(mObjectMgr,                 this);
        return child;
    }

    public void removeChainedTaskDefPlugin(ChainedTaskDefPlugin child) {
        if (child != null && child.getTaskDefinition() == this) {
            mObjectMgr.removeObject( child );
        }
    }

    public Collection<ChainedTaskDefPlugin>    getPluginsList() {
        // The order is whatever the manager returns, so use getOrderedPluginList when plugin order
        // matters.
        Collection<ChainedTaskDefPlugin> retList = mObjectMgr.getReferencingObjects("ChainedRowTransformerTaskDefinitionOwnsPluginsList", this);
        return retList;
    }

    /**
     * The value is recomputed when name changes, and a null name shows as <UNKNOWN_NAME>, so
     * toString never returns null for this class.
     */
    @ComputedProperty(dependencies={"name"})
    public String getDisplayName() {

        String retval = "";
        retval = this.getName();
        retval = (retval == null ? "<UNKNOWN_NAME>" : retval );
        return retval;
    }

    public IDValue getIDValue() {
        return mObjectMgr.getIDValue(this);

    }

    public String toString() {
        return getDisplayName();
    }
    @Override
    public RealmID getRealmID() {
        // The realm comes from the manager rather than from this object, so every object sharing
        // the manager reports the same realm.
        return mObjectMgr.getRealmID();
    }

    @Override
    public IDomainSubject getOwner() {
        return super.getOwner();
    }

    public List<ChainedTaskDefPlugin> getOrderedPluginList(){
        // Copying into a new ArrayList lets the sort run without reordering the collection
        // returned by getPluginsList.
        List<ChainedTaskDefPlugin> list=new ArrayList<ChainedTaskDefPlugin>(getPluginsList());
        // Sorts ascending by ordinal position, so positions 3, 1, 2 come back as 1, 2, 3.
        // Collections.sort is stable, so plugins with equal positions keep the order of the
        // lookup.
        Collections.sort(list, new Comparator<ChainedTaskDefPlugin>() {
            @Override
            public int compare(ChainedTaskDefPlugin pO1, ChainedTaskDefPlugin pO2) {
                // compareTo gives the correct sign even for far-apart positions, where subtracting
                // them could overflow.
                return Long.valueOf(pO1.getOrdinalPos()).compareTo(Long.valueOf(pO2.getOrdinalPos()));
            }
        });
        return list;
    }

    // helper methods to add ChainedTaskDefInputColumn from a String

    public void addChainedTaskDefInputColumn(String input, String col) {
        // The column is created and linked before its names are set. The method returns nothing,
        // so the caller can reach the new column afterwards only through getPluginInputColumns.
        ChainedTaskDefInputColumn inputCol=addChainedTaskDefInputColumn();
        inputCol.setInputName(input);
        inputCol.setColumnName(col);
    }

    // helper methods to add ChainedTaskDefIDColumnName from a String

    public void addChainedTaskDefIDColumnName(String colName) {
        // Same pattern: the child is created and linked first, then given its column name, which
        // is stored as given, including null.
        ChainedTaskDefIDColumnName idColName= addChainedTaskDefIDColumnName();
        idColName.setColumnName(colName);
    }

    // helper methods to add ChainedTaskDefGlobalInputExpression from a String

    public void addChainedTaskDefGlobalInputExpression(String input, String expression) {
        // Both values are written as separate properties of the new child, so the order of the two
        // setter calls has no effect on the result.
        ChainedTaskDefGlobalInputExpression inputExpression= addChainedTaskDefGlobalInputExpression();
        inputExpression.setExpression(expression);
        inputExpression.setInputName(input);
    }


}
