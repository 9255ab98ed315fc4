// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import android.graphics.Bitmap;

public interface SnapshotResultCallback {
    void onSnapshotResult(Bitmap bitmap, String errorMessage);
}
