// Stand-in for ConstraintLayout's Guideline: an invisible line placed a given distance from its
// parent's begin or end.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;

public class Guideline extends View {
    public int guideEnd = -1;

    public Guideline(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setGuidelineEnd(int margin) {
        guideEnd = margin;
        requestLayout();
    }
}
