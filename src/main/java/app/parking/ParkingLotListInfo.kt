package app.parking

import com.jaldavia.mapsdk.dataclass.ParkingLotInfo

/**
 * The parking lots of the parking polygons, keyed by parking lot id (as a string).
 */
class ParkingLotListInfo(list: Map<String, ParkingLotInfo>) {
    val parkingLots: Map<String, ParkingLotInfo> = list
}
