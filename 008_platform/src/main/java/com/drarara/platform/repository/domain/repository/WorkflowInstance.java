package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public
class //
WorkflowInstance //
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
    WorkflowInstance //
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
    WorkflowInstance //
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
    String //
    getApplicationName //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "ApplicationName" // prop qname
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
    setApplicationName //
            (
                String pApplicationName
            )
    {
        mObjectMgr.setPropVal(
                this,
                "ApplicationName", // prop qname
                pApplicationName
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getPriority //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "Priority" // prop qname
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
    setPriority //
            (
                String pPriority
            )
    {
        mObjectMgr.setPropVal(
                this,
                "Priority", // prop qname
                pPriority
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getWorkflowLabel //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "WorkflowLabel" // prop qname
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
    setWorkflowLabel //
            (
                String pWorkflowLabel
            )
    {
        mObjectMgr.setPropVal(
                this,
                "WorkflowLabel", // prop qname
                pWorkflowLabel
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
     * Add a child to this parent instance <br/>
     * 
     */
    public
    WorkflowInstanceEvent //
    addWorkflowInstanceEvent //
            (
            )
    {
        WorkflowInstanceEvent
            child //
                = new //
                        WorkflowInstanceEvent(
                                mObjectMgr,
                                this // parent
                        );

        return child;
    }


    /**
     * Remove a child from this parent instance <br/>
     * 
     */
    public
    void //
    removeWorkflowInstanceEvent //
            (
                WorkflowInstanceEvent child
            )
    {
        if (
                child != null
                &&
                child.getWorkflowInstance() == this
        )
        {
            mObjectMgr.removeObject( child );
        }
    }

    /**
     * Get all WorkflowInstanceEvent that are linked to this WorkflowInstance <br/>
     * 
     */
    public
    Collection<WorkflowInstanceEvent> //
    getEvents //
            (
            )
    {
        final
            Collection<WorkflowInstanceEvent>
            retList //
                = mObjectMgr.getReferencingObjects(
                        "WorkflowInstanceOwnsEvents",
                        this
                )
                ;
        
        return retList;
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
		
		String loadAndDate = getLoadID() + " - " + getInternalCreationDate();
		
		retval = "Legacy Workflow - " + loadAndDate + " - " + getApplicationName() + "." + getWorkflowName();
		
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
