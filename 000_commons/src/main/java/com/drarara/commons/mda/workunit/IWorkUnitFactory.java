package com.drarara.commons.mda.workunit;

/**
 * Creates work units.
 */
public interface IWorkUnitFactory {

    /**
     * @param pUser the user recorded as creator or updater of the objects the unit stores
     */
    IWorkUnit createWorkUnit(String pUser);
}
