package com.drarara.platform.engine.core;

import java.util.function.Function;

/**
 * The Java code of a custom Java task, registered under a key in the job's configuration.
 */
public interface IRunnable {

    /** @return the number of rows it processed */
    long run(IExecutionContext context);

    /** Asks a running {@link #run} to stop. */
    void suspend();

    /** A runnable that runs the function and cannot be suspended. */
    static IRunnable fromRunFunction(Function<IExecutionContext, Long> runFunction) {
        return new IRunnable() {
            @Override
            public long run(IExecutionContext context) {
                return runFunction.apply(context);
            }

            @Override
            public void suspend() {
            }
        };
    }
}
