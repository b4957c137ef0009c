package com.drarara.platform.engine.domain;

/**
 * A plugin task writing the rows the plugin rejects with its error SQL.
 */
public interface IRowValidatorTaskDefinition extends IPluginTaskDefinition {

    boolean isErrorCounter();

    Integer getBatchSize();

    String getErrorSQL();
}
