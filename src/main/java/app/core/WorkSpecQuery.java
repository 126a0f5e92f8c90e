/*
 * Callable that reads one work spec and its tags from the processor's database; the tags come back
 * through the passed list and the spec as the return value.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Run in the database's transaction: adds the id's tags to tags and returns its stored spec, or
 * null when there is none. kind names the call site.
 */
public final class WorkSpecQuery implements Callable<Object> {
    public final WorkProcessor processor;
    public final List tags;
    public final String workSpecId;

    public WorkSpecQuery(WorkProcessor processor, List tags, String workSpecId, int kind) {
        this.processor = processor;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public Object call() {
        WorkDatabase database = this.processor.workDatabase;
        List stored = database.workTags.get(this.workSpecId);
        if (stored != null) {
            // Appends to the caller's list rather than replacing it; an id with no stored tags
            // adds nothing.
            this.tags.addAll(stored);
        }
        return database.workSpecs.get(this.workSpecId);
    }
}
