package com.drarara.platform.engine.domain;

import java.util.Set;

/**
 * The named parameter values of a job.
 */
public interface IJobParams {

    Set<String> getSupportedParamNames();

    Object getParamValue(String pParamName);
}
