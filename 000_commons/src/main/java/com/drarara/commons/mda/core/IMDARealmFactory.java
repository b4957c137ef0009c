package com.drarara.commons.mda.core;

import javax.sql.DataSource;

/**
 * Gives the realms of a domain by qualifier.
 */
public interface IMDARealmFactory {

    /**
     * @throws InvalidRealmQualifierException if the domain has no such realm
     */
    IMDARealm getRealm(String pQualifier);

    /**
     * @return the data source the realms store their objects in
     */
    DataSource getDataSource();
}
