/*
 * Searches a view tree for a tracked view that carries unhandled-key listeners. Children are
 * checked before their parent, in reverse index order, and the first non-null result wins.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    /**
     * This list is static, so all instances share it.
     */
    public static final ArrayList unhandledListeners = new ArrayList();
    public WeakHashMap trackedViews;
    public SparseArray sparseTags;
    public WeakReference rootRef;

    public final View findUnhandledView(View view) {
        WeakHashMap weakHashMap = this.trackedViews;
        // A view is never searched unless it is in trackedViews, so a null map ends the search at
        // once.
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
                View child = this.findUnhandledView(viewGroup.getChildAt(i));
                // Null only means this subtree gave no result; the loop goes on to the next
                // lower-indexed child.
                if (child == null) continue;
                return child;
            }
        }
        Object object = view.getTag(R.id.tag_unhandled_key_listeners);
        if (object != null) {
            ArrayList arrayList = (ArrayList)object;
            for (int i = arrayList.size() - 1; i >= 0; --i) {
                arrayList.get(i);
                // Any registered listener ends in a failed cast.
                throw new ClassCastException();
            }
        }
        // Reached when no descendant matched and the view has no listener list under the tag.
        return null;
    }
}
