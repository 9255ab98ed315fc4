/*
 * Animates the JaldaviaMap camera so every given point fits in view, inside margins given in
 * pixels. It takes the GeoUtils bounding box of the points as CoordinateBounds and asks mapboxMap
 * for the camera that fits those bounds with the padding. It then eases to that camera over
 * duration milliseconds, with GetBoundsEndZoomToFitListener logging the animation events.
 */
package com.jaldavia.mapsdk

import android.util.Log
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.jaldavia.mapsdk.extension.GeoUtils

suspend fun JaldaviaMap.getBoundsEndZoomToFit(pointList: List<Point>, duration: Long, leftPx: Double, topPx: Double, rightPx: Double, bottomPx: Double) {
  // Here left, top, right and bottom resolve to members of the receiver, not to the Px arguments;
  // those are logged further down.
  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit pointList:$pointList, duration: $duration, left: $left, top: $top, right: $right, bottom: $bottom")
  val ptMapboxBoundsRect = GeoUtils().boundingBox(pointList)
  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit boundsRectPoint: $ptMapboxBoundsRect")
  val coordinateBound = CoordinateBounds(ptMapboxBoundsRect.first, ptMapboxBoundsRect.second,true)
  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit coordinateBound: $coordinateBound")
  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit _left: $leftPx, _top: $topPx, _right: $rightPx, _bottom: $bottomPx")
  // EdgeInsets takes top, left, bottom, right in that order, hence the reordering of the
  // arguments.
  val cameraOptions2 = mapboxMap.cameraForCoordinateBounds(coordinateBound, EdgeInsets(topPx , leftPx, bottomPx, rightPx )).toBuilder().build()


  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit cameraOptions2: ${cameraOptions2}")
  // easeTo only starts the animation, so this function returns before the camera arrives.
  mapboxMap.easeTo(
    cameraOptions2,
    MapAnimationOptions.mapAnimationOptions {
      this.duration(duration)
    },
    GetBoundsEndZoomToFitListener(this, cameraOptions2)
  )

}
