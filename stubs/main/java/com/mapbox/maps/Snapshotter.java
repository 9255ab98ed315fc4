// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import android.content.Context;

/**
 * Keeps a style of its own (loaded from the URI it is given) and a camera. Nothing is rendered:
 * start() answers with no bitmap and an error message.
 */
public class Snapshotter {
    private final StyleManager styleManager = new StyleManager();
    private SnapshotStyleListener styleListener;
    private CameraOptions camera;

    public Snapshotter(Context context, MapSnapshotOptions options) {}

    public void setStyleListener(SnapshotStyleListener listener) { this.styleListener = listener; }

    /** Loads an empty style at this URI and tells the style listener it has finished loading. */
    public void setStyleUri(String uri) {
        styleManager.setStyleURI(uri);
        if (styleListener != null) styleListener.onDidFinishLoadingStyle(new Style(styleManager));
    }

    public void setCamera(CameraOptions camera) { this.camera = camera; }

    public void start(SnapshotResultCallback callback) {
        callback.onSnapshotResult(null, "Snapshot not available: no map renderer");
    }

    /** Nothing is running to stop. */
    public void cancel() {}
}
