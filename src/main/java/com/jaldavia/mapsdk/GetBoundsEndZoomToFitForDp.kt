/*
 * Works like getBoundsEndZoomToFit, but the margins are given in dp and converted to pixels with
 * GeoUtils.dpToPixels and mContext before the fitting camera is computed. It logs the padding,
 * zoom, center and anchor of that camera, then eases to it over duration milliseconds with
 * GetBoundsEndZoomToFitForDpListener attached.
 */
package com.jaldavia.mapsdk

import android.util.Log
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.jaldavia.mapsdk.extension.GeoUtils

suspend fun JaldaviaMap.getBoundsEndZoomToFitForDp(pointList: List<Point>, duration: Long, leftDp: Double, topDp: Double, rightDp: Double, bottomDp: Double) {
  // The left, top, right and bottom in this log are members of the receiver, not the dp arguments.
  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit pointList:$pointList, duration: $duration, left: $left, top: $top, right: $right, bottom: $bottom")
  val ptMapboxBoundsRect = GeoUtils().boundingBox(pointList)
  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit boundsRectPoint: $ptMapboxBoundsRect")
  val coordinateBound = CoordinateBounds(ptMapboxBoundsRect.first, ptMapboxBoundsRect.second,true)
  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit coordinateBound: $coordinateBound")

  // Each margin is converted on its own, so the four sides may differ.
  val _left = GeoUtils().dpToPixels(mContext, leftDp)
  val _top = GeoUtils().dpToPixels(mContext, topDp)
  val _right = GeoUtils().dpToPixels(mContext, rightDp)
  val _bottom = GeoUtils().dpToPixels(mContext, bottomDp)

  // The converted values are passed in EdgeInsets order: top, left, bottom, right.
  val cameraOptions2 = mapboxMap.cameraForCoordinateBounds(coordinateBound, EdgeInsets(_top , _left, _bottom, _right  )).toBuilder().build()

  // The computed camera may carry no padding, so its sides are logged only when it is present.
  val edgeInsets = cameraOptions2.padding
  if(edgeInsets != null) {
    Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit padding1  _left: ${edgeInsets.left}, _top: ${edgeInsets.top}, _right: ${edgeInsets.right}, _bottom: ${edgeInsets.bottom}")
  }
  Log.i(JaldaviaMap.TAG, "getBoundsEndZoomToFit zoom: ${cameraOptions2.zoom}, center: ${cameraOptions2.center}, anchor:${cameraOptions2.anchor}, padding:${cameraOptions2.padding}")
  mapboxMap.easeTo(
    cameraOptions2,
    MapAnimationOptions.mapAnimationOptions {
      this.duration(duration)
    },
    GetBoundsEndZoomToFitForDpListener(this, cameraOptions2)
  )

}
