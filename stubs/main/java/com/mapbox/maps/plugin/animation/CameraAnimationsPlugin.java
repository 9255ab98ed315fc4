// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.animation;

import com.mapbox.geojson.Point;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the camera change listeners and tells them the zoom and center of each camera animation. */
public class CameraAnimationsPlugin {
    private final CopyOnWriteArrayList<CameraAnimatorChangeListener<Double>> zoomListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CameraAnimatorChangeListener<Point>> centerListeners = new CopyOnWriteArrayList<>();

    /** Adds a zoom change listener. */
    public void addCameraZoomChangeListener(CameraAnimatorChangeListener<Double> listener) { zoomListeners.addIfAbsent(listener); }
    /** Removes a zoom change listener. */
    public void removeCameraZoomChangeListener(CameraAnimatorChangeListener<Double> listener) { zoomListeners.remove(listener); }
    /** Adds a center change listener. */
    public void addCameraCenterChangeListener(CameraAnimatorChangeListener<Point> listener) { centerListeners.addIfAbsent(listener); }
    /** Removes a center change listener. */
    public void removeCameraCenterChangeListener(CameraAnimatorChangeListener<Point> listener) { centerListeners.remove(listener); }

    /** Called when an animation moves the camera. */
    public void notifyChanged(Double zoom, Point center) {
        if (zoom != null) for (CameraAnimatorChangeListener<Double> l : zoomListeners) l.onChanged(zoom);
        if (center != null) for (CameraAnimatorChangeListener<Point> l : centerListeners) l.onChanged(center);
    }
}
