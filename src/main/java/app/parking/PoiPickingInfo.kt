/*
 * Holds a picked point of interest's string fields and its coordinates, which is the only field
 * without a default.
 */
package app.parking

import com.mapbox.geojson.Point

data class PoiPickingInfo (
    var poi_id : String = "",
    var sname : String = "",
    var gid : String = "",
    var kind : String = "",
    var rank : String = "",
    var jugi_type : String = "",
    var coordinates: Point,
    var mapName: String = "",
    var searchable : String = ""
)
