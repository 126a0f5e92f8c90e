/*
 * A no-argument callback that returns one value of any type when invoked.
 */
package app.core;

public interface Producer {
    Object invoke();
}
