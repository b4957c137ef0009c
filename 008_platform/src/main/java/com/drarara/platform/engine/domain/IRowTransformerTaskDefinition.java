/*
 * Adds what a row transformer needs to write: the output SQL and its batch sizes, and per plugin
 * the output bindings and expressions, the cache table and validity, and the enricher API type.
 */
package com.drarara.platform.engine.domain;

import com.google.common.collect.SetMultimap;

import java.util.Map;
import java.util.Optional;

/**
 * A plugin task writing the plugins' outputs with its output SQL.
 */
public interface IRowTransformerTaskDefinition extends IPluginTaskDefinition {

    Integer getBatchUpdateSize();

    boolean isUpdateCounter();

    String getOutputSQL();

    Map<String, String> getBindingPerOutput(int number);

    /**
     * One output key can map to several distinct expressions.
     */
    SetMultimap<String, String> getExpressionsPerOutput(int number);

    int getProcessingBatchSize();

    Optional<String> getCacheTableName(int number);

    Integer getCacheValidityInHour(int number);

    ApiType getApiType(int number);
}
