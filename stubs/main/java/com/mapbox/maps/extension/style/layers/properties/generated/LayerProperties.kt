// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers.properties.generated

/** A property value that is one of a fixed set of style strings. */
interface LayerProperty {
    val value: String
}

enum class Visibility(override val value: String) : LayerProperty {
    VISIBLE("visible"), NONE("none");
}

enum class IconAnchor(override val value: String) : LayerProperty {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right");
}

enum class IconRotationAlignment(override val value: String) : LayerProperty {
    MAP("map"), VIEWPORT("viewport"), AUTO("auto");
}

enum class IconTextFit(override val value: String) : LayerProperty {
    NONE("none"), WIDTH("width"), HEIGHT("height"), BOTH("both");
}

enum class LineCap(override val value: String) : LayerProperty {
    BUTT("butt"), ROUND("round"), SQUARE("square");
}

enum class LineJoin(override val value: String) : LayerProperty {
    BEVEL("bevel"), ROUND("round"), MITER("miter"), NONE("none");
}

enum class SymbolPlacement(override val value: String) : LayerProperty {
    POINT("point"), LINE("line"), LINE_CENTER("line-center");
}

enum class SkyType(override val value: String) : LayerProperty {
    GRADIENT("gradient"), ATMOSPHERE("atmosphere");
}

enum class ProjectionName(override val value: String) : LayerProperty {
    MERCATOR("mercator"), GLOBE("globe");
}
