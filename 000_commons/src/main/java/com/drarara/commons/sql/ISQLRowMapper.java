package com.drarara.commons.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps the current row of a result set to an object.
 */
@FunctionalInterface
public interface ISQLRowMapper<T> {

    T mapRow(ResultSet resultSet) throws SQLException;
}
