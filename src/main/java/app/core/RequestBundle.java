/*
 * Immutable holder that groups a request's source, options, listener, config and extras into one
 * object with public final fields.
 */
package app.core;

public final class RequestBundle {
    public final RequestSource source;
    public final RequestOptions options;
    public final RequestListener listener;
    public final RequestConfig config;
    public final RequestExtras extras;

    /**
     * Each argument is stored as given, with no null checks or copying.
     */
    public RequestBundle(RequestSource source, RequestOptions options, RequestListener listener,
                         RequestConfig config, RequestExtras extras) {
        this.source = source;
        this.options = options;
        this.listener = listener;
        this.config = config;
        this.extras = extras;
    }
}
