/*
 * Runs the same selection flow as the ParkingLotInfo overload, but takes the code, floor, slot,
 * zone and car point as separate arguments. It writes them onto the stored lot entry, builds a
 * selection with sorted floors and the circle flag fixed to true, stores a deepCopy of it, and
 * opens the detail view. No result is reported, and the call does nothing when parking data is not
 * initialised.
 */
package com.jaldavia.mapsdk

import com.mapbox.geojson.Point
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo

/**
 * 移动部分停车场细节及楼层
 * @param parkingNameCode 停车场code
 * @param selectFloor 楼层名称
 * @param slot 车位号
 * @param zone 区域号
 * @param carPoint 车辆位置坐标
 */
fun JaldaviaMap.setMoveParkingDetailFloor(parkingNameCode:String,selectFloor:String, slot: String, zone: String, carPoint: Point?) {
    if (JaldaviaMap.parkingDataInit) {
        // If the code is absent from parkingIdMappingTable, or the id is absent from the lot list,
        // parkingUserInfo and parkingInfoData both end up null.
        val parkingId = JaldaviaMap.parkingIdMappingTable[parkingNameCode]
        val parkingLotInfo = JaldaviaMap.parkingLotListInfo?.parkingLots?.get(parkingId.toString())
        parkingUserInfo = parkingLotInfo?.let { info ->
            info.setSelectFloor(selectFloor)
            info.parking_slot = slot
            info.parking_zone = zone
            info.carPoint = carPoint
            // The circle flag is forced to true on both the stored entry and the built selection,
            // whatever it held before.
            info.parking_circle = true
            val floorList = sortParkingFloors(info.floor_info)
            ParkingLotInfo.Builder().name_code(info.name_code)
                    .floor_info(floorList)
                    .parking_lot_id(info.parking_lot_id)
                    .parking_lot_name(info.parking_lot_name)
                    .parking_lot_name_en(info.parking_lot_name_en)
                    .select_floor(selectFloor)
                    .coordinates(info.coordinates)
                    .carPoint(carPoint)
                    .parking_slot(slot)
                    .parking_zone(zone)
                    .parking_circle(true)
                    .build()
        }
        parkingInfoData = parkingUserInfo?.deepCopy()
        parkingNeedBoundsUpdate =true
        // This shows the mutated stored entry, not the built copy, and nothing here observes the
        // result of showParkingDetail.
        showParkingDetail(true, parkingLotInfo)
    }
}
