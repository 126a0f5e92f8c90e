// Stand-in for androidx.window.layout.adapter.extensions.MulticastConsumer: one consumer per
// context that hands each layout info it accepts to all of its listeners, and remembers the last
// one for listeners added later. Field and method names are the ones the app's build uses.
package androidx.window.layout.adapter.extensions;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class MulticastConsumer implements Consumer<WindowLayoutInfo> {
    public final Context context;
    public final ReentrantLock ueLYkvBKsVTdqZ0Ioz1BNX2meLl = new ReentrantLock();
    public final Set<Consumer<WindowLayoutInfo>> H070MiqCJei3W4TJIzY = new LinkedHashSet<>();
    public WindowLayoutInfo lastInfo;

    public MulticastConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(WindowLayoutInfo info) {
        ueLYkvBKsVTdqZ0Ioz1BNX2meLl.lock();
        try {
            lastInfo = info;
            for (Consumer<WindowLayoutInfo> listener : H070MiqCJei3W4TJIzY) {
                listener.accept(info);
            }
        } finally {
            ueLYkvBKsVTdqZ0Ioz1BNX2meLl.unlock();
        }
    }

    // Adds a listener; it gets the last layout info at once when there is one.
    public void D1IgdmGLhr94DsM1HwUEQO(Consumer<WindowLayoutInfo> listener) {
        ueLYkvBKsVTdqZ0Ioz1BNX2meLl.lock();
        try {
            if (lastInfo != null) {
                listener.accept(lastInfo);
            }
            H070MiqCJei3W4TJIzY.add(listener);
        } finally {
            ueLYkvBKsVTdqZ0Ioz1BNX2meLl.unlock();
        }
    }
}
