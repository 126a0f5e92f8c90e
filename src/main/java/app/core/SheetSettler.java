package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

/**
 * One class serves four roles, chosen by behaviorType: 0 bottom sheet, 1 side sheet, 2 builder, 3
 * built instance. The other fields change meaning with it.
 */
public final class SheetSettler {
    public final int behaviorType;
    public Object behavior;
    public Object callback;
    public boolean scheduled;
    public int pendingState;

    // ------------------------------------------------------------------
    // constructors
    // ------------------------------------------------------------------

    /** builder constructor – type 2 */
    public SheetSettler() {
        this.behaviorType = 2;
    }

    /** builder‑build constructor – type 3 */
    public SheetSettler(SheetSettler builder, ViewTarget[] config, boolean animate, int duration) {
        this.behaviorType = 3;
        // In type 3, behavior holds the builder, callback the config array, scheduled the animate
        // flag and pendingState the duration.
        this.behavior = builder;
        this.callback = config;
        // Animation is on only when a config array is present.
        this.scheduled = config != null && animate;
        this.pendingState = duration;
    }

    /** bottom‑sheet behavior constructor – type 0 */
    public SheetSettler(BottomSheetBehavior behavior) {
        this.behaviorType = 0;
        this.behavior = behavior;
        this.callback = new SettleRunnable(2, this);
    }

    /** side‑sheet behavior constructor – type 1 */
    public SheetSettler(SideSheetBehavior behavior) {
        this.behaviorType = 1;
        this.behavior = behavior;
        this.callback = new SideSettleRunnable(6, this);
    }

    // ------------------------------------------------------------------
    // static factory
    // ------------------------------------------------------------------

    /** Factory that returns a fresh builder with {@code scheduled} set and {@code pendingState} 0. */
    public static SheetSettler create() {
        SheetSettler b = new SheetSettler();
        b.scheduled = true;
        b.pendingState = 0;
        return b;
    }

    // ------------------------------------------------------------------
    // builder methods
    // ------------------------------------------------------------------

    /** Builds a type‑3 instance out of this builder; {@code callback} must be set. */
    public SheetSettler build() {
        // Only callback is checked. behavior must be null or a ViewTarget[] for the cast below to
        // succeed.
        Checks.checkArgument(
                "execute parameter required",
                callback != null
        );
        return new SheetSettler(
                this,
                (ViewTarget[]) behavior,
                scheduled,
                pendingState
        );
    }

    // ------------------------------------------------------------------
    // settle logic (behaviour)
    // ------------------------------------------------------------------

    public void settle(int state) {
        // Types 2 and 3 fall into the default branch and fail its cast, so call this only on types
        // 0 and 1.
        switch (behaviorType) {
            case 0 -> {
                BottomSheetBehavior controller = (BottomSheetBehavior) behavior;
                // Does nothing, not even storing the state, while viewRef is null or holds no view.
                if (controller.viewRef != null &&
                        controller.viewRef.get() != null) {

                    // The state is stored before posting, so calls made while a runnable is
                    // already posted only overwrite the target state.
                    this.pendingState = state;
                    // At most one runnable is posted while scheduled is true.
                    if (!this.scheduled) {
                        View v = (View) controller.viewRef.get();
                        // Touches the shared view map before posting.
                        WeakHashMap map = ViewSupport.viewMap;
                        v.postOnAnimation((SettleRunnable) this.callback);
                        this.scheduled = true;
                    }
                }
            }
            default -> {
                SideSheetBehavior controller = (SideSheetBehavior) behavior;
                // Same guards and ordering as the bottom sheet branch.
                if (controller.viewRef != null &&
                        controller.viewRef.get() != null) {

                    this.pendingState = state;
                    if (!this.scheduled) {
                        View v = (View) controller.viewRef.get();
                        // Touches the shared view map before posting.
                        WeakHashMap map = ViewSupport.viewMap;
                        v.postOnAnimation((SideSettleRunnable) this.callback);
                        this.scheduled = true;
                    }
                }
            }
        }
    }
}
