package app.core

import android.widget.EditText

/** The field's current text as a String. */
fun EditText.textString(): String = text.toString()
