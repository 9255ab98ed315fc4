/*
 * Resumes a suspended coroutine with the rendered feature closest to a given point, acting as the
 * callback of a rendered-feature query. On a query error it logs and resumes with null; otherwise
 * it measures the GeoUtils distance from the point to each feature with Point geometry and resumes
 * with the nearest one.
 */
package com.jaldavia.mapsdk

import android.util.Log
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.maps.QueryRenderedFeaturesCallback
import com.jaldavia.mapsdk.extension.GeoUtils
import app.mapsupport.NoOpLogger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

private class FindRoadViewNodeCallback(
  private val continuation: CancellableContinuation<Feature?>,
  private val point: Point,
) : QueryRenderedFeaturesCallback {
  override fun run(expected: Expected<String, List<QueriedRenderedFeature>>) {
    if (expected.isError) {
      Log.e(JaldaviaMap.TAG, "Error querying rendered features: ${expected.error}")
      continuation.resume(null)
      return
    }
    val features: List<QueriedRenderedFeature> = expected.value ?: emptyList()
    NoOpLogger.INSTANCE.log(JaldaviaMap.TAG, "[findRoadViewNode] Queried features count: ${features.size}")
    var minDist = Double.MAX_VALUE
    var closest: Feature? = null
    for (qr in features) {
      val feature: Feature = qr.queriedFeature.feature
      // Features whose geometry is not a single Point are skipped and can never be chosen.
      val featurePoint = feature.geometry() as? Point ?: continue
      val distance = GeoUtils().distanceMeters(point, featurePoint)
      // The comparison is strict, so among features at equal distance the first one in the query
      // result wins.
      if (distance < minDist) {
        minDist = distance
        closest = feature
      }
    }
    NoOpLogger.INSTANCE.log(JaldaviaMap.TAG, "[findRoadViewNode] Closest feature distance: $minDist")
    // With no Point features this resumes with null, and the distance logged above stays
    // Double.MAX_VALUE.
    continuation.resume(closest)
  }
}
