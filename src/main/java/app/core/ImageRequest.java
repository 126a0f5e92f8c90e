/*
 * An unchangeable request built through Builder. The builder's public fields are filled in, build
 * copies them into a new ImageRequest, and later changes to the builder leave built requests
 * alone.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * What to load, where to show it and whom to tell when it is loaded.
 */
public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final ImageTarget target;
    public final Listener listener;

    /**
     * Package-private, so code outside the package makes requests only through Builder.
     */
    ImageRequest(Builder builder) {
        this.context = builder.context;
        this.data = builder.data;
        this.target = builder.target;
        this.listener = builder.listener;
    }

    public interface Listener {
        void onSuccess(ImageRequest request, Drawable result);
    }

    public static final class Builder {
        public final Context context;
        public Object data;
        public ImageTarget target;
        public Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
