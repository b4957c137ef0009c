/*
 * Holds a schedule setup made of a description, a cron expression, an active flag and a numeric
 * schedule type. It also owns data-location pulse configs and pulse jobs, which it creates and
 * removes through the ObjMgr. Each child stores the ownership reference, and the configuration
 * finds its children again by reverse lookup, so there is no child list to keep in sync. getOwner
 * returns null, so the configuration has no owner. The job definition and the latest logs are
 * taken from the first pulse job the manager returns, and the active data-location names are
 * gathered from children flagged active.
 */
package com.drarara.platform.repository.domain.repository;

import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class PulseConfiguration implements IDomainSubject  
{
    protected ObjMgr mObjectMgr;

    /**
     * Stores the manager only, with no registration and no seeded defaults; the boolean is never
     * read.
     */
    protected PulseConfiguration(boolean dummyForConstructorUniqueSignature,
                                 ObjMgr pObjectMgr)
    {
        mObjectMgr = pObjectMgr;
    }

    public PulseConfiguration(ObjMgr pObjectMgr)
    {
        mObjectMgr = pObjectMgr;
        mObjectMgr.registerObject(this);
        // isScheduleActive unboxes this property, so a missing value would throw
        // NullPointerException; storing false gives new instances a value to read.
        mObjectMgr.setPropVal(this, "ScheduleActive", false);
        // getScheduleType also unboxes an Integer, so it needs a stored value just as the flag
        // above does.
        mObjectMgr.setPropVal(this, "ScheduleType", 2);
    }

    public UUID getInternalID()
    {
            UUID retValue = 
                (UUID)mObjectMgr.getPropVal(this, "InternalID");
            return retValue;
    }

    public Long getInternalRevisionID()
    {
            Long retValue = 
                (Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
            return retValue;
    }

    public Date getInternalCreationDate()
    {
            Date retValue = 
                (Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
            return retValue;
    }

    public Date getInternalUpdateDate()
    {
            Date retValue = 
                (Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
            return retValue;
    }

    public String getInternalCreationUser()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "InternalCreationUser");
            return retValue;
    }

    public String getInternalUpdateUser()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
            return retValue;
    }

    public String getDescription()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "Description");
            return retValue;
    }

    public void setDescription(String pDescription)
    {
        mObjectMgr.setPropVal(this, "Description", pDescription);
    }

    public String getCronExpression()
    {
            String retValue = 
                (String)mObjectMgr.getPropVal(this, "CronExpression");
            return retValue;
    }

    public void setCronExpression(String pCronExpression)
    {
        mObjectMgr.setPropVal(this, "CronExpression", pCronExpression);
    }

    /**
     * The cast result is auto-unboxed, so a null stored value, possible for an instance built with
     * the bare-manager constructor, throws NullPointerException here.
     */
    public boolean isScheduleActive()
    {
            boolean retValue = 
                (Boolean)mObjectMgr.getPropVal(this, "ScheduleActive");
            return retValue;
    }

    public void setScheduleActive(boolean pScheduleActive)
    {
        mObjectMgr.setPropVal(this, "ScheduleActive", pScheduleActive);
    }

    public int getScheduleType()
    {
            int retValue = 
                (Integer)mObjectMgr.getPropVal(this, "ScheduleType");
            return retValue;
    }

    public void setScheduleType(int pScheduleType)
    {
        mObjectMgr.setPropVal(this, "ScheduleType", pScheduleType);
    }

    /**
     * The child constructor registers the new config and sets its owner reference to this
     * configuration, which is what getDataLocationPulseConfig looks up.
     */
    public DataLocationPulseConfig addDataLocationPulseConfig()
    {
            DataLocationPulseConfig child = 
                new DataLocationPulseConfig(mObjectMgr, this);
            return child;
    }

    /**
     * Ignores null and any child owned by a different configuration, so passing another
     * configuration's child deletes nothing.
     */
    public void removeDataLocationPulseConfig(DataLocationPulseConfig child)
    {
            if (child != null &&
                child.getPulseConfiguration() == this)
            {
                mObjectMgr.removeObject(child);
            }
    }

    /**
     * Reverse lookup over children whose owner reference points here; the order is whatever the
     * manager returns.
     */
    public Collection<DataLocationPulseConfig> getDataLocationPulseConfig()
    {
            Collection<DataLocationPulseConfig> retList = 
                (Collection<DataLocationPulseConfig>) mObjectMgr.getReferencingObjects("PulseConfigurationOwnsDataLocationPulseConfig",
                                                                                       this);
            return (retList);

    }

    public PulseJob addPulseJob()
    {
            PulseJob child = 
                new PulseJob(mObjectMgr, this);
            return child;
    }

    /**
     * Does the same ownership check as removeDataLocationPulseConfig before deleting, so a job
     * owned by another configuration is left alone.
     */
    public void removePulseJob(PulseJob child)
    {
            if (child != null &&
                child.getPulseConfiguration() == this)
            {
                mObjectMgr.removeObject(child);
            }
    }

    public Collection<PulseJob> getPulseJob()
    {
            Collection<PulseJob> retList = 
                (Collection<PulseJob>) mObjectMgr.getReferencingObjects("PulseConfigurationOwnsPulseJob",
                                                                        this);
            return (retList);

    }

    /**
     * Returns the fixed text "Pulse Configuration" whatever the instance's ID.
     */
    public String getDisplayName()
    {
        String retval = "";
        retval = getClass().getSimpleName() + " - " + getIDValue();
        retval = "Pulse Configuration";
        return retval;
    }

    public IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }

    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    public IDomainSubject getOwner()
    {
        return null;
    }

  /**
   * Builds a new list on each call, in the manager's child order. For example, children for
   * locations A (active), B (inactive) and C (active) give [A, C].
   */
  public List<String> getActiveDataLocationName()
  {
    List<String> list = new ArrayList<String>();
    for (DataLocationPulseConfig dlPulseConfig : getDataLocationPulseConfig())
    {
      if (dlPulseConfig.isActive())
      {
        list.add(dlPulseConfig.getDataLocation().getName());
      }
    }
    return list;
  }

  /**
   * Uses only the first pulse job the collection yields, so with several jobs the result depends
   * on iteration order. Returns null when there are no jobs or when the first job has no
   * definition.
   */
  public JobDefinition getJobDefinition() 
  {
    Collection<PulseJob> jobs = getPulseJob();
    if(!jobs.isEmpty()) {
      return jobs.iterator().next().getJobDefinition();
    }
    return null;
  }

  /**
   * Returns an immutable empty list when no definition can be reached, otherwise the definition's
   * own latest logs.
   */
  public List<JobLog> getLatestJobLogs() 
  {
    JobDefinition jobDef = getJobDefinition();
    if( jobDef != null ) {
      return jobDef.getLatestJobLogs();
    }
    return Collections.emptyList();
  }

}
