/*
 * Turns a JSON array of legend style objects into a map keyed by slot type, each entry built from
 * seven required string fields; a missing field throws JSONException.
 */
package com.jaldavia.mapsdk.extension

import app.parking.ParkingLegendStyleData

import org.json.JSONArray
import org.json.JSONException

class ParkingLegendStyleLoad {
    companion object {
        @Throws(JSONException::class)
        fun parseParkingLegendStyleInfo(styleArr: JSONArray): Map<String, ParkingLegendStyleData> {
            val result = mutableMapOf<String, ParkingLegendStyleData>()
            val length = styleArr.length()
            for (i in 0 until length) {
                val item = styleArr.getJSONObject(i)
                val parking_legend_style_data = ParkingLegendStyleData(
                    item.getString("slot_type"),
                    item.getString("name"),
                    item.getString("name_en"),
                    item.getString("slot_color_basic"),
                    item.getString("font_color_basic"),
                    item.getString("slot_color_black"),
                    item.getString("font_color_black")
                )
                // The key is read back from the built object, and a slot type that appears twice
                // keeps the later entry.
                result[parking_legend_style_data.slotType] = parking_legend_style_data
            }

            return result
        }
    }

}
