/*
 * Separates metadata sources from tile sources, each serialized by Gson under its lowercase value
 * string.
 */
package app.map.tile

import com.google.gson.annotations.SerializedName

enum class TileSourceType(val value:String) {
    @SerializedName("metadata")
    METADATA("metadata"),

    @SerializedName("tile")
    TILE("tile"),

    ;
}
