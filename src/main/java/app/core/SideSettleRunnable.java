/*
 * Moves a SideSheetBehavior to the pending state held by its SheetSettler; the cast throws
 * ClassCastException if the settler holds a bottom-sheet behavior.
 */
package app.core;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Posted by a side sheet's SheetSettler: moves the sheet to the settler's stored state and lets
 * the settler post again.
 */
public final class SideSettleRunnable implements Runnable {
    public final int kind;
    public final SheetSettler settler;

    public SideSettleRunnable(int kind, SheetSettler settler) {
        this.kind = kind;
        this.settler = settler;
    }

    @Override
    public void run() {
        SheetSettler settler = this.settler;
        // The flag is cleared first so the settler can post again, and the newest pendingState is
        // the one applied.
        settler.scheduled = false;
        ((SideSheetBehavior) settler.behavior).setState(settler.pendingState);
    }
}
