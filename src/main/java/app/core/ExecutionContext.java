/*
 * An empty interface; implementers take on no methods through it.
 */
package app.core;

public interface ExecutionContext {
}
