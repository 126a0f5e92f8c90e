/*
 * Adds no behaviour to MaterialButton. Its only constructor is the (Context, AttributeSet) one
 * that layout inflation calls, so it can be built from XML but not from a Context alone.
 */
package dralalio.launcher.screen;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The app's extended floating action button: a material button with an icon and a label.
 */
public class CustomExtendedFab extends MaterialButton {
    public CustomExtendedFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
