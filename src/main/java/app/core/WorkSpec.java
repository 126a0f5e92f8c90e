/*
 * An immutable work spec: id, generation and worker class name; the class name is what the worker
 * is later made from by reflection.
 */
package app.core;

/**
 * A stored piece of work: its id, the generation it is in and the worker class that does it.
 */
public final class WorkSpec {
    public final String id;
    public final int generation;
    public final String workerClassName;

    public WorkSpec(String id, int generation, String workerClassName) {
        this.id = id;
        this.generation = generation;
        this.workerClassName = workerClassName;
    }
}
