// Stand-in for material's MaterialButton: a button with an icon before its text, an icon tint and
// a ripple colour.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public Drawable icon;
    public ColorStateList iconTint;
    public ColorStateList rippleColor;

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconResource(int iconRes) {
        icon = getContext().getDrawable(iconRes).mutate();
        icon.setTintList(iconTint);
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    public void setIconTint(ColorStateList tint) {
        iconTint = tint;
        if (icon != null) {
            icon.setTintList(tint);
        }
    }

    /**
     * Only stores the colour here, whereas Material's MaterialButton also applies it to the
     * button's ripple background.
     */
    public void setRippleColor(ColorStateList color) {
        rippleColor = color;
    }
}
