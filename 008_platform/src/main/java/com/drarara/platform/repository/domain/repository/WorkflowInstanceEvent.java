package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.Date;
import java.util.UUID;

public
class //
WorkflowInstanceEvent //
           extends //
               Object //
           implements //
               IDomainSubject
{

    protected
    ObjMgr //
        mObjectMgr;
    
    /**
     * Constructor method for class loading
     */
    protected
        ////
    WorkflowInstanceEvent //
            (
                boolean dummyForConstructorUniqueSignature,
                ObjMgr pObjectMgr
            )
    {
        this.mObjectMgr = pObjectMgr;
    }

    
    /**
     * Constructor method for class creation
     */
    WorkflowInstanceEvent //
            (
                ObjMgr pObjectMgr,
                WorkflowInstance pWorkflowInstance
            )
    {
        this.mObjectMgr = pObjectMgr;
        
        this.mObjectMgr.registerObject( this );
        
        mObjectMgr.setReference(
                this, // child object
                "WorkflowInstanceOwnsEvents",
                pWorkflowInstance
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
    getAssignedToRole //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "AssignedToRole" // prop qname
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
    setAssignedToRole //
            (
                String pAssignedToRole
            )
    {
        mObjectMgr.setPropVal(
                this,
                "AssignedToRole", // prop qname
                pAssignedToRole
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getAssignee //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "Assignee" // prop qname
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
    setAssignee //
            (
                String pAssignee
            )
    {
        mObjectMgr.setPropVal(
                this,
                "Assignee", // prop qname
                pAssignee
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getAssignerRole //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "AssignerRole" // prop qname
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
    setAssignerRole //
            (
                String pAssignerRole
            )
    {
        mObjectMgr.setPropVal(
                this,
                "AssignerRole", // prop qname
                pAssignerRole
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getComment //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "Comment" // prop qname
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
    setComment //
            (
                String pComment
            )
    {
        mObjectMgr.setPropVal(
                this,
                "Comment", // prop qname
                pComment
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    Long //
    getElapsedTime //
            (
            )
    {
        Long
            retValue //
                = (Long) 
                        mObjectMgr.getPropVal(
                                this,
                                "ElapsedTime" // prop qname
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
    setElapsedTime //
            (
                Long pElapsedTime
            )
    {
        mObjectMgr.setPropVal(
                this,
                "ElapsedTime", // prop qname
                pElapsedTime
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    Date //
    getEventDate //
            (
            )
    {
        Date
            retValue //
                = (Date) 
                        mObjectMgr.getPropVal(
                                this,
                                "EventDate" // prop qname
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
    setEventDate //
            (
                Date pEventDate
            )
    {
        mObjectMgr.setPropVal(
                this,
                "EventDate", // prop qname
                pEventDate
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    Long //
    getEventSequence //
            (
            )
    {
        Long
            retValue //
                = (Long) 
                        mObjectMgr.getPropVal(
                                this,
                                "EventSequence" // prop qname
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
    setEventSequence //
            (
                Long pEventSequence
            )
    {
        mObjectMgr.setPropVal(
                this,
                "EventSequence", // prop qname
                pEventSequence
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getPerformer //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "Performer" // prop qname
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
    setPerformer //
            (
                String pPerformer
            )
    {
        mObjectMgr.setPropVal(
                this,
                "Performer", // prop qname
                pPerformer
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getPreviousTaskName //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "PreviousTaskName" // prop qname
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
    setPreviousTaskName //
            (
                String pPreviousTaskName
            )
    {
        mObjectMgr.setPropVal(
                this,
                "PreviousTaskName", // prop qname
                pPreviousTaskName
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    UUID //
    getStepperInstanceId //
            (
            )
    {
        UUID
            retValue //
                = (UUID) 
                        mObjectMgr.getPropVal(
                                this,
                                "StepperInstanceId" // prop qname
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
    setStepperInstanceId //
            (
                UUID pStepperInstanceId
            )
    {
        mObjectMgr.setPropVal(
                this,
                "StepperInstanceId", // prop qname
                pStepperInstanceId
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getTaskInstanceIndex //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "TaskInstanceIndex" // prop qname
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
    setTaskInstanceIndex //
            (
                String pTaskInstanceIndex
            )
    {
        mObjectMgr.setPropVal(
                this,
                "TaskInstanceIndex", // prop qname
                pTaskInstanceIndex
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getTaskName //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "TaskName" // prop qname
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
    setTaskName //
            (
                String pTaskName
            )
    {
        mObjectMgr.setPropVal(
                this,
                "TaskName", // prop qname
                pTaskName
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getTaskStatus //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "TaskStatus" // prop qname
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
    setTaskStatus //
            (
                String pTaskStatus
            )
    {
        mObjectMgr.setPropVal(
                this,
                "TaskStatus", // prop qname
                pTaskStatus
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getTransitionName //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "TransitionName" // prop qname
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
    setTransitionName //
            (
                String pTransitionName
            )
    {
        mObjectMgr.setPropVal(
                this,
                "TransitionName", // prop qname
                pTransitionName
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getType //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "Type" // prop qname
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
    setType //
            (
                String pType
            )
    {
        mObjectMgr.setPropVal(
                this,
                "Type", // prop qname
                pType
        );
    }


    /**
     * Get the value of this property <br/>
     * 
     */
    public
    String //
    getUnassignedAssignee //
            (
            )
    {
        String
            retValue //
                = (String) 
                        mObjectMgr.getPropVal(
                                this,
                                "UnassignedAssignee" // prop qname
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
    setUnassignedAssignee //
            (
                String pUnassignedAssignee
            )
    {
        mObjectMgr.setPropVal(
                this,
                "UnassignedAssignee", // prop qname
                pUnassignedAssignee
        );
    }


    /**
     * Get the parent business instance <br/>
     * 
     */
    public
    WorkflowInstance //
    getWorkflowInstance //
            (
            )
    {
        WorkflowInstance
            retValue //
                = (WorkflowInstance)
                    mObjectMgr.getReferencedObject(
                        "WorkflowInstanceOwnsEvents",
                        this // child
                    )
                    ;
        
        return retValue;
    }

    public String getDisplayName()
	{
		String retval = "";
		
		retval = this.getClass().getSimpleName() + " - " + getIDValue();
		
		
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
        return //
                (IDomainSubject)
                mObjectMgr.getReferencedObject(
                        "WorkflowInstanceOwnsEvents",
                        this // child
                );
    }
    
}
