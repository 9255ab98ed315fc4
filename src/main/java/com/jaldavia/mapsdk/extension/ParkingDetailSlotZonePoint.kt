/*
 * Looks up one feature in a GeoJSON feature collection and returns its outline as a flat list of
 * Points: parseSlot matches a slot by its id, and parseZone matches a zone by name among features
 * whose facility_type is "8". Both expect coordinates nested as rings of [x, y] positions. Despite
 * the local variable names, both pass the first value as longitude and the second as latitude to
 * Point.fromLngLat. An unknown id or name gives an empty list.
 */
package com.jaldavia.mapsdk.extension

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Point

class ParkingDetailSlotZonePoint {
    companion object {
        fun parseSlot(obj: JsonObject, slot_id: String): List<Point> {
            val features = obj.getAsJsonArray("features")
            val result = mutableListOf<Point>()

            // 遍歷每個 feature (即每個 slot)
            for (feature in features) {
                if (!feature.isJsonObject) continue
                val geoJsonObject = feature.asJsonObject

                // 獲取 properties 物件
                val properties = geoJsonObject.getAsJsonObject("properties")
                // Only features that carry both slot_type and id are compared; the id is read as a
                // string, so a numeric id 12 matches "12".
                if (properties?.has("slot_type") == true && properties?.has("id") == true) {
                    // 取得id
                    var slotId = properties.get("id").asString

                    if (slot_id == slotId) {
                        if (geoJsonObject.has("geometry")) {
                            val geometry =
                                geoJsonObject.getAsJsonObject("geometry").getAsJsonArray("coordinates")
                            // Every ring of the matching feature is appended, and the scan
                            // continues after a match, so repeated ids add their points in
                            // sequence; two features with id "A" of 4 points each give 8 points.
                            for (polyCoordinates in geometry) {
                                val coordinates = polyCoordinates.asJsonArray
                                for (point in coordinates) {
                                    // A position that is not a JSON array throws
                                    // ClassCastException here.
                                    val pointCoordinates = point as JsonArray
                                    val latitude =
                                        pointCoordinates.get(0).asDouble  // 經度在第一個位置
                                    val longitude =
                                        pointCoordinates.get(1).asDouble // 緯度在第二個位置
                                    val point1 = Point.fromLngLat(latitude, longitude)
                                    result.add(point1)
                                }
                            }
                        }
                    }
                }
            }

            return result
        }

        fun parseZone(obj: JsonObject, zoneId: String): List<Point> {
            val features = obj.getAsJsonArray("features")
            val result = mutableListOf<Point>()

            // 遍歷每個 feature (即每個 zone)
            for (feature in features) {
                if (!feature.isJsonObject) continue
                val geoJsonObject = feature.asJsonObject

                // 獲取 properties 物件
                val properties = geoJsonObject.getAsJsonObject("properties")
                // facility_type is compared as a string, so both "8" and the number 8 pass.
                if (properties?.has("facility_type") == true
                    && properties.get("facility_type").asString == "8"  // 這裡取出特定的
                    && properties?.has("name") == true
                ) {
                    // 取得name
                    val nameElement = properties.get("name")
                    // A name that is not a JSON string, such as null or a number, skips the
                    // feature rather than failing.
                    if (nameElement !is JsonPrimitive || !nameElement.isString) continue

                    val name = nameElement

                    if (zoneId == name.asString) {
                        if (geoJsonObject.has("geometry")) {
                            val geometry =
                                geoJsonObject.getAsJsonObject("geometry").getAsJsonArray("coordinates")
                            // Returns inside the first ring, so only the first ring of the first
                            // matching zone is used; a zone with an outer ring and a hole yields
                            // just the outer ring's points.
                            for (polyCoordinates in geometry) {
                                val coordinates = polyCoordinates.asJsonArray
                                for (point in coordinates) {
                                    val pointCoordinates = point as JsonArray
                                    val latitude =
                                        pointCoordinates.get(0).asDouble  // 經度在第一個位置
                                    val longitude =
                                        pointCoordinates.get(1).asDouble // 緯度在第二個位置
                                    val point1 = Point.fromLngLat(latitude, longitude)
                                    result.add(point1)
                                }
                                // 只取第一組座標
                                return result
                            }
                        }
                    }
                }
            }

            // Reached when no matching zone had at least one ring, giving an empty list.
            return result
        }
    }

}
