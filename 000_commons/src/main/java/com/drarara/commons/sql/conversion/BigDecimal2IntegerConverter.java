/*
 * Converts between a numeric column value and an Integer; null passes through unchanged in both
 * directions.
 */
package com.drarara.commons.sql.conversion;

import java.math.BigDecimal;

/**
 * A numeric column read as an Integer.
 */
public class BigDecimal2IntegerConverter implements IDBConverter<BigDecimal, Integer> {

    @Override
    public Integer convertFromDB(Object pDBValue, Class<Integer> pJavaClass) {
        // Reads through Number rather than BigDecimal, so any Number the driver returns is
        // accepted.
        return pDBValue == null ? null : Integer.valueOf(((Number) pDBValue).intValue());
    }

    @Override
    public BigDecimal convertToDB(Integer pJavaValue) {
        return pJavaValue == null ? null : BigDecimal.valueOf(pJavaValue.longValue());
    }
}
