/*
 * Holds a badged tile: it inflates its own layout, passes the view to the tile base, then looks up
 * the badge image.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

public final class BadgedTileHolder extends TileViewHolder {
    public final ImageView badge;

    public BadgedTileHolder(TileContext tok, ViewGroup parent) {
        // A static helper inflates first, because no statement may run before this(...).
        this(tok, inflate(parent));
    }

    private BadgedTileHolder(TileContext tok, View view) {
        super(tok, view, 2, 24);

        badge = view.findViewById(R.id.badge);
    }

    private static View inflate(ViewGroup parent) {
        // Passing false returns the view unattached, with the parent only supplying layout
        // parameters.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_tile_badged, parent, false);
    }
}
