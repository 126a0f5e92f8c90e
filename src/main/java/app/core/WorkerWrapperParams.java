/*
 * Builds a wrapper's inputs and creates the worker eagerly from the spec's class name.
 */
package app.core;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * What a worker's wrapper is built from; the worker itself is made here from the spec's worker
 * class.
 */
public final class WorkerWrapperParams {
    public final WorkSpec workSpec;
    public final Object worker;

    public WorkerWrapperParams(Context appContext, Configuration configuration, TaskExecutor workTaskExecutor,
            WorkProcessor processor, WorkDatabase workDatabase, WorkSpec workSpec, List tags) {
        this.workSpec = workSpec;
        try {
            // getConstructor finds only a public no-argument constructor; a missing class or
            // constructor, or a constructor that throws, ends in an IllegalStateException that
            // names the class.
            this.worker = Class.forName(workSpec.workerClassName).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create worker " + workSpec.workerClassName, e);
        }
    }
}
