/*
 * Listens to the ease started by getBoundsEndZoomToFit, logs each animation event and, at the end,
 * logs the CameraOptions it was created with; it changes no state.
 */
package com.jaldavia.mapsdk

import android.animation.Animator
import android.util.Log
import com.mapbox.maps.CameraOptions

class GetBoundsEndZoomToFitListener(
  private val map: JaldaviaMap,
  private val cameraOptions: CameraOptions
) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit onAnimationCancel")
  }
  /**
   * Android calls this after onAnimationCancel as well, so cancelled eases also log the target
   * options.
   */
  override fun onAnimationEnd(animation: Animator) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit onAnimationEnd")

    val edgeInsets = map.mapboxMap.cameraState.padding
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit cameraOptions3: $cameraOptions")

  }
  override fun onAnimationRepeat(animation: Animator) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit onAnimationRepeat")

  }
  override fun onAnimationStart(animation: Animator) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit onAnimationStart")

  }
}
