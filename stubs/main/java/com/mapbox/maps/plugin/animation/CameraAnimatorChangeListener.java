// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.animation;

public interface CameraAnimatorChangeListener<T> {
    void onChanged(T updatedValue);
}
