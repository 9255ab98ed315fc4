/*
 * Listens to the ease started by getBoundsEndZoomToFitForDp and logs each animation event. At the
 * end it logs the zoom, center, anchor and padding of the CameraOptions it was built with; it
 * changes no state.
 */
package com.jaldavia.mapsdk

import android.animation.Animator
import android.util.Log
import com.mapbox.maps.CameraOptions

class GetBoundsEndZoomToFitForDpListener(
  private val map: JaldaviaMap,
  private val cameraOptions: CameraOptions
) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit onAnimationCancel")
  }
  /**
   * Android also calls onAnimationEnd after onAnimationCancel, so this runs for cancelled eases
   * too.
   */
  override fun onAnimationEnd(animation: Animator) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit onAnimationEnd")
    val edgeInsets = map.mapboxMap.cameraState.padding

    // These are the requested options, not the camera state reached when the animation stopped.
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit zoom: ${cameraOptions.zoom}, center: ${cameraOptions.center}, anchor:${cameraOptions.anchor}, padding:${cameraOptions.padding}")

  }
  override fun onAnimationRepeat(animation: Animator) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit onAnimationRepeat")

  }
  override fun onAnimationStart(animation: Animator) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit onAnimationStart")

  }
}
