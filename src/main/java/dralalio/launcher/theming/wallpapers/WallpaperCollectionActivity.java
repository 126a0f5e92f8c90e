package dralalio.launcher.theming.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.core.WallpaperPreviewListener;
import app.core.WindowInsetsState;

/**
 * Wallpaper collection screen: a grid of wallpapers and a preview of a picked image.
 */
public class WallpaperCollectionActivity extends Activity {
    public FrameLayout previewContainer;
    public ImageView previewImage;
    public Guideline topGuideline;
    public RecyclerView grid;
    public final GridAdapter adapter = new GridAdapter();
    public boolean isLoading = true;
    public Object preview;
    public final WallpaperPreviewListener listener = new WallpaperPreviewListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewContainer = new FrameLayout(this);
        previewImage = new ImageView(this);
        previewImage.setVisibility(ImageView.GONE);
        previewContainer.addView(previewImage);
        topGuideline = new Guideline(this);
        grid = new RecyclerView(this);
        grid.setAdapter(adapter);
        root.addView(previewContainer, new LinearLayout.LayoutParams(-1, -2));
        root.addView(topGuideline);
        root.addView(grid, new LinearLayout.LayoutParams(-1, -1));
        root.setOnApplyWindowInsetsListener((view, insets) -> listener.onApplyInsets(view, new WindowInsetsState(insets)).impl);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        listener.onResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
    }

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
