/*
 * Lists the style resource kinds, each serialized by Gson under the same lowercase string it holds
 * in value.
 */
package app.map.tile

import com.google.gson.annotations.SerializedName

enum class StyleResourceType(val value:String) {
    @SerializedName("style")
    STYLE("style"),

    @SerializedName("sprite")
    SPRITE("sprite"),

    @SerializedName("source")
    SOURCE("source"),

    @SerializedName("tile")
    TILE("tile"),

    @SerializedName("glyphs")
    GLYPHS("glyphs");
}
