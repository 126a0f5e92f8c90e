// Stand-in for lottie's LottieAnimationView: an image view whose drawable runs the animation.
// Field names are the ones the app's build uses.
package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable rGkBcLwirwI = new LottieDrawable();

    public LottieAnimationView(Context context) {
        super(context);
        setImageDrawable(rGkBcLwirwI);
    }
}
