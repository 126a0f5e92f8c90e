/*
 * Each holder gets a new Object as its uid, so no two holders share one, and it wraps the source
 * in a WrappedSource together with the lazy flag.
 */
package app.core;

/**
 * A playlist place for a source, known by a fresh uid.
 */
public final class SourceHolder {
    public final Object uid = new Object();
    public final WrappedSource wrapped;

    public SourceHolder(MediaSourceNode source, boolean lazy) {
        this.wrapped = new WrappedSource(source, lazy);
    }
}
