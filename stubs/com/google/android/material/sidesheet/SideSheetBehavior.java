// Stand-in for Material Components' com.google.android.material.sidesheet.SideSheetBehavior:
// only the members the app uses. nDCCxGELtaw88CdOyiaf9 is the name the app's code reads for the
// sheet view.
package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    /** The sheet's view, once the behavior is attached to one. */
    public WeakReference nDCCxGELtaw88CdOyiaf9;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
