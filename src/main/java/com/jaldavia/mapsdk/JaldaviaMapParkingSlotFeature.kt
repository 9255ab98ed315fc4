/*
 * Turns a map feature of type "slot" into a ParkingLotSlotInfo and reports it. The polygon's first
 * ring becomes the vertex list, and the center comes from jaldaviaMap.calculateBoundsCenter. Lot
 * names are read from the shared JaldaviaMap.parkingLotListInfo. The result is logged and then
 * passed to the map's slot-picking listener.
 */
package com.jaldavia.mapsdk

import android.util.Log
import app.parking.ParkingLotSlotInfo
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

internal class JaldaviaMapParkingSlotFeature(private val jaldaviaMap: JaldaviaMap) : Function1<Feature, Unit> {

    override fun invoke(feature: Feature) {
        // Features without an id, or whose "type" property is not "slot", are skipped without any
        // log or callback.
        feature.id()?.let {
            if (feature.properties()?.get("type")?.asString == "slot") {
                val polygonVertices = mutableListOf<Point>()
                when (val geometry = feature.geometry()) {
                    is Polygon -> {
                        val polys: List<List<Point>> = geometry.coordinates()
                        // Only the first coordinate list is read, which is the outer ring in
                        // GeoJSON polygons. A geometry that is not a Polygon leaves the vertex
                        // list empty.
                        val firstPar = polys[0]
                        for (point in firstPar) {
                            val vertex = Point.fromLngLat(point.longitude(), point.latitude())
                            polygonVertices.add(vertex)
                        }
                    }
                }
                // An empty vertex list gives a null center, so parkingSlotInfo stays null and the
                // listener is not called.
                val centerPoint: Point? = if (polygonVertices.isNotEmpty()) jaldaviaMap.calculateBoundsCenter(polygonVertices) else null

                // A missing lot id becomes 0. The lot map is keyed by the id as a string, so 12
                // looks up "12", and a miss yields empty name strings.
                val parkingLotId = feature.properties()?.get("parking_lot_id")?.asInt ?: 0
                val parkingLotNamecode = JaldaviaMap.parkingLotListInfo?.parkingLots?.get(parkingLotId.toString())?.name_code ?: ""
                val parkingLotName = JaldaviaMap.parkingLotListInfo?.parkingLots?.get(parkingLotId.toString())?.parking_lot_name ?: ""

                var parkingSlotInfo: ParkingLotSlotInfo? = null
                val control_id = feature.properties()?.get("control_id")?.asString ?: ""

                centerPoint?.let {

                    // Missing id, slot_type and floor_name properties default to 0 or to empty
                    // strings.
                    parkingSlotInfo = ParkingLotSlotInfo(feature.properties()?.get("id")?.asInt ?: 0,
                        parkingLotId,
                        parkingLotNamecode,
                        parkingLotName,
                        feature.properties()?.get("slot_type")?.asString ?: "",
                            feature.properties()?.get("floor_name")?.asString ?: "",
                            polygonVertices,
                            it,
                            control_id
                    )
                }
                Log.d(
                    "featureParkingSlot",
                    "featureParkingSlot: ${parkingSlotInfo} "
                )
                // The listener is optional; when none is set, the built info is only logged.
                parkingSlotInfo?.let {
                    jaldaviaMap.parkingSlotPickingListenerCallback?.onParkingSlotPicked(it)
                }
            }
        }
    }

}
