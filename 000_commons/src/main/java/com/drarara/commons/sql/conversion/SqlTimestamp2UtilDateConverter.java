package com.drarara.commons.sql.conversion;

import java.sql.Timestamp;
import java.util.Date;

/**
 * A timestamp column read as a java.util.Date (not as its Timestamp subclass).
 */
public class SqlTimestamp2UtilDateConverter implements IDBConverter<Timestamp, Date> {

    @Override
    public Date convertFromDB(Object pDBValue, Class<Date> pJavaClass) {
        return pDBValue == null ? null : new Date(((Date) pDBValue).getTime());
    }

    @Override
    public Timestamp convertToDB(Date pJavaValue) {
        return pJavaValue == null ? null : new Timestamp(pJavaValue.getTime());
    }
}
