/*
 * Immutable handle to a started image load: it wraps a Task, and the Task returns the result
 * object it was made with, unchanged.
 */
package app.core;

/**
 * Names a started image load and the task that carries its result.
 */
public final class RequestId {
    private final Task task;

    public RequestId(Task task) {
        this.task = task;
    }

    public Task getTask() {
        return task;
    }

    public static final class Task {
        private final Object result;

        public Task(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }
    }
}
