// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.gestures;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The gesture switches and listeners of a map. No touch is turned into a camera move here; the
 * switches and listeners are kept as set.
 */
public class GesturesPlugin {
    private final CopyOnWriteArrayList<OnMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    private boolean rotateEnabled = true;
    private boolean scrollEnabled = true;
    private boolean pinchToZoomEnabled = true;
    private boolean doubleTapToZoomInEnabled = true;
    private boolean doubleTouchToZoomOutEnabled = true;
    private boolean quickZoomEnabled = true;

    public void addOnMoveListener(OnMoveListener listener) { moveListeners.addIfAbsent(listener); }
    public void removeOnMoveListener(OnMoveListener listener) { moveListeners.remove(listener); }
    public void addOnMapClickListener(OnMapClickListener listener) { mapClickListeners.addIfAbsent(listener); }

    /** Rotation gestures on or off. */
    public void setRotateEnabled(boolean enabled) { rotateEnabled = enabled; }
    /** Panning on or off. */
    public void setScrollEnabled(boolean enabled) { scrollEnabled = enabled; }
    /** Pinch to zoom on or off. */
    public void setPinchToZoomEnabled(boolean enabled) { pinchToZoomEnabled = enabled; }
    /** Double tap to zoom in on or off. */
    public void setDoubleTapToZoomInEnabled(boolean enabled) { doubleTapToZoomInEnabled = enabled; }
    /** One-finger quick zoom on or off. */
    public void setQuickZoomEnabled(boolean enabled) { quickZoomEnabled = enabled; }
    /** Two-finger tap to zoom out on or off. */
    public void setDoubleTouchToZoomOutEnabled(boolean enabled) { doubleTouchToZoomOutEnabled = enabled; }
}
