/*
 * Holds one content Uri and two options and hands them to each BooleanFlag it makes; every flag
 * keeps a reference back to this factory.
 */
package app.core;

import android.net.Uri;

/**
 * Makes flags read from one content Uri.
 */
public final class FlagFactory {
    public final Uri contentUri;
    public final boolean skipGservices;
    public final boolean disableBypass;

    public FlagFactory(Uri contentUri, boolean skipGservices, boolean disableBypass) {
        this.contentUri = contentUri;
        this.skipGservices = skipGservices;
        this.disableBypass = disableBypass;
    }

    public BooleanFlag getBooleanFlag(String name, boolean defaultValue) {
        // A new flag is made on every call; nothing is cached here.
        return new BooleanFlag(this, name, defaultValue);
    }
}
