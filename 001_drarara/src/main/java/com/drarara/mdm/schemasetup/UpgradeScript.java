/*
 * Pairs a parsed change set with the version it brings a schema to. XmlUpgradeScriptLoader builds
 * it from XML, and both values are set once at construction and returned unchanged.
 */
package com.drarara.mdm.schemasetup;

import com.drarara.commons.util.version.Version;
import com.drarara.mdm.schemasetup.dbchangeset.jaxb.DBChangeSet;

/**
 * The changes that bring a schema to a version.
 */
public class UpgradeScript {

    private final Version toVersion;
    private final DBChangeSet dbChangeSet;

    public UpgradeScript(Version toVersion, DBChangeSet dbChangeSet) {
        this.toVersion = toVersion;
        this.dbChangeSet = dbChangeSet;
    }

    public Version getToVersion() {
        return toVersion;
    }

    public DBChangeSet getDBChangeSet() {
        return dbChangeSet;
    }
}
