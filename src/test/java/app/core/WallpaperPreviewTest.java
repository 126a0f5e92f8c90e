/*
 * Checks the wallpaper collection screen: how it lays out around system bars and how it handles
 * the image picker round trip. The insets listener places the preview below the status bar and
 * keeps the grid and guideline clear of the navigation bar. The pick button starts a content
 * request, and only a successful result for that same request that carries a Uri ends loading and
 * shows the preview. Category thumbnails compare equal by their wallpaper info.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewTest {
    @Test
    public void pickAWallpaperToPreview() {
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        // The status bar takes 72 px at the top and the navigation bar 48 px at the bottom, so
        // each expected value below adds one of these numbers.
        WindowInsetsState insets = new WindowInsetsState(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 72, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        // The listener returns the insets it was given, the same object, rather than consuming
        // them.
        assertSame(insets, activity.listener.onApplyInsets(activity.grid, insets));
        // Top margin = material36 converted to px + the 72 px status bar.
        assertEquals(activity.toPx(R.dimen.material36) + 72,
                ((ViewGroup.MarginLayoutParams) activity.previewContainer.getLayoutParams()).topMargin);
        // The guideline ends exactly the 48 px navigation bar from the bottom.
        assertEquals(48, activity.topGuideline.guideEnd);
        // Bottom padding = material8 in px + the 48 px navigation bar, so the last grid row clears
        // it.
        assertEquals(activity.toPx(R.dimen.material8) + 48, activity.grid.getPaddingBottom());

        activity.pickButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        Uri uri = Uri.parse("content://wallpapers/picked");
        // Three bytes are registered so the resolver can open the picked Uri when the real result
        // arrives.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // No Uri, a cancelled pick and another request's result change nothing.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent().setData(uri));
        shadowOf(activity).callOnActivityResult(request.requestCode + 1, Activity.RESULT_OK, new Intent().setData(uri));
        // After the three ignored results the screen still reports loading and the preview stays
        // hidden.
        assertTrue(activity.isLoading);
        assertEquals(View.GONE, activity.previewImage.getVisibility());

        // Only a RESULT_OK for this request's code with a Uri set ends loading and shows the
        // preview.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertFalse(activity.isLoading);
        assertEquals(View.VISIBLE, activity.previewImage.getVisibility());
        assertNotNull(activity.preview);
        // The loaded preview drawable is the one the image view displays.
        assertSame(activity.preview, activity.previewImage.getDrawable());
    }

    @Test
    public void categoryThumbnailsMatchOnlyCategoriesWithEqualInfo() {
        WallpaperCategoryThumbnail thumbnail = new WallpaperCategoryThumbnail(info("nature"), null);
        assertEquals(R.layout.wallpaper_collection_category_thumbnail, thumbnail.getLayoutId());
        // Two thumbnails built from separate infos with the same id count as the same content.
        assertTrue(thumbnail.isSameContent(new WallpaperCategoryThumbnail(info("nature"), null)));
        assertFalse(thumbnail.isSameContent(new WallpaperCategoryThumbnail(info("city"), null)));
        // The argument is cast to a thumbnail, so passing any other type throws ClassCastException
        // instead of returning false.
        assertThrows(ClassCastException.class, () -> thumbnail.isSameContent(info("nature")));
    }

    /**
     * Fills in only the id, which is all the equality checks above rely on.
     */
    private static WallpaperInfo info(String id) {
        WallpaperInfo info = new WallpaperInfo();
        info.id = id;
        return info;
    }
}
