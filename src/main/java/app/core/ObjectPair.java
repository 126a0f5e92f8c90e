/*
 * Immutable pair holding a ValueSource and an ExecutionContext in final fields.
 */
package app.core;

public final class ObjectPair {
    public final ValueSource first;
    public final ExecutionContext second;

    public ObjectPair(ValueSource first, ExecutionContext second) {
        this.first = first;
        this.second = second;
    }
}
