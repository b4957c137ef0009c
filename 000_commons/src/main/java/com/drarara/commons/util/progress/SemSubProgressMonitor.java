package com.drarara.commons.util.progress;

/**
 * Monitor of a job run as a part of the job of another monitor: the part's job is reported
 * through the parent monitor.
 */
public class SemSubProgressMonitor implements ISemProgressMonitor {

    private final ISemProgressMonitor parent;

    public SemSubProgressMonitor(ISemProgressMonitor parent) {
        this.parent = parent;
    }

    @Override
    public void beginJob(String name, int totalWork) {
        parent.beginJob(name, totalWork);
    }

    @Override
    public void done() {
        parent.done();
    }
}
