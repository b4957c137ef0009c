package com.drarara.commons.util.progress;

/**
 * Told of the progress of a job.
 */
public interface ISemProgressMonitor {

    /**
     * A job starts.
     *
     * @param name      the job's name
     * @param totalWork its units of work, -1 when unknown
     */
    void beginJob(String name, int totalWork);

    /** The current job is over. */
    void done();
}
