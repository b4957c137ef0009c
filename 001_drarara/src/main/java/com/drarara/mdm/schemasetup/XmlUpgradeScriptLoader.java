package com.drarara.mdm.schemasetup;

import com.drarara.commons.util.version.Version;
import com.drarara.mdm.schemasetup.dbchangeset.jaxb.DBChangeSet;

import java.io.IOException;
import java.io.InputStream;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

/**
 * Reads an upgrade script, the XML form of a {@link DBChangeSet}:
 *
 * <pre>
 * &lt;dbChangeSet&gt;
 *   &lt;ddl name="..." [dbType="POSTGRESQL"]&gt;&lt;sql&gt;create table ...&lt;/sql&gt;&lt;/ddl&gt;
 *   &lt;dml name="..."&gt;&lt;sql&gt;update ...&lt;/sql&gt;&lt;/dml&gt;
 *   &lt;java name="..." runtimeTask="runnableKey"/&gt;
 * &lt;/dbChangeSet&gt;
 * </pre>
 */
public class XmlUpgradeScriptLoader {

    private static JAXBContext jaxbContext;

    public static synchronized JAXBContext getJaxbContext() throws JAXBException {
        if (jaxbContext == null) {
            jaxbContext = JAXBContext.newInstance(DBChangeSet.class);
        }
        return jaxbContext;
    }

    /**
     * @param toVersion the version the script upgrades to
     */
    public UpgradeScript load(InputStream inputStream, Version toVersion) throws IOException {
        try {
            final DBChangeSet changeSet = (DBChangeSet) getJaxbContext().createUnmarshaller().unmarshal(inputStream);
            return new UpgradeScript(toVersion, changeSet);
        } catch (JAXBException e) {
            throw new IOException("Invalid upgrade script to version " + toVersion, e);
        }
    }
}
