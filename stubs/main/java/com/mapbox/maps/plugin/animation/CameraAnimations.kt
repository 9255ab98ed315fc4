// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Cancelable
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

/**
 * Moves the camera to the options at once (nothing is drawn, so there are no frames to animate),
 * tells the camera change listeners, and calls the animator listener's start and end.
 */
fun MapboxMap.easeTo(
    cameraOptions: CameraOptions,
    animationOptions: MapAnimationOptions? = null,
    animatorListener: Animator.AnimatorListener? = null
): Cancelable {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = animationOptions?.duration ?: 0L
    animatorListener?.onAnimationStart(animator)
    setCamera(cameraOptions)
    cameraPlugin.notifyChanged(cameraOptions.zoom, cameraOptions.center)
    animatorListener?.onAnimationEnd(animator)
    return Cancelable { }
}

object CameraAnimationsUtils {
    /** easeTo with an animator listener. */
    @JvmStatic
    fun easeTo(
        mapboxMap: MapboxMap,
        cameraOptions: CameraOptions,
        animationOptions: MapAnimationOptions?,
        animatorListener: Animator.AnimatorListener?
    ): Cancelable = mapboxMap.easeTo(cameraOptions, animationOptions, animatorListener)

    /** easeTo without a listener. */
    @JvmStatic
    fun easeTo(mapboxMap: MapboxMap, cameraOptions: CameraOptions, animationOptions: MapAnimationOptions?): Cancelable =
        mapboxMap.easeTo(cameraOptions, animationOptions, null)

    /** The camera animations of the map view. */
    @JvmStatic
    fun getCamera(mapView: MapView): CameraAnimationsPlugin = mapView.getPlugin("MAPBOX_CAMERA_PLUGIN_ID") as CameraAnimationsPlugin
}
