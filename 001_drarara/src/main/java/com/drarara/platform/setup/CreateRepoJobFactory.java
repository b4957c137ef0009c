/*
 * Builds the repository install job. It loads the repository schema from two classpath XML
 * resources and hands it to SchemaSetupHelper, together with the target table name, the repository
 * type and a job name derived from the build version. The schema is loaded on first use and then
 * kept.
 */
package com.drarara.platform.setup;

import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.meta.DBType;
import com.drarara.commons.util.io.IOUtil;
import com.drarara.mdm.runtime.model.dbschema.IDBSchema;
import com.drarara.mdm.runtime.model.dbschema.impl.DBSchemaLoader;
import com.drarara.platform.engine.joblogimpl.JobInstance;
import com.drarara.xdm.licensekey.legacy.LicenseKeyUtil;

import jakarta.xml.bind.JAXBException;

/**
 * Factory for the job installing the repository.
 */
public class CreateRepoJobFactory {

    private static final String REPO_TABLE_NAME = "MTA_REPOSITORY";

    private static final String REPOSITORY_XML_RESOURCE = "xml/repository.xml";

    private IDBSchema schema;

    /**
     * Creating the JAXB contexts up front makes a JAXB setup problem fail construction with an
     * IllegalStateException instead of surfacing in the first job.
     */
    public CreateRepoJobFactory() {
        // Eagerly initialize the JAXB contexts
        try {
            DBSchemaLoader.getDbSchemaJaxbContext();
            DBSchemaLoader.getFunctionsJaxbContext();
            LicenseKeyUtil.getJAXBContext();
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The functions file is chosen by the enum constant name of the database type, so each
     * supported type needs its own repositoryFunctions resource.
     */
    public static IDBSchema repositoryDBSchema(DBType dbType) {
        return DBSchemaLoader.fromXML(
                IOUtil.getResourceAsBytes(CreateRepoJobFactory.class, REPOSITORY_XML_RESOURCE),
                IOUtil.getResourceAsBytes(CreateRepoJobFactory.class, "xml/repositoryFunctions-" + dbType.name() + ".xml"));
    }

    public JobInstance createCreateRepositoryJobInstance(RepositoryType pRepoType, String repositoryName, String pUsername, DBMeta pDBMeta) {
        String repoVersion = GlobalVersions.buildVersion().toString();
        String jobDefName = "Install Repository Version " + repoVersion;
        return SchemaSetupHelper.createJobInstance(getSchema(pDBMeta.getDBType()), REPO_TABLE_NAME, pRepoType.name(),
            repositoryName, pUsername, pDBMeta, jobDefName, repoVersion);
    }

    public IDBSchema getSchema(DBType dbType) {
        // The database type only matters on the first call; later calls return the cached schema
        // whatever type they pass.
        if (schema == null) {
            schema = repositoryDBSchema(dbType);
        }
        return schema;
    }
}
