/*
 * Collects named bundles into one Bundle. Putting a name again replaces the earlier bundle.
 */
package app.core;

import android.os.Bundle;

/**
 * Keeps the bundles it is sent, by name.
 */
public class BundleSink implements BundleHost {
    public final Bundle bundles = new Bundle();

    public void put(String name, Bundle bundle) {
        bundles.putBundle(name, bundle);
    }
}
