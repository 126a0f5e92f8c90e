// Stand-in for Material Components' com.google.android.material.sidesheet.SideSheetBehavior:
// only the members the app uses.
package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    /** The sheet's view, once the behavior is attached to one. */
    public WeakReference viewRef;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
