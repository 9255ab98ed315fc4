/*
 * Gets the style and snapshotter ready, then takes a map snapshot. When parking info with a name
 * code is given, it loads parking data and fetches that lot's detail GeoJSON for the chosen floor.
 * It draws the detail on the main thread and centres the snapshotter at zoom 19 on the returned
 * point. A second phase on the main thread hides extrusion and parking status layers, can add a
 * marker, and hands the callback to takeSnapshot. Any exception in either phase reports null to
 * the callback and ends the call.
 */
package com.jaldavia.mapsdk

import android.graphics.Bitmap
import android.util.Log
import remote.GeoJsonParser
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo
import com.jaldavia.mapsdk.dataclass.SnapshotMarkerOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun JaldaviaMap.snapshotOnStyleLoaded(
    parkingInfo: ParkingLotInfo?,
    style: Style,
    snapshotter: Snapshotter,
    markerData: SnapshotMarkerOption?,
    callback: (snapshotBitmap: Bitmap?) -> Unit
) {
    // Phase one covers only the parking setup; any failure here reports null before any layer is
    // touched.
    try {
        if (parkingInfo != null) {

            if (parkingInfo.name_code.isNotEmpty()) {


                // The result is tested as a boolean; false ends the call with a null bitmap.
                val parkingGeoJson = loadParkingData()
                if (!parkingGeoJson) {
                    Log.e(JaldaviaMap.TAG, "jaldavia snapshotBitmap initParking Fail")
                    callback.invoke(null)
                    return
                }

                val parkingCode = parkingInfo.name_code

                // An explicit parking_lot_id takes priority; otherwise the name code is looked up
                // in the shared JaldaviaMap.parkingIdMappingTable.
                val parkingIdTmp = (parkingInfo.parking_lot_id
                    ?: JaldaviaMap.parkingIdMappingTable[parkingCode])

                val parkingFloor = parkingInfo.getSelectFloor()
                // The floor is written into the map's shared currentParkingFloor, replacing any
                // earlier value.
                currentParkingFloor = parkingFloor

                val parkingDetailUrl = buildParkingDetailUrl(parkingIdTmp.toString(), parkingFloor)
                // A null parse result is turned into an exception so that the catch below reports
                // null.
                val parkingDetailGeoJson = GeoJsonParser().parse(parkingDetailUrl)
                    ?: throw IllegalStateException("no parking detail GeoJSON from $parkingDetailUrl")
                var parkingCenterPoint: Point? = null

                // Drawing onto the style and moving the snapshotter camera both run on
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    parkingCenterPoint = drawParkingDetail(
                        style = style,
                        info = parkingInfo,
                        `object` = parkingDetailGeoJson
                    )

                    // If drawParkingDetail returns no centre, the snapshotter keeps whatever
                    // camera it already had.
                    if (parkingCenterPoint != null) {
                        val newCameraOption = CameraOptions.Builder()
                            .zoom(19.0)
                            .center(parkingCenterPoint)
                            .build()
                        snapshotter.setCamera(newCameraOption)
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callback.invoke(null)
        return
    }

    try {
        withContext(Dispatchers.Main) {

            // The pitch comes from the live map's camera, not the snapshotter. At a pitch of
            // exactly 0.0, the 3D extrusion layers are hidden.
            val miloLevel = mapboxMap.cameraState.pitch
            if (miloLevel == 0.0) {
                //  hide polygon extrusion layer if camera pitch is 0
                if (style.getLayer("milk_polygon_extrusion") != null) {
                    style.getLayer("milk_polygon_extrusion")?.visibility(
                        Visibility.NONE
                    )
                }
                // hide mapbox 3d building
                if (style.getLayer("mapbox-building-extrusion") != null) {
                    style.getLayer("mapbox-building-extrusion")?.visibility(
                        Visibility.NONE
                    )
                }
            }

            //    hide parking polygon layer
            if (style.getLayer("parking_detail_polygon_status_layer") != null) {
                style.getLayer("parking_detail_polygon_status_layer")?.visibility(
                    Visibility.NONE
                )
            }

            //    hide parking polyline layer
            if (style.getLayer("parking_detail_polyline_status_layer") != null) {
                style.getLayer("parking_detail_polyline_status_layer")?.visibility(
                    Visibility.NONE
                )
            }
            //    hide parking circle layer
            if (style.getLayer("parking_detail_circle_status_layer") != null) {
                style.getLayer("parking_detail_circle_status_layer")?.visibility(
                    Visibility.NONE
                )
            }


            //  add marker to snapshot image if need
            if (markerData != null) {
                addSnapshotMarker(
                    style = style, snapshotMarkerOption = markerData
                )
            }
            // On success, the callback is invoked through takeSnapshot, not here.
            takeSnapshot(callback = callback)
        }


    } catch (e: Exception) {
        // Failures in the layer, marker or snapshot step also report a null bitmap.
        e.printStackTrace()
        callback.invoke(null)
        return
    }
}
