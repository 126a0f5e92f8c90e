// Stand-in for Material Components' com.google.android.material.bottomsheet.BottomSheetBehavior:
// only the members the app uses. dqEOi5RzSDMG is the name the app's code reads for the sheet view.
package com.google.android.material.bottomsheet;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior {
    /** The sheet's view, once the behavior is attached to one. */
    public WeakReference dqEOi5RzSDMG;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
