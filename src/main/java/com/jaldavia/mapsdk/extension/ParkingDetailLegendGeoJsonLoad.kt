/*
 * Collects the distinct slot_type values from a GeoJSON feature collection for the detail legend,
 * folding "5" into "4" and dropping empty values, "99" and "1". The result lives in a shared
 * companion set that each parse call clears and then returns, so a set returned earlier changes on
 * the next call.
 */
package com.jaldavia.mapsdk.extension

import com.google.gson.JsonObject

import java.util.HashSet

class ParkingDetailLegendGeoJsonLoad {
    companion object {
        var uniqueSlotTypes: MutableSet<String> = HashSet()

        fun parse(obj: JsonObject): Set<String> {
            uniqueSlotTypes.clear()

            // 獲取 features 陣列
            val features = obj.getAsJsonArray("features")

            // 遍歷每個 feature
            for (feature in features) {
                if (!feature.isJsonObject) continue
                val geoJsonObject = feature.asJsonObject

                // 獲取 properties 物件
                val properties = geoJsonObject.getAsJsonObject("properties")
                // Features without a properties object or without slot_type are skipped.
                if (properties?.has("slot_type") == true) {
                    // 取得slotType
                    var slotType = properties.get("slot_type").asString

                    if (slotType == "5") {
                        slotType = "4"
                    }

                    // 取出特定的(detail圖例要)
                    if (slotType.isNotEmpty() && slotType != "99" && slotType != "1") {
                        uniqueSlotTypes.add(slotType)
                    }
                }
            }

            return uniqueSlotTypes
        }
    }
}
