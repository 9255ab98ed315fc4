package com.jaldavia.mapsdk

import com.jaldavia.mapsdk.dataclass.ParkingLotInfo

/**
 * 移动部分停车场细节
 * @param parkingInfo 停车场详情数据
 * @param callback 结果回调
 */
fun JaldaviaMap.setMoveParkingDetailFloor(parkingInfo: ParkingLotInfo, callback: ((Boolean) -> Unit)?) {
    if (JaldaviaMap.parkingDataInit) {
        val parkingCode = parkingInfo.nameCode
        val floor = parkingInfo.selectFloor
        val slot = parkingInfo.parkingSlot
        val zone = parkingInfo.parkingZone
        val carPoint = parkingInfo.carPoint2
        val circle = parkingInfo.parkingCircle
        // A code missing from the mapping table gives a null id, which is then looked up as the
        // key "null".
        val parkingId = JaldaviaMap.parkingIdMappingTable[parkingCode]
        val parkingLotInfoNew = JaldaviaMap.parkingLotListInfo?.parkingLots?.get(parkingId.toString())
        // Here parkingCircle comes from the caller. The built object does not set parking_circle,
        // unlike the code-based overload.
        parkingUserInfo = parkingLotInfoNew?.let { info ->
            info.selectFloor = floor
            info.parkingSlot = slot
            info.parkingZone = zone
            info.carPoint2 = carPoint
            info.parkingCircle = circle
            val floorList = sortParkingFloors(info.floorInfo)
            ParkingLotInfo.Builder().name_code(info.nameCode)
                    .floor_info(floorList)
                    .parking_lot_id(info.parkingLotId)
                    .parking_lot_name(info.parkingLotName)
                    .parking_lot_name_en(info.parkingLotNameEn)
                    .select_floor(floor)
                    .coordinates(info.coordinates2)
                    .carPoint(carPoint)
                    .parking_slot(slot)
                    .parking_zone(zone)
                    .build()
        }
        parkingInfoData = parkingUserInfo?.deepCopy()
        parkingNeedBoundsUpdate =true
        // When parking data is not initialised, the callback is never invoked.
        showParkingDetail(use3D = true, parkingLotInfoNew) { result ->
            callback?.invoke(result)
        }
    }
}
