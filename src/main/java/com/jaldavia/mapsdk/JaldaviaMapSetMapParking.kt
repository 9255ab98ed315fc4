/*
 * Turns partial-parking display on or off, but only once parking data is loaded. The work happens
 * inside the getStyle callback, so it runs against the map's style.
 */
package com.jaldavia.mapsdk

/**
 * 设置地图是否显示部分停车场
 * 备注：关闭（false）时，会触发关闭回调、隐藏停车场多边形并复位停车场详情。
 * @param enabled true 显示部分停车场；false 关闭所有部分停车场
 */
fun JaldaviaMap.setMapParking(enabled: Boolean) {
    if (JaldaviaMap.parkingDataInit) {
        mapboxMap.getStyle { style ->
            if (!enabled) {
                // 直接关闭所有：触发回调 + 隐藏多边形 + 复位数据
                parkingDetailListenerCallback?.onParkingAllClosed()
                setParkingPolygonListShow(false)
                resetParkingDetail()
            } else {
                // Enabling does not reset the detail data; it switches the style with false and
                // then reapplies styling using the current parkingListShowFlag.
                switchParkingStyleByPitch(false)
                applyStyleWithFlag(parkingListShowFlag)
            }
        }
    }
}
