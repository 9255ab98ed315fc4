/*
 * Handles a map feature that carries a poi_id and has Point geometry. Its name is read from the
 * property whose key is jaldaviaMap.getPoiLanguage(). The feature's properties are logged through
 * NoOpLogger and packed into a PoiPickingInfo. That info is stored on jaldaviaMap.poiPickingInfo,
 * and the stored value is then sent to the POI-picking listener.
 */
package com.jaldavia.mapsdk

import app.mapsupport.NoOpLogger
import app.parking.PoiPickingInfo
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

internal class JaldaviaMapPoiFeature(private val jaldaviaMap: JaldaviaMap) : Function1<Feature, Unit> {

    override fun invoke(feature: Feature) {
        // Features without poi_id, or with non-Point geometry, are ignored, and the previously
        // stored poiPickingInfo is left unchanged.
        feature.properties()?.get("poi_id")?.let {
            val poiLanguage = jaldaviaMap.getPoiLanguage()
            when (feature.geometry()) {
                is Point -> {
                    // toString yields the JSON text of the value, so only a numeric 0 equals "0"
                    // (a string "0" becomes "\"0\""), and a missing property becomes "null".
                    val searchable = feature.properties()?.get("searchable").toString()
                    NoOpLogger.INSTANCE.log(
                        "poipick",
                        "poiid $it  searchableValue: $searchable " +
                                "sname: ${feature.properties()?.get(poiLanguage)} " +
                                "gid: ${feature.properties()?.get("gid")} " +
                                "kind: ${feature.properties()?.get("kind")} " +
                                "poi_id: ${feature.properties()?.get("poi_id")} " +
                                "rank: ${feature.properties()?.get("rank") } " +
                                "jugi_type: ${feature.properties()?.get("jugi_type")} " +
                                "Point: ${feature.geometry() as Point}"
                    )
                    // Non-searchable POIs get an empty id string; all others keep the JSON text of
                    // poi_id.
                    val poiSearchable = if (searchable == "0") ""
                                        else feature.properties()?.get("poi_id").toString()
                    // The info is stored before the listener runs, so it remains readable after
                    // the callback. Values come from JSON text, so surrounding quotes are trimmed.
                    // For a name "A\nB", the second field becomes "AB" and the eighth becomes A
                    // and B on two lines.
                    jaldaviaMap.poiPickingInfo = PoiPickingInfo(poiSearchable,
                        feature.properties()?.get(poiLanguage).toString().replace("\\n","").trim('"'),
                        feature.properties()?.get("gid").toString(),
                        feature.properties()?.get("kind").toString().trim('"'),
                        feature.properties()?.get("rank").toString(),
                        feature.properties()?.get("jugi_type").toString(),
                        feature.geometry() as Point,
                        (feature.properties()?.get(poiLanguage).toString().replace("\\n","\n")).trim('"'),
                        feature.properties()?.get("searchable").toString()
                    )
                    jaldaviaMap.poiPickingInfo?.let { jaldaviaMap.poiPickingListenerCallback?.onPoiPicked(it) }

                }
            }
        }
    }

}
