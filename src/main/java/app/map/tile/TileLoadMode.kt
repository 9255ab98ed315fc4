/*
 * Defines the partial and full tile load modes, each serialized under its lowercase value.
 */
package app.map.tile

import com.google.gson.annotations.SerializedName

enum class TileLoadMode(val value:String) {
    @SerializedName("partial")
    PARTIAL("partial"),

    @SerializedName("full")
    FULL("full"),

    ;
}
