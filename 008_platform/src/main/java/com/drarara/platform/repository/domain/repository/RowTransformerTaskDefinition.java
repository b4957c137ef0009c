package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Transformer Task Definition
 */
public class RowTransformerTaskDefinition extends AbstractPluginTaskDefinition implements IDomainSubject {

    protected RowTransformerTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }

    /**
     * Constructor for new instances of RowTransformerTaskDefinition objects
     * @param pObjectMgr ObjectMgr instance
     */
    RowTransformerTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition) {
        super(pObjectMgr, pJobDefinition);
        mObjectMgr.setPropVal(this, "ProcessingBatchSize", 1);
        mObjectMgr.setPropVal(this, "UpdateCounter", false);
        mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
    }

    // -------------------------------------------------------------------------------------------------
    // Generated Code
    // -------------------------------------------------------------------------------------------------
    //##GEN::BEGIN::[BlockId:1505297240D13L]---------------------------------------------------

    /**
     * Property accessor (read-only).
     * @return the internal ID
     */
    @Override
    public UUID getInternalID() {
        UUID retValue = (UUID)(mObjectMgr.getPropVal(this, "InternalID"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal revision ID
     */
    @Override
    public Long getInternalRevisionID() {
        Long retValue = (Long)(mObjectMgr.getPropVal(this, "InternalRevisionID"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal creation date
     */
    @Override
    public Date getInternalCreationDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "InternalCreationDate"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal update date
     */
    @Override
    public Date getInternalUpdateDate() {
        Date retValue = (Date)(mObjectMgr.getPropVal(this, "InternalUpdateDate"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal creation user
     */
    @Override
    public String getInternalCreationUser() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InternalCreationUser"));
        return retValue;
    }

    /**
     * Property accessor (read-only).
     * @return the internal update user
     */
    @Override
    public String getInternalUpdateUser() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "InternalUpdateUser"));
        return retValue;
    }

    /**
     * Property accessor
     *  Number of Transformed Rows to Fetch
     * @return Number of Transformed Rows to Fetch
     */
    public Integer getBatchUpdateSize() {
        Integer retValue = (Integer)(mObjectMgr.getPropVal(this, "BatchUpdateSize"));
        return retValue;
    }

    /**
     * Property modifier
     *  Number of Transformed Rows to Fetch
     * @param pBatchUpdateSize Number of Transformed Rows to Fetch
     */
    public void setBatchUpdateSize(Integer pBatchUpdateSize) {
        mObjectMgr.setPropVal(this, "BatchUpdateSize", pBatchUpdateSize);
    }

    /**
     * Property accessor
     *  Temporary table name
     * @return Temporary table name
     */
    public String getCacheTableName() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "CacheTableName"));
        return retValue;
    }

    /**
     * Property modifier
     *  Temporary table name
     * @param pCacheTableName Temporary table name
     */
    public void setCacheTableName(String pCacheTableName) {
        mObjectMgr.setPropVal(this, "CacheTableName", pCacheTableName);
    }

    /**
     * Property accessor
     *  Lookup cache validity
     * @return Lookup cache validity
     */
    public Integer getCacheValidity() {
        Integer retValue = (Integer)(mObjectMgr.getPropVal(this, "CacheValidity"));
        return retValue;
    }

    /**
     * Property modifier
     *  Lookup cache validity
     * @param pCacheValidity Lookup cache validity
     */
    public void setCacheValidity(Integer pCacheValidity) {
        mObjectMgr.setPropVal(this, "CacheValidity", pCacheValidity);
    }

    /**
     * Property accessor
     * @return the enricher type
     */
    public String getEnricherType() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "EnricherType"));
        return retValue;
    }

    /**
     * Property modifier
     * @param pEnricherType the enricher type
     */
    public void setEnricherType(String pEnricherType) {
        mObjectMgr.setPropVal(this, "EnricherType", pEnricherType);
    }

    /**
     * Property accessor
     *  Transformer Output SQL
     * @return Transformer Output SQL
     */
    public String getOutputSQL() {
        String retValue = (String)(mObjectMgr.getPropVal(this, "OutputSQL"));
        return retValue;
    }

    /**
     * Property modifier
     *  Transformer Output SQL
     * @param pOutputSQL Transformer Output SQL
     */
    public void setOutputSQL(String pOutputSQL) {
        mObjectMgr.setPropVal(this, "OutputSQL", pOutputSQL);
    }

    /**
     * Property accessor (property is mandatory, initial value imposed in constructor).
     *  Maximum Number of Source Rows to Fetch
     * @return Maximum Number of Source Rows to Fetch
     */
    public int getProcessingBatchSize() {
        int retValue = (Integer)(mObjectMgr.getPropVal(this, "ProcessingBatchSize"));
        return retValue;
    }

    /**
     * Property modifier (property is mandatory, initial value imposed in constructor).
     *  Maximum Number of Source Rows to Fetch
     * @param pProcessingBatchSize Maximum Number of Source Rows to Fetch
     */
    public void setProcessingBatchSize(int pProcessingBatchSize) {
        mObjectMgr.setPropVal(this, "ProcessingBatchSize", pProcessingBatchSize);
    }

    /**
     * Property accessor (property is mandatory, initial value imposed in constructor).
     *  Update counter or not
     * @return Update counter or not
     */
    public boolean isUpdateCounter() {
        boolean retValue = (Boolean)(mObjectMgr.getPropVal(this, "UpdateCounter"));
        return retValue;
    }


    /**
     * Property modifier (property is mandatory, initial value imposed in constructor).
     *  Update counter or not
     * @param pUpdateCounter Update counter or not
     */
    public void setUpdateCounter(boolean pUpdateCounter) {
        mObjectMgr.setPropVal(this, "UpdateCounter", pUpdateCounter);
    }


    //##GEN::END::[BlockId:1505297240D13L]---------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    @ComputedProperty(dependencies = {"name"} )
    public String getDisplayName() {
        String retval = "";
        //##GEN::BEGIN::[BlockId:1343918844D5] DisplayName description
        // default implementation
        retval = getName();
        retval = (retval==null) ? "<UNKNOWN_NAME>" : retval;
        //##GEN::END::[BlockId:1343918844D5] DisplayName description
        return retval;
    }

    // -------------------------------------------------------------------------------------------------
    // Custom Code
    // -------------------------------------------------------------------------------------------------
    //##GEN::BEGIN::[BlockId:1534325493181L]---------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public IDValue getIDValue() {
       return mObjectMgr.getIDValue(this);
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
       return getDisplayName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RealmID getRealmID() {
        return mObjectMgr.getRealmID();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDomainSubject getOwner() {
        return super.getOwner();
    }

    //##GEN::END::[BlockId:1534325493181L]---------------------------------------------------

    //##GEN::BEGIN::[BlockId:1534963700414L]---------------------------------------------------
    
    /**
     * Get a Map of parameters
     * 
     * @return a Map
     */
    public Map<String, String> getPluginParamsAsMap(){
        
        final Map<String, String> params = new HashMap<>();
        for (TaskDefPluginParam param : this.getPluginParams()) {
            params.put(param.getParamName(), param.getParamValue());
        }
        
        return params;
    }
  
    //##GEN::END::[BlockId:1534963700414L]---------------------------------------------------
}
