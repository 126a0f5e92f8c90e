/*
 * Checks a dialog row item that shows a short toast with text from a provider keyed by its owner.
 * It also checks a tile holder that inflates its view with the parent's layout params, and the
 * search for unhandled key views over a set of tracked views. The item's recycle callback, its
 * match rule (owner key only) and its click failures are covered. For the view search, the tests
 * cover child visit order and how the listener tag is read.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogItemsAndTilesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A one-slot array lets the recycle lambda change the count from inside the lambda.
     */
    private final int[] recycled = {0};

    private ToastActionItem item(Owner owner, TextProvider text) {
        // The third argument is the recycle callback that onRecycled calls.
        return new ToastActionItem(new ItemHolder(owner), 1, () -> recycled[0]++,
                null, null, null, text, null, null);
    }

    @Test
    public void dialogItemsAndTiles() {
        // The provider gets the owner's key, so the toast reads "text for k".
        ToastActionItem item = item(new KeyedOwner("k"), key -> "text for " + key);
        assertEquals(R.layout.custom_icon_dialog_item, item.getLayoutResId());
        View row = View.inflate(context, item.getLayoutResId(), null);
        item.bindViewHolder(new ItemViewHolder(row));
        row.performClick();
        assertEquals("text for k", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        item.onRecycled();
        assertEquals(1, recycled[0]);
        // Items match by owner key alone: the other item has no text provider and still matches.
        assertTrue(item.matchesItem(item(new KeyedOwner("k"), null)));
        assertFalse(item.matchesItem(item(new KeyedOwner("j"), null)));

        FrameLayout parent = new FrameLayout(context);
        // The tile's view is inflated with the parent's FrameLayout params but is not attached to
        // the parent.
        BadgedTileHolder tile = new BadgedTileHolder(null, parent);
        assertNull(tile.itemView.getParent());
        assertTrue(tile.itemView.getLayoutParams() instanceof FrameLayout.LayoutParams);
        assertSame(tile.itemView.findViewById(R.id.badge), tile.badge);
    }

    @Test
    public void toastClickNeedsTextAndKeyedOwner() {
        View view = new View(context);
        // Click returns false when there is no provider or the provider returns null.
        assertFalse(item(new KeyedOwner("k"), null).onItemClick(view));
        assertFalse(item(new KeyedOwner("k"), key -> null).onItemClick(view));
        assertThrows(IllegalArgumentException.class,
                () -> item(new Owner() { }, key -> "x").onItemClick(view));
    }

    @Test
    public void unhandledViewSearch() {
        UnhandledKeyDispatcher dispatcher = new UnhandledKeyDispatcher();
        FrameLayout root = new FrameLayout(context);
        assertNull(dispatcher.findUnhandledView(root));

        List<String> order = new ArrayList<>();
        // Setting trackedViews directly limits the search to these views; with none set, the first
        // search found nothing.
        dispatcher.trackedViews = new WeakHashMap();
        dispatcher.trackedViews.put(root, null);
        for (String name : new String[] {"first", "last"}) {
            View child = new View(context) {
                public Object getTag(int key) {
                    order.add(name);
                    return super.getTag(key);
                }
            };
            root.addView(child);
            dispatcher.trackedViews.put(child, null);
        }
        assertNull(dispatcher.findUnhandledView(root));
        // The children are visited from last to first.
        assertEquals(List.of("last", "first"), order);

        root.setTag(R.id.tag_unhandled_key_listeners, new ArrayList());
        // An empty listener list still counts as no handler.
        assertNull(dispatcher.findUnhandledView(root));
        root.setTag(R.id.tag_unhandled_key_listeners, new ArrayList(List.of("listener")));
        // Entries in the list are used as listeners, so a String entry fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> dispatcher.findUnhandledView(root));
    }
}
