/*
 * Converts between a numeric column value and a Long; null maps to null in both directions.
 */
package com.drarara.commons.sql.conversion;

import java.math.BigDecimal;

/**
 * A numeric column read as a Long.
 */
public class BigDecimal2LongConverter implements IDBConverter<BigDecimal, Long> {

    @Override
    public Long convertFromDB(Object pDBValue, Class<Long> pJavaClass) {
        // Casts to Number, not BigDecimal, so a Long, Integer or BigDecimal from the driver all
        // work.
        return pDBValue == null ? null : Long.valueOf(((Number) pDBValue).longValue());
    }

    @Override
    public BigDecimal convertToDB(Long pJavaValue) {
        return pJavaValue == null ? null : BigDecimal.valueOf(pJavaValue.longValue());
    }
}
