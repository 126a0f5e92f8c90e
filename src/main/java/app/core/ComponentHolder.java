/*
 * Groups a sheet config, an app Context and a layout spec as final fields, set once and read
 * directly.
 */
package app.core;

import android.content.Context;

public final class ComponentHolder {
    public final SheetConfig config;
    public final Context appContext;
    public final LayoutSpec spec;

    public ComponentHolder(SheetConfig config, Context appContext, LayoutSpec spec) {
        this.config = config;
        this.appContext = appContext;
        this.spec = spec;
    }
}
