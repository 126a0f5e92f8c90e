// Stand-in for material components' TextInputLayout: a layout around a text field that shows an
// error text below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView errorView;

    public TextInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        addView(errorView);
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }
}
