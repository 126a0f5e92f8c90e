package app.core;

import java.io.Closeable;

/**
 * The underlying handle of a ClosableResource; closing it releases it.
 */
public interface ResourceHandle extends Closeable {
}
