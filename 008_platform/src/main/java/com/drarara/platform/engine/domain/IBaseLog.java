package com.drarara.platform.engine.domain;

import java.util.Date;
import java.util.List;

/**
 * The log of a job or task execution.
 */
public interface IBaseLog {

    String getName();

    ExecutionLogStatus getStatus();

    Date getStartDate();

    Date getEndDate();

    Long getRowCount();

    Long getSelCount();

    Long getUpdCount();

    Long getInsCount();

    Long getMrgCount();

    Long getDelCount();

    Long getErrCount();

    String getMessage();

    /** The logs of the child tasks, in their order. */
    List<ITaskLog> getTaskLog();
}
