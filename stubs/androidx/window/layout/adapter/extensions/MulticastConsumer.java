// Stand-in for androidx.window.layout.adapter.extensions.MulticastConsumer: one consumer per
// context that hands each layout info it accepts to all of its listeners, and remembers the last
// one for listeners added later.
package androidx.window.layout.adapter.extensions;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class MulticastConsumer implements Consumer<WindowLayoutInfo> {
    public final Context context;
    public final ReentrantLock globalLock = new ReentrantLock();
    public final Set<Consumer<WindowLayoutInfo>> registeredListeners = new LinkedHashSet<>();
    public WindowLayoutInfo lastInfo;

    public MulticastConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(WindowLayoutInfo info) {
        globalLock.lock();
        try {
            lastInfo = info;
            for (Consumer<WindowLayoutInfo> listener : registeredListeners) {
                listener.accept(info);
            }
        } finally {
            globalLock.unlock();
        }
    }

    // Adds a listener; it gets the last layout info at once when there is one.
    public void addListener(Consumer<WindowLayoutInfo> listener) {
        globalLock.lock();
        try {
            if (lastInfo != null) {
                listener.accept(lastInfo);
            }
            registeredListeners.add(listener);
        } finally {
            globalLock.unlock();
        }
    }
}
