/*
 * Parses a GeoJSON feature collection of parking lots into a map keyed by parking_lot_id as a
 * string. Each feature's name code, floor list, id, names and flattened outline points go into a
 * ParkingLotInfo. Each lot also gets its own new MutableLiveData holding an empty string, so no
 * two lots share that holder.
 */
package com.jaldavia.mapsdk.extension

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo

class ParkingLotListLoad {
    companion object {
        fun parseParkingLotListInfo(obj: JsonObject): Map<String, ParkingLotInfo> {
            // 獲取 features 陣列
            val features = obj.getAsJsonArray("features")
            val result = mutableMapOf<String, ParkingLotInfo>()

            // 遍歷每個 feature
            for (feature in features) {
                // Non-object features are skipped, but an object feature lacking properties,
                // name_code, floor_info, parking_lot_id or parking_lot_name makes the whole parse
                // throw instead of being skipped.
                if (!feature.isJsonObject) continue
                val geoJsonObject = feature.asJsonObject

                // 獲取 properties 物件
                val properties = geoJsonObject.getAsJsonObject("properties")

                // 取得name_code
                var name_code = properties.get("name_code").asString

                // 取得floor_info
                var floor_info = properties.get("floor_info").asString

                // 取出parking_lot_id
                val parking_lot_id = properties.get("parking_lot_id").asInt

                // 取出parking_lot_name
                val parking_lot_name = properties.get("parking_lot_name").asString

                // 取出parking_lot_name_eng
                val parking_lot_name_eng: String = if (properties.has("parking_lot_name_eng")) {
                    // The English name is optional and falls back to parking_lot_name when absent.
                    properties.get("parking_lot_name_eng").asString
                } else {
                    parking_lot_name
                }

                // The outline stays empty when the feature has no geometry.
                val geometryPoints = mutableListOf<Point>()
                if (geoJsonObject.has("geometry")) {
                    val geometry =
                        geoJsonObject.getAsJsonObject("geometry").getAsJsonArray("coordinates")
                    // All rings are appended in order into one list, with the first coordinate
                    // passed as longitude to Point.fromLngLat and the second as latitude.
                    for (polyCoordinates in geometry) {
                        val coordinates = polyCoordinates.asJsonArray
                        for (point in coordinates) {
                            val pointCoordinates = point as JsonArray
                            val latitude = pointCoordinates.get(0).asDouble
                            val longitude = pointCoordinates.get(1).asDouble
                            val point1 = Point.fromLngLat(latitude, longitude)
                            geometryPoints.add(point1)
                        }
                    }
                }

                // Splitting "B1, B2,1F" gives ["B1", "B2", "1F"]; an empty floor_info gives a
                // one-element list holding an empty string.
                val list_floor_info = floor_info.split(",").map { it.trim() }

                // 轉換成資料類別物件
                val driving_tab_info = ParkingLotInfo(
                    name_code,
                    list_floor_info,
                    parking_lot_id,
                    parking_lot_name,
                    parking_lot_name_eng,
                    MutableLiveData(""),
                    geometryPoints
                )

                // 新增map
                result[parking_lot_id.toString()] = driving_tab_info
            }
            // Lots that share a parking_lot_id overwrite each other, so the last such feature
            // wins.
            return result
        }
    }

}
