/*
 * Enumerates the style bundle kinds, each using its lowercase value as its Gson name.
 */
package app.map.tile

import com.google.gson.annotations.SerializedName

enum class StyleBundleType(val value:String) {
    @SerializedName("style")
    STYLE("style"),

    @SerializedName("sprite")
    SPRITE("sprite"),

    @SerializedName("sources")
    SOURCES("sources");
}
