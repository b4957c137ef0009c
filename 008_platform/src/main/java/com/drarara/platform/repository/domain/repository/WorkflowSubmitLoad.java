package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public
class //
WorkflowSubmitLoad //
           extends //
               SubmittableLoad //
           implements //
               IDomainSubject
{

    /**
     * Constructor method for class loading
     */
    protected
        ////
    WorkflowSubmitLoad //
            (
                boolean dummyForConstructorUniqueSignature,
                ObjMgr pObjectMgr
            )
    {
        super( dummyForConstructorUniqueSignature, pObjectMgr );
    }

    
    /**
     * Constructor method for class creation
     */
    WorkflowSubmitLoad //
            (
                ObjMgr pObjectMgr,
                DataLocation pDataLocation
            )
    {
        super( pObjectMgr, pDataLocation );
        
        mObjectMgr.setReference(
                this, // child object
                "DataLocationOwnsIntegrationLoads",
                pDataLocation
        );
    }

    
    /**
     * Get the internal ID of the object <br/>
     * 
     */
    public
    UUID //
    getInternalID //
            (
            )
    {
        UUID
            retValue //
                = (UUID) 
                        mObjectMgr.getPropVal(
                                this,
                                "InternalID" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Get the internal revision ID of the object <br/>
     * 
     */
    @Override
    public
    Long //
    getInternalRevisionID //
            (
            )
    {
        Long
            retValue //
                = (Long) 
                        mObjectMgr.getPropVal(
                                this,
                                "InternalRevisionID" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Get the internal creation date of the object <br/>
     * 
     */
    @Override
    public
    Date //
    getInternalCreationDate //
            (
            )
    {
        Date
            retValue //
                = (Date) 
                        mObjectMgr.getPropVal(
                                this,
                                "InternalCreationDate" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Get the internal update date of the object <br/>
     * 
     */
    @Override
    public
    Date //
    getInternalUpdateDate //
            (
            )
    {
        Date
            retValue //
                = (Date) 
                        mObjectMgr.getPropVal(
                                this,
                                "InternalUpdateDate" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Get the internal creation user of the object <br/>
     * 
     */
    @Override
    public
    String //
    getInternalCreationUser //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "InternalCreationUser" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Get the internal update user of the object <br/>
     * 
     */
    @Override
    public
    String //
    getInternalUpdateUser //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "InternalUpdateUser" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    long //
    getSubmitAutomationInstanceId //
            (
            )
    {
        long
            retValue //
                = (Long) 
                        mObjectMgr.getPropVal(
                                this,
                                "SubmitAutomationInstanceId" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Set the value of this property <br/>
     * 
     */
    public
    void //
    setSubmitAutomationInstanceId //
            (
                long pSubmitAutomationInstanceId
            )
    {
        mObjectMgr.setPropVal(
                this,
                "SubmitAutomationInstanceId", // prop qname
                pSubmitAutomationInstanceId
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getSubmitAutomationName //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "SubmitAutomationName" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Set the value of this property <br/>
     * 
     */
    public
    void //
    setSubmitAutomationName //
            (
                String pSubmitAutomationName
            )
    {
        mObjectMgr.setPropVal(
                this,
                "SubmitAutomationName", // prop qname
                pSubmitAutomationName
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    long //
    getWorkflowInstanceId //
            (
            )
    {
        long
            retValue //
                = (Long) 
                        mObjectMgr.getPropVal(
                                this,
                                "WorkflowInstanceId" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Set the value of this property <br/>
     * 
     */
    public
    void //
    setWorkflowInstanceId //
            (
                long pWorkflowInstanceId
            )
    {
        mObjectMgr.setPropVal(
                this,
                "WorkflowInstanceId", // prop qname
                pWorkflowInstanceId
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getWorkflowName //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "WorkflowName" // prop qname
                        )
                ;
        
        return retValue;
    }


    /**
     * Set the value of this property <br/>
     * 
     */
    public
    void //
    setWorkflowName //
            (
                String pWorkflowName
            )
    {
        mObjectMgr.setPropVal(
                this,
                "WorkflowName", // prop qname
                pWorkflowName
        );
    }

    
    /**
     * Get the generated human friendly identifier <br/>
     * 
     */
    public
    String //
    getDisplayName //
			(
			)
	{
		String retval = "";
		
		retval = this.getClass().getSimpleName() + " - " + getIDValue();
		
		retval = "Workflow Submit Load - " + getLoadID() + " - " + getSubmitDate() + " - " + getWorkflowName() + "[" + getWorkflowInstanceId() + "]>" + getSubmitAutomationName();	    								
		
		return retval;
	}

    
    /**
     * Get the value of this key <br/>
     * 
     */
    public
    IDValue //
    getIDValue //
            (
            )
    {
        return mObjectMgr.getIDValue( this );
    }
    
    /**
     * Get the the name of this business instance <br/>
     * 
     */
    public
    String //
    toString //
            (
            )
    {
        return getDisplayName();
    }
    
    
    /**
     * Get the realm of this business instance <br/>
     * 
     */
    public
    RealmID //
    getRealmID //
            (
            )
    {
        return mObjectMgr.getRealmID();
    }
    
    
    /**
     * Get the owner of this business instance <br/>
     * 
     */
    public
        @Override
    IDomainSubject //
    getOwner //
            (
            )
    {
        return super.getOwner();
    }
    
}
