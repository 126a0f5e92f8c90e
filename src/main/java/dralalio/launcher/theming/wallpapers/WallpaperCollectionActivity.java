/*
 * Builds its layout in code: a hidden preview, a pick button, a guideline and a wallpaper grid,
 * stacked vertically. The pick button opens the system content picker. onActivityResult hands the
 * chosen Uri, or null, to WallpaperPreviewListener, which also receives the window insets.
 * showPreview only stores its argument and touches no view.
 */
package dralalio.launcher.theming.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.core.WallpaperPreviewListener;
import app.core.WindowInsetsState;
import dralalio.launcher.R;

/**
 * Wallpaper collection screen: a grid of wallpapers and a preview of a picked image.
 */
public class WallpaperCollectionActivity extends Activity {
    /** The request that asks for an image to preview. */
    public static final int REQUEST_PICK_IMAGE = 1;
    public FrameLayout previewContainer;
    public ImageView previewImage;
    public Button pickButton;
    public Guideline topGuideline;
    public RecyclerView grid;
    public final GridAdapter adapter = new GridAdapter();
    /**
     * Starts as true; the grid adapter keeps its own separate loading flag.
     */
    public boolean isLoading = true;
    public Object preview;
    /**
     * Built at construction with this activity, before onCreate has made any views.
     */
    public final WallpaperPreviewListener listener = new WallpaperPreviewListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewContainer = new FrameLayout(this);
        previewImage = new ImageView(this);
        // Set to GONE, so the empty preview takes no space until something shows it.
        previewImage.setVisibility(ImageView.GONE);
        previewContainer.addView(previewImage);
        pickButton = new Button(this);
        pickButton.setText(R.string.wallpaper_pick);
        pickButton.setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE));
        topGuideline = new Guideline(this);
        grid = new RecyclerView(this);
        grid.setAdapter(adapter);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the preview is full width, the button is
        // sized to its text and the grid fills the rest.
        root.addView(previewContainer, new LinearLayout.LayoutParams(-1, -2));
        root.addView(pickButton, new LinearLayout.LayoutParams(-2, -2));
        root.addView(topGuideline);
        root.addView(grid, new LinearLayout.LayoutParams(-1, -1));
        // Each dispatch wraps the platform insets, passes them to the listener with the view, and
        // returns the impl of the listener's result to the framework.
        root.setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyInsets(view, new WindowInsetsState(insets)).impl);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGE) {
            // Cancelled or empty results reach the listener as null, and other request codes are
            // ignored here.
            listener.onResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    /**
     * Takes a dimension resource id, not a dp count. getDimensionPixelSize rounds the size to
     * whole pixels, giving at least 1 for a nonzero size.
     */
    public int toPx(int dimenRes) {
        return getResources().getDimensionPixelSize(dimenRes);
    }

    public void showPreview(Object result) {
        preview = result;
    }

    public static final class GridAdapter extends RecyclerView.Adapter {
        public boolean loading;

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }
}
