/*
 * Fits the wallpaper collection screen around the window insets and loads a chosen image URI into
 * its preview. onApplyInsets puts the top inset into the preview container's margin and the bottom
 * inset into the guideline and the grid's padding. onResult builds an image request aimed at the
 * preview image and then shows it. Both methods work only through fields of the activity passed
 * in.
 */
package app.core

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

class WallpaperPreviewListener(private val activity: WallpaperCollectionActivity) : ResultCallback<Uri?>, InsetsApplyListener {
    
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val systemStatusBars = insets.impl.getInsets(7)
        
        // Apply the top inset to the top margin of the preview container
        var params: ViewGroup.MarginLayoutParams = activity.previewContainer.getLayoutParams() as ViewGroup.MarginLayoutParams
        // With a 72px base and a 48px top inset, the margin becomes 120px; the base is added again
        // on each pass, so repeated calls do not stack.
        params.topMargin = activity.toPx(R.dimen.material36) + systemStatusBars.top
        activity.previewContainer.setLayoutParams(params)

        // Apply the bottom inset to the guideline's end
        activity.topGuideline.setGuidelineEnd(systemStatusBars.bottom)

        // Apply the bottom inset to the grid's bottom padding
        activity.grid.setPadding(
            activity.grid.getPaddingLeft(), activity.grid.getPaddingTop(), activity.grid.getPaddingRight(),
            activity.toPx(R.dimen.material8) + systemStatusBars.bottom
        )
        return insets
    }
    
    override fun onResult(uri: Uri?) {
        // A null URI leaves the screen untouched.
        if (uri != null) {
            activity.isLoading = false
            activity.grid.stopScroll()
            activity.adapter.setLoading(true)

            val imageLoader: ImageLoader = ImageLoaders.forContext(activity.previewImage.getContext())
            val builder = ImageRequest.Builder(activity.previewImage.getContext())
            builder.data = uri
            builder.target = ImageTarget(activity.previewImage)
            builder.listener = WallpaperLoadListener(0, activity)
            val request: ImageRequest = builder.build()

            val requestId: RequestId = imageLoader.load(request)
            
            activity.previewImage.setVisibility(View.VISIBLE)
            activity.showPreview(requestId.getTask().getResult())
        }
    }
}
