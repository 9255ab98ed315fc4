/*
 * Holds one parking slot's ids, names, type and floor, its optional outline points, and a center
 * point that has no default and must be given.
 */
package app.parking

import com.mapbox.geojson.Point

data class ParkingLotSlotInfo (
    var slot_id : Int = 0,
    var parking_lot_id : Int = 0,
    var parking_name_code : String = "",
    var parking_lot_name : String = "",
    var slot_type : String = "",
    var floor_name : String = "",
    var coordinates : List<Point>?  = null,
    var centerPoint : Point,
    var control_id : String = ""
)
