/*
 * Maps one untyped value to an untyped result.
 */
package app.core;

/**
 * A one-argument function of the app, such as a cleanup action run with the failure that ended a
 * job.
 */
public interface ApplyFunction {
    Object apply(Object value);
}
