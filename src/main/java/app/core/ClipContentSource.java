/*
 * Abstracts clip content as a description, content and link URIs, opaque info, and permission
 * release.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipContentSource {
    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();

    Object getContentInfo();

    void releasePermission();
}
