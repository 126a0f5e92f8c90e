/*
 * Mutable record compared by value. equals checks all three fields, and hashCode hashes the same
 * three, so equal objects hash alike.
 */
package dralalio.launcher.theming.wallpapers;

import java.util.Objects;

import app.core.ModelSerializer;

/**
 * A wallpaper of a collection: its id, its name and where its image is. Equal when all three are.
 */
public final class WallpaperInfo {
    public String id;
    public String name;
    public String url;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WallpaperInfo)) {
            return false;
        }
        WallpaperInfo info = (WallpaperInfo) other;
        // The instanceof check also rejects null. Objects.equals is null-safe, so a null field
        // equals only another null field.
        return Objects.equals(id, info.id) && Objects.equals(name, info.name) && Objects.equals(url, info.url);
    }

    @Override
    public int hashCode() {
        // The fields are mutable, so changing one after insertion into a HashSet or HashMap leaves
        // the object under a stale hash.
        return Objects.hash(id, name, url);
    }

    public static final class $serializer extends ModelSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super(WallpaperInfo.class);
        }
    }
}
