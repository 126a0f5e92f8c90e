// Stand-in for core-ktx's SharedPreferences.edit {} (androidx.core.content): runs the block on an
// editor, then commits it when commit is true and applies it otherwise.
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
