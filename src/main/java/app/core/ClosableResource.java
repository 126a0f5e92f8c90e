/*
 * Abstract closeable resource: subclasses expose a handle, a snapshot and a size, while the
 * closing step is fixed here.
 */
package app.core;

import java.io.Closeable;

/*
 * 可关闭资源包装：关闭时释放句柄
 */
public abstract class ClosableResource implements Closeable, AutoCloseable {

    /*
     * 返回当前资源句柄
     */
    public abstract ResourceHandle getHandle();

    /*
     * 返回快照数据
     */
    public abstract SnapshotData getSnapshot();

    /*
     * 返回资源大小
     */
    public abstract long getSize();

    @Override
    public final void close() {
        // Whatever handle getHandle returns at close time is released, and subclasses cannot
        // override close.
        ResourceHandle handle = this.getHandle();
        ResourceUtils.release(handle);
    }
}
