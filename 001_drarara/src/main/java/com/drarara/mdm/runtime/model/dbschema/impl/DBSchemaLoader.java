package com.drarara.mdm.runtime.model.dbschema.impl;

import com.drarara.mdm.runtime.model.dbschema.IDBSchema;

import java.io.ByteArrayInputStream;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

/**
 * Reads a schema from its XML description, and the database functions from the functions file of a database type.
 *
 * <pre>
 * &lt;dbSchema&gt;
 *   &lt;sequence name="SEQ"/&gt;
 *   &lt;table name="T" primaryKey="ID"&gt;
 *     &lt;column name="ID" type="UUID" nullable="false"/&gt;
 *     &lt;column name="NAME" type="STRING" length="128"/&gt;
 *     &lt;index name="T_NAME_IX" columns="NAME" unique="true"/&gt;
 *   &lt;/table&gt;
 * &lt;/dbSchema&gt;
 *
 * &lt;dbFunctions&gt;
 *   &lt;function name="F"&gt;&lt;sql&gt;create function ...&lt;/sql&gt;&lt;/function&gt;
 * &lt;/dbFunctions&gt;
 * </pre>
 */
public final class DBSchemaLoader {

    private static JAXBContext dbSchemaJaxbContext;
    private static JAXBContext functionsJaxbContext;

    private DBSchemaLoader() {
    }

    public static synchronized JAXBContext getDbSchemaJaxbContext() throws JAXBException {
        if (dbSchemaJaxbContext == null) {
            dbSchemaJaxbContext = JAXBContext.newInstance(DBSchema.class);
        }
        return dbSchemaJaxbContext;
    }

    public static synchronized JAXBContext getFunctionsJaxbContext() throws JAXBException {
        if (functionsJaxbContext == null) {
            functionsJaxbContext = JAXBContext.newInstance(DBFunctions.class);
        }
        return functionsJaxbContext;
    }

    public static IDBSchema fromXML(byte[] schemaXml) {
        return fromXML(schemaXml, null);
    }

    public static IDBSchema fromXML(byte[] schemaXml, byte[] functionsXml) {
        try {
            DBSchema schema = (DBSchema) getDbSchemaJaxbContext().createUnmarshaller().unmarshal(new ByteArrayInputStream(schemaXml));
            if (functionsXml != null) {
                DBFunctions functions = (DBFunctions) getFunctionsJaxbContext().createUnmarshaller().unmarshal(new ByteArrayInputStream(functionsXml));
                schema.setFunctions(functions.getFunctions());
            }
            return schema;
        } catch (JAXBException e) {
            throw new IllegalArgumentException("Invalid schema description", e);
        }
    }
}
