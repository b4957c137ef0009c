package com.drarara.commons.util.progress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A progress monitor for callers with nobody to show progress to: it only logs the jobs, at debug level.
 */
public class LazySemProgressMonitor implements ISemProgressMonitor {

    private static final Logger logger = LoggerFactory.getLogger(LazySemProgressMonitor.class);

    private String jobName;

    @Override
    public void beginJob(String name, int totalWork) {
        jobName = name;
        logger.debug("{} started", name);
    }

    @Override
    public void done() {
        logger.debug("{} done", jobName);
    }
}
