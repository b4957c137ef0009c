package com.drarara.commons.sql.spring.jdbc;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.SQLErrorCodeSQLExceptionTranslator;

/**
 * JDBC templates whose SQL errors are translated with the error codes of the data source's database
 * (so that, e.g., a unique key violation is a {@link org.springframework.dao.DuplicateKeyException}).
 */
public final class CustomExceptionTranslatorSupport {

    private CustomExceptionTranslatorSupport() {
    }

    public static JdbcTemplate jdbcTemplate(DataSource dataSource) {
        final JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
        jdbcTemplate.setExceptionTranslator(new SQLErrorCodeSQLExceptionTranslator(dataSource));
        return jdbcTemplate;
    }

    public static NamedParameterJdbcTemplate namedParameterJdbcTemplate(DataSource dataSource) {
        return new NamedParameterJdbcTemplate(jdbcTemplate(dataSource));
    }
}
