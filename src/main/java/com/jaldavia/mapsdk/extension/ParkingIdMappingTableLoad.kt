/*
 * Turns a JSON array of single-entry objects, such as [{"A1": 3}, {"B2": 7}], into a map from key
 * to int value.
 */
package com.jaldavia.mapsdk.extension

import org.json.JSONArray
import org.json.JSONException

class ParkingIdMappingTableLoad {
    companion object {
        @Throws(JSONException::class)
        fun parseParkingIdMappingInfo(jsonArray: JSONArray): Map<String, Int> {
            val result = mutableMapOf<String, Int>()

            val length = jsonArray.length()
            for (i in 0 until length) {
                val item = jsonArray.getJSONObject(i)

                // Extract the key-value pair from the JSON object
                val key = item.keys().next() as String
                // Only the first key from keys() is read. A non-int value throws JSONException, an
                // empty object fails on next(), and a repeated key keeps the later value.
                val value = item.getInt(key)

                // Add to the result map
                result[key] = value
            }

            return result
        }
    }
}
