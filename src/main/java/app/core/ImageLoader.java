/*
 * Loads synchronously on the calling thread. It opens the request's data, cast to a Uri, decodes
 * it into a Drawable, calls the target and then the listener, and returns a RequestId that wraps
 * the result.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a request's image from its Uri, shows it in the target and tells the listener.
 */
public final class ImageLoader {

    public RequestId load(ImageRequest request) {
        Drawable drawable;
        try (InputStream stream = request.context.getContentResolver().openInputStream((Uri) request.data)) {
            drawable = Drawable.createFromStream(stream, null);
        } catch (IOException e) {
            // A failed open or read gives no drawable, so neither the target nor the listener
            // hears of it.
            drawable = null;
        }
        if (drawable != null) {
            if (request.target != null) request.target.onSuccess(drawable);
            if (request.listener != null) request.listener.onSuccess(request, drawable);
        }
        return new RequestId(new RequestId.Task(drawable));
    }
}
