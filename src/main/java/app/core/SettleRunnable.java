/*
 * Moves a BottomSheetBehavior to the pending state held by its SheetSettler; the cast throws
 * ClassCastException if the settler holds another kind of behavior.
 */
package app.core;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Posted by a bottom sheet's SheetSettler: moves the sheet to the settler's stored state and lets
 * the settler post again.
 */
public final class SettleRunnable implements Runnable {
    public final int kind;
    public final SheetSettler settler;

    public SettleRunnable(int kind, SheetSettler settler) {
        this.kind = kind;
        this.settler = settler;
    }

    @Override
    public void run() {
        SheetSettler settler = this.settler;
        // The flag is cleared before setState so a new settle can be posted. pendingState is read
        // only at this point, so the latest value stored wins.
        settler.scheduled = false;
        ((BottomSheetBehavior) settler.behavior).setState(settler.pendingState);
    }
}
