/*
 * Selects a parking lot from a ParkingLotInfo argument and copies the argument's floor, slot,
 * zone, car point and circle flag onto the stored lot entry. It then builds a fresh ParkingLotInfo
 * with sorted floors as the user's selection and keeps a deepCopy of it. Finally it flags the
 * bounds for update, opens the detail view, and forwards the view's result to the optional
 * callback.
 */
package com.jaldavia.mapsdk

import com.jaldavia.mapsdk.dataclass.ParkingLotInfo

/**
 * 移动部分停车场细节
 * @param parkingInfo 停车场详情数据
 * @param callback 结果回调
 */
fun JaldaviaMap.setMoveParkingDetailFloor(parkingInfo: ParkingLotInfo, callback: ((Boolean) -> Unit)?) {
    if (JaldaviaMap.parkingDataInit) {
        val parkingCode = parkingInfo.name_code
        // The values are read from the argument before the lookup, because they are then written
        // onto the stored entry, which can be a different object from the argument.
        val floor = parkingInfo.getSelectFloor()
        val slot = parkingInfo.parking_slot
        val zone = parkingInfo.parking_zone
        val carPoint = parkingInfo.carPoint
        val circle = parkingInfo.parking_circle
        // The lookup has two steps: first from name code to parking id, then from the id's string
        // form to the entry in the loaded lot list. If no entry is found, the let block is skipped
        // and parkingUserInfo becomes null.
        val parkingId = JaldaviaMap.parkingIdMappingTable[parkingCode]
        val parkingLotInfoNew = JaldaviaMap.parkingLotListInfo?.parkingLots?.get(parkingId.toString())
        // Here parkingCircle comes from the caller and is set on the built object.
        parkingUserInfo = parkingLotInfoNew?.let { info ->
            info.setSelectFloor(floor)
            // These assignments, together with setSelectFloor above, change the stored entry
            // itself, so later readers of parkingLotListInfo see the new values.
            info.parking_slot = slot
            info.parking_zone = zone
            info.carPoint = carPoint
            info.parking_circle = circle
            // The built selection gets its floor list from sortParkingFloors rather than
            // info.floor_info directly.
            val floorList = sortParkingFloors(info.floor_info)
            ParkingLotInfo.Builder().name_code(info.name_code)
                    .floor_info(floorList)
                    .parking_lot_id(info.parking_lot_id)
                    .parking_lot_name(info.parking_lot_name)
                    .parking_lot_name_en(info.parking_lot_name_en)
                    .select_floor(floor)
                    .coordinates(info.coordinates)
                    .carPoint(carPoint)
                    .parking_slot(slot)
                    .parking_zone(zone)
                    .build().also { it.parking_circle = circle }
        }
        // Stores the deepCopy result of the selection, or null when no lot matched.
        parkingInfoData = parkingUserInfo?.deepCopy()
        // The showParkingDetail call below receives the mutated stored entry rather than the built
        // selection, and its result goes straight to callback.
        parkingNeedBoundsUpdate =true
        // When parking data is not initialised, the callback receives false.
        showParkingDetail(true, parkingLotInfoNew) { result ->
            callback?.invoke(result)
        }
    } else {
        callback?.invoke(false)
    }
}
