package com.jaldavia.mapsdk

/**
 * Property names of the parking detail GeoJSON features. A feature carrying true under one of
 * the status headers is drawn by the matching status layer.
 */
object FeatureBase {
    const val HEADER_ISSTATUSPOLYGON = "isStatusPolygon"
    const val HEADER_ISSTATUSLINE = "isStatusLine"
}
