/*
 * Converts JSON descriptions into Kotlin maps: one maps each image key to its pixel ratio, width,
 * height and x/y position, and the other maps each layer name to a list of style entries read from
 * short field names. The two parsers share no state and can be called in any order. Each one
 * builds a fresh mutable map and returns it as a read-only type.
 */
package com.jaldavia.mapsdk.extension

import app.parking.ParkingImageInfo
import app.parking.ParkingStyleInfo
import org.json.JSONObject

class ParkingStyleLoad {

    companion object{
        /**
         * Every value under imageObject must be a nested object holding all five integer fields. A
         * missing field throws JSONException, so no partial map is returned. An empty object
         * yields an empty map.
         */
        fun parseParkingImageInfo(imageObject: JSONObject): Map<String, ParkingImageInfo> {
            val imageMap = mutableMapOf<String, ParkingImageInfo>()

            imageObject.keys().forEach { key ->
                val imageInfo = imageObject.getJSONObject(key)
                val pixelRatio = imageInfo.getInt("pixelRatio")
                val width = imageInfo.getInt("width")
                val x = imageInfo.getInt("x")
                val y = imageInfo.getInt("y")
                val height = imageInfo.getInt("height")

                val parkingImageInfo = ParkingImageInfo(pixelRatio, width, x, y, height)
                imageMap[key] = parkingImageInfo
            }

            return imageMap
        }

        fun parseParkingStyleInfo(styleObject: JSONObject): Map<String, List<ParkingStyleInfo>> {
            val allLayers = mutableMapOf<String, List<ParkingStyleInfo>>()

            styleObject.keys().forEach { layerName ->
                val layerArray = styleObject.getJSONArray(layerName)
                val parkingStyleInfo = mutableListOf<ParkingStyleInfo>()

                // Entries keep their array order. An empty array still records the layer, with an
                // empty list.
                for (i in 0 until layerArray.length()) {
                    val styleJson = layerArray.getJSONObject(i)

                    // Fields read with opt or optDouble are optional: a missing opt field becomes
                    // null and a missing numeric field becomes 0.0. Every get call throws on a
                    // missing key, which aborts the whole parse.
                    val scp = styleJson.opt("scp")
                    val sw = styleJson.optDouble("sw", 0.0)
                    val f = styleJson.getLong("f")
                    val ms = styleJson.opt("ms")
                    val ls = styleJson.optDouble("ls", 0.0)
                    val fo = styleJson.optDouble("fo", 0.0)
                    val lu = styleJson.getString("lu")
                    val m = styleJson.getString("m")
                    val sc = styleJson.getString("sc")
                    val sd = styleJson.opt("sd")
                    val r = styleJson.getLong("r")
                    val t = styleJson.getLong("t")
                    val v = styleJson.getBoolean("v")
                    val lc = styleJson.getString("lc")
                    val so = styleJson.optDouble("so", 0.0)
                    val fc = styleJson.getString("fc")

                    // A literal "null" fill colour falls back to transparent
                    val fcColor = if (fc == "null") null else fc

                    val styleInfo = ParkingStyleInfo(
                        scp, sw, f, ms, ls, fo, lu, m, sc, sd, r, t, v, lc, so, fcColor ?: "#00FFFFFF"
                    )

                    parkingStyleInfo.add(styleInfo)
                }

                allLayers[layerName] = parkingStyleInfo
            }

            return allLayers
        }
    }

}
