/*
 * A one-method mapping contract: apply takes an untyped value and returns one.
 */
package app.core;

/**
 * A step that maps one value to another; ActionDispatcher applies an Input with it.
 */
public interface SourcePosition {
    Object apply(Object obj);
}
