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
fun JaldaviaMap.setMoveParkingDetailFloor(parkingNameCode:String,selectFloor:String?, slot: String?, zone: String?, carPoint: Point?) {
    if (JaldaviaMap.parkingDataInit) {
        val parkingId = JaldaviaMap.parkingIdMappingTable[parkingNameCode]
        // A code missing from the mapping table gives a null id, which is then looked up as the
        // key "null".
        val parkingLotInfo = JaldaviaMap.parkingLotListInfo?.parkingLots?.get(parkingId.toString())
        // This writes into the cached entry itself before building a new object. It yields null
        // when the lot is not found.
        parkingUserInfo = parkingLotInfo?.let { info ->
            info.selectFloor = selectFloor
            info.parkingSlot = slot
            info.parkingZone = zone
            info.carPoint2 = carPoint
            info.parkingCircle = true
            val floorList = sortParkingFloors(info.floorInfo)
            ParkingLotInfo.Builder().name_code(info.nameCode)
                    .floor_info(floorList)
                    .parking_lot_id(info.parkingLotId)
                    .parking_lot_name(info.parkingLotName)
                    .parking_lot_name_en(info.parkingLotNameEn)
                    .select_floor(selectFloor)
                    .coordinates(info.coordinates2)
                    .carPoint(carPoint)
                    .parking_slot(slot)
                    .parking_zone(zone)
                    .parking_circle(true)
                    .build()
        }
        parkingInfoData = parkingUserInfo?.deepCopy()
        // The bounds flag is set and the draw runs even when the lookup found no lot.
        parkingNeedBoundsUpdate =true
        drawParkingDetailLayer(use3D = true, parkingLotInfo)
    }
}
