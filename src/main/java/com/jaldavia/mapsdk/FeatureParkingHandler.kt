/*
 * When invoked with a map feature that has an id, the handler turns the feature's floor_info into
 * a list of floor labels and passes that list to the map for a selected label and a sorted floor
 * row. It then looks up the lot in the shared JaldaviaMap.parkingLotListInfo by the feature's
 * parking_lot_id. It builds a ParkingLotInfo only if the list, its lots, the lot and its
 * coordinates all exist, and stores the result (or null) in map.parkingInfoData before calling
 * map.showParkingDetail(true, ...) with it.
 */
package com.jaldavia.mapsdk

import com.mapbox.geojson.Feature
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.extension.JaldaviaAuthentication

/**
 * FeatureParkingHandler - 주차장 Feature 처리 핸들러
 *
 * JaldaviaMap 인스턴스를 생성자로 받아 멤버 접근 가능
 */
class FeatureParkingHandler(private val map: JaldaviaMap) : (Feature) -> Unit {

    override fun invoke(feature: Feature) {
        // Features without an id are ignored: parkingInfoData is left as it was and no detail is
        // shown.
        if (feature.id() != null) {
            // Extract floor information from feature properties
            val floorInfoStr = feature.properties()?.get("floor_info").toString()
            // A string property keeps its JSON quotes in toString, so "B1,B2" splits into the
            // pieces with quotes "B1 and B2 with quotes, and stripping quotes gives [B1, B2]; a
            // missing property gives the single entry "null".
            val floorInfoArray = floorInfoStr.split(",")
                .map { it.replace("\"", "") }
                .toMutableList()

            // Both map calls receive the same mutable list, and the selected label is computed
            // before the floors are sorted.
            val selectedLayerName = map.selectFloorLabel(floorInfoArray)
            val floorInfoRow = map.sortParkingFloors(floorInfoArray)

            // Parse coordinates_2 from parking lot list
            val coordinateRow = JaldaviaMap.parkingLotListInfo

            // Any missing link in the lookup yields null, which still replaces the previous
            // parkingInfoData and is still passed to showParkingDetail.
            map.parkingInfoData = if (coordinateRow != null) {
                val parkingLots = coordinateRow.parkingLots
                if (parkingLots != null) {
                    // The key is the JSON text of the property, so a numeric id 12 looks up "12"
                    // and a missing property looks up "null".
                    val lot = parkingLots[feature.properties()?.get("parking_lot_id").toString()]
                    if (lot != null) {
                        val coordinate = lot.coordinates
                        if (coordinate != null) {
                            // Build ParkingLotInfo
                            ParkingLotInfo.Builder()
                                .name_code(propertyText(feature, "name_code"))
                                .floor_info(floorInfoRow)
                                .parking_lot_id(feature.properties()?.get("parking_lot_id")?.asInt ?: 0)
                                .parking_lot_name(
                                    if (JaldaviaAuthentication.getInstance().locale.language == "ko") {
                                        // Korean locale shows the Korean lot name, and any other
                                        // language shows the English one; parking_lot_name_en
                                        // always gets the English name.
                                        propertyText(feature, "parking_lot_name")
                                    } else {
                                        propertyText(feature, "parking_lot_name_eng")
                                    }
                                )
                                .parking_lot_name_en(propertyText(feature, "parking_lot_name_eng"))
                                .select_floor(selectedLayerName)
                                .coordinates(coordinate)
                                .build()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

            // Draw parking detail layer
            map.showParkingDetail(true, map.parkingInfoData)
        }
    }

    /**
     * String primitives come back as raw text without quotes, while numbers, objects and arrays
     * come back as their JSON text, and a missing key gives "null".
     */
    private fun propertyText(feature: Feature, key: String): String {
        val value = feature.properties()?.get(key)
        return if (value != null && value.isJsonPrimitive && value.asJsonPrimitive.isString) {
            value.asString
        } else {
            value.toString()
        }
    }
}
