package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;

public class DBLoopTaskDefinition extends AbstractDBTaskDefinition implements IDomainSubject {
    
    protected DBLoopTaskDefinition(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr)
    {
        super(dummyForConstructorUniqueSignature, pObjectMgr);
    }

    DBLoopTaskDefinition(ObjMgr pObjectMgr, JobDefinition pJobDefinition)
    {
        super(pObjectMgr, pJobDefinition);
        mObjectMgr.setPropVal(this, "SelectCounter", false);
        mObjectMgr.setReference(this, "JobDefinitionOwnsTaskDefinitions", pJobDefinition);
    }

    /**
     * <pre>
     * <b>Internal ID</b>
     * 
     *     Returns the property Internal ID.
     * </pre>
     */
    @Override
    public UUID getInternalID()
    {
        UUID retValue = (UUID) (mObjectMgr.getPropVal(this, "InternalID"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Revision ID</b>
     * 
     *     Returns the property Internal Revision ID.
     * </pre>
     */
    @Override
    public Long getInternalRevisionID()
    {
        Long retValue = (Long) (mObjectMgr.getPropVal(this, "InternalRevisionID"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Creation Date</b>
     * 
     *     Returns the property Internal Creation Date.
     * </pre>
     */
    @Override
    public Date getInternalCreationDate()
    {
        Date retValue = (Date) (mObjectMgr.getPropVal(this, "InternalCreationDate"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Update Date</b>
     * 
     *     Returns the property Internal Update Date.
     * </pre>
     */
    @Override
    public Date getInternalUpdateDate()
    {
        Date retValue = (Date) (mObjectMgr.getPropVal(this, "InternalUpdateDate"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Creation User</b>
     * 
     *     Returns the property Internal Creation User.
     * </pre>
     */
    @Override
    public String getInternalCreationUser()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InternalCreationUser"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Internal Update User</b>
     * 
     *     Returns the property Internal Update User.
     * </pre>
     */
    @Override
    public String getInternalUpdateUser()
    {
        String retValue = (String) (mObjectMgr.getPropVal(this, "InternalUpdateUser"));
        return retValue;
    }

    /**
     * <pre>
     * <b>Select Counter</b>
     * 
     *     Returns the property Select Counter.
     * </pre>
     */
    public boolean isSelectCounter()
    {
        boolean retValue = (boolean) (mObjectMgr.getPropVal(this, "SelectCounter"));
        return retValue;
    }

    /**
     * <pre>
     * setProperty Select Counter
     * 
     * @param pSelectCounter a value for the property Select Counter.
     * </pre>
     */
    public void setSelectCounter(boolean pSelectCounter)
    {
        mObjectMgr.setPropVal(this, "SelectCounter", pSelectCounter);
    }

    /**
     * <pre>
     * <b>Task Def Variable Columns</b>
     * 
     *     Creates a new variable column owned by this loop task definition.
     * 
     * @return A new object of type TaskDefVariableColumn.
     * </pre>
     */
    public TaskDefVariableColumn addTaskDefVariableColumn()
    {
        TaskDefVariableColumn child = new TaskDefVariableColumn(mObjectMgr, this);
        return child;
    }

    /**
     * <pre>
     * <b>Task Def Variable Columns</b>
     * 
     *     Removes the given variable column if it belongs to this loop task definition.
     * 
     * @param child The child to remove from the relationship.
     * </pre>
     */
    public void removeTaskDefVariableColumn(TaskDefVariableColumn child)
    {
        if(child != null && child.getTaskDefinition() == this) {
            mObjectMgr.removeObject(child);
        }
    }

    /**
     * <pre>
     * <b>Task Def Variable Columns</b>
     * 
     *     Returns the variable columns owned by this loop task definition.
     * 
     * @return The collection of children of the object for this relationship.
     * </pre>
     */
    public Collection<TaskDefVariableColumn> getVariableColumns()
    {
        Collection<TaskDefVariableColumn> retList = mObjectMgr.getReferencingObjects("DBLoopTaskDefinitionOwnsVariableColumns", this);
        return retList;
    }

    /**
     * <pre>
     * <b>Task Definitions</b>
     * 
     *     Returns the task definitions referencing this loop task definition.
     * </pre>
     */
    public Collection<AbstractTaskDefinition> getTaskDefinitions()
    {
        Collection<AbstractTaskDefinition> retList = mObjectMgr.getReferencingObjects("AbstractTaskDefinitionReferencesDBLoopTaskDefinition", this);
        return retList;
    }

    /**
     * <pre>
     * Returns the name of this task definition, or "&lt;UNKNOWN_NAME&gt;" when it has none.
     * </pre>
     */
    @Override
    @ComputedProperty(dependencies = "name")
    public String getDisplayName()
    {
        String retval = "";
        retval = getName();
        retval = (retval == null ? "<UNKNOWN_NAME>" : retval);
        return retval;
    }

    /**
     * Returns the domain ID value corresponding to the current instance.
     *    @return IDValue
     */
    @Override
    public IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }

    @Override
    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    /**
     * Returns the owner of this object.
     * @return IDomainSubject
     */
    @Override
    public IDomainSubject getOwner()
    {
        return (IDomainSubject) super.getOwner();
    }

    /**
     * Returns the first task definition referencing this loop task definition, or null when there is none.
     * 
     * @return AbstractTaskDefinition
     */
    public AbstractTaskDefinition getTaskDefinition()
    {
        Collection<AbstractTaskDefinition> children = getTaskDefinitions();
        if(!children.isEmpty()) {
            return children.iterator().next();
        }
        return null;
    }

}
