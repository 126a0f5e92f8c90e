// Stand-in for androidx.window.extensions.layout.WindowLayoutInfo (the device's window extensions):
// the display features of a window, as the device reports them.
package androidx.window.extensions.layout;

import java.util.List;

public final class WindowLayoutInfo {
    public final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<Object> getDisplayFeatures() {
        return displayFeatures;
    }
}
