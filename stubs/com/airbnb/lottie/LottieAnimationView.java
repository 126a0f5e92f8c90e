// Stand-in for lottie's LottieAnimationView: an image view whose drawable runs the animation.
package com.airbnb.lottie;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable lottieDrawable = new LottieDrawable();

    public LottieAnimationView(Context context) {
        super(context);
        setImageDrawable(lottieDrawable);
    }
}
