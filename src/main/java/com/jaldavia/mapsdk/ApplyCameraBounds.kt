/*
 * Fits the camera around a list of points with the given padding and eases it there. It works out
 * the camera, logs a warning when no zoom could be found, then animates with a listener that only
 * logs each animation event.
 */
package com.jaldavia.mapsdk

import android.animation.Animator
import android.util.Log
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.CameraAnimationsUtils
import com.mapbox.maps.plugin.animation.MapAnimationOptions

private fun JaldaviaMap.updateCameraBounds(
    boundsPadding: EdgeInsets,
    pointList: List<Point>,
    duration: Long?
) {
    Log.i(JaldaviaMap.TAG, "updateCameraBounds padding: $boundsPadding ")
    // cameraForCoordinates returns a camera that fits every point in pointList inside the map
    // after the padding is taken off each edge.
    val cameraOptions = mapboxMap.cameraForCoordinates(
        pointList,
        CameraOptions.Builder().padding(
            boundsPadding
        ).build()
    )

    val zoom = cameraOptions.zoom

    Log.i(JaldaviaMap.TAG, "updateCameraBounds cameraOptions2: $cameraOptions")

    // A null zoom means the padding left no room to fit the points. This is only logged, and the
    // ease below still runs with the options that were computed.
    if (zoom == null) {
        Log.e(
            "updateCameraBounds",
            "[Warning: JaldaviaMapView] Unable to calculate camera for given bounds/geometry, padding is greater than map's width or height."
        )
    }


    // A null duration falls back to 1 ms, so the camera almost jumps into place.
    CameraAnimationsUtils.easeTo(mapboxMap,
        cameraOptions,
        MapAnimationOptions.Builder().duration(duration ?: 1).build(),
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.i(JaldaviaMap.TAG, "updateCameraBounds onAnimationStart")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.i(JaldaviaMap.TAG, "updateCameraBounds onAnimationRepeat")
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.i(JaldaviaMap.TAG, "updateCameraBounds onAnimationCancel")
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.i(JaldaviaMap.TAG, "updateCameraBounds onAnimationEnd")
            }
        })
}
