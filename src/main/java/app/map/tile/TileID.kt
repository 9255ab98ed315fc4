/*
 * Identifies a tile by zoom, x and y, which Gson serializes as z, x and y.
 */
package app.map.tile

import com.google.gson.annotations.SerializedName

data class TileID(
    @SerializedName("z") private val zoom: Long,
    @SerializedName("x") private val x: Long,
    @SerializedName("y") private val y: Long
)
