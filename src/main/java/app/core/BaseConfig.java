/*
 * Abstract ConfigNode base whose constructor passes null for both superclass arguments.
 */
package app.core;

public abstract class BaseConfig extends ConfigNode {
    protected BaseConfig() {
        super(null, null);
    }
}
