package com.drarara.platform.engine.domain;

/**
 * A parameter of a plugin task.
 */
public interface IPluginParam {

    String getParamName();

    String getParamValue();
}
