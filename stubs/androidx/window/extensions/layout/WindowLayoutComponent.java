// Stand-in for the device's androidx.window.extensions.layout.WindowLayoutComponent. A device part
// is not rebuilt here: this one keeps the listeners registered per context and passes them the
// layout info that onLayoutChanged reports, as a device does when a window's layout changes.
package androidx.window.extensions.layout;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class WindowLayoutComponent {
    public final Map<Consumer<WindowLayoutInfo>, Context> listeners = new LinkedHashMap<>();

    public void addWindowLayoutInfoListener(Context context, Consumer<WindowLayoutInfo> consumer) {
        listeners.put(consumer, context);
    }

    public void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
        listeners.remove(consumer);
    }

    public void onLayoutChanged(Context context, WindowLayoutInfo info) {
        for (Map.Entry<Consumer<WindowLayoutInfo>, Context> entry : Map.copyOf(listeners).entrySet()) {
            if (entry.getValue() == context) {
                entry.getKey().accept(info);
            }
        }
    }
}
