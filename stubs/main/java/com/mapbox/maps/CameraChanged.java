// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import java.util.Date;

public final class CameraChanged {
    private final CameraState cameraState;
    private final Date timestamp;

    public CameraChanged(CameraState cameraState, Date timestamp) {
        this.cameraState = cameraState;
        this.timestamp = timestamp;
    }

    public CameraState getCameraState() { return cameraState; }
    public Date getTimestamp() { return timestamp; }
}
