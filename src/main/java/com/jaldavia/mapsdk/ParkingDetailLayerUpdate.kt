/*
 * Refreshes the parking detail view from new GeoJSON. Inside a getStyle block, it replaces the
 * data in parking_detail_source, swaps the polygon list for the detail layers and sets those
 * layers up. Given lot info, it also toggles the circle layers and the parking label by whether
 * the floors match. Afterward it clears the bounds flag, adds the legend and floor views and
 * reports completion.
 */
package com.jaldavia.mapsdk

import com.google.gson.JsonObject
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.jaldavia.mapsdk.dataclass.ParkingLotInfo

suspend fun JaldaviaMap.updateParkingDetailLayer(
    onComplete: ((Boolean) -> Unit)?,
    parkingDetailGeoJSON: JsonObject,
    parkingInfo: ParkingLotInfo?,
    parkingCircle: Boolean
) {
    // getStyle runs this block at once if the style is loaded, otherwise later; the code after
    // this call does not wait.
    getMapboxMap().getStyle { style ->
        val styleSource =
            style.getSourceAs<GeoJsonSource>("parking_detail_source")
        // Without this source the whole block is skipped.
        if (styleSource != null) {
            style.getSourceAs<GeoJsonSource>("parking_detail_source")?.apply {
                val geoJsonOptions = parkingDetailGeoJSON.toString()
                data(geoJsonOptions)
            }

            this.setParkingPolygonListShow(false)

            this.setParkingDetailShow(true)

            this.addParkingDetailBackgroundFloorLayer(style)

            this.setupParkingDetailPolygonLayer(style)
            this.addParkingDetailLineLayer(style)
            this.setupParkingDetailSymbolLayer(style)
            this.addParkingDetailLabelLayer(style)
            this.addParkingDetailAPTLabelLayer(style)

            // Null lot info skips the circle, visibility and label steps.
            if (parkingInfo != null) {
                // Show parking circle layer if the floor matches
                if (parkingInfo.getSelectFloor() == parkingUserInfo?.getSelectFloor() && parkingCustomFlag && parkingNeedBoundsUpdate) {
                    // This needs matching floors, parkingCustomFlag and parkingNeedBoundsUpdate;
                    // this function clears that last flag to false further down.
                    this.addParkingDetailCircleLayer(
                        style,
                        parkingDetailGeoJSON,
                        parkingUserInfo
                    )
                }

                // Define if we should show the floor (condition)
                val shouldShowFloor =
                    (parkingInfo.getSelectFloor() == parkingUserInfo?.getSelectFloor()
                            && parkingCustomFlag)

                // Hide the icons if the floor does not match
                PARKING_DETAIL_LAYER_CIRCLE.map {
                    // Ids without a layer in the style are passed over; matching floors with the
                    // flag set give VISIBLE, anything else gives NONE.
                    if (style.getLayer(it) != null) {
                        style.getLayer(it)?.apply {
                            visibility(if (shouldShowFloor) Visibility.VISIBLE else Visibility.NONE)

                        }

                    }
                }
                if (parkingCircle) {
                    val parkingCenter =
                        this.getParkingLotCenter(
                            geoJson = parkingDetailGeoJSON,
                            info = parkingUserInfo
                        )
                    // The center comes from parkingUserInfo; if none is found, the label gets null
                    // and is hidden.
                    if (parkingCenter != null) {
                        this.changeParkingLabel(
                            style,
                            parkingCenter,
                            shouldShowFloor
                        )
                    } else {
                        this.changeParkingLabel(
                            style,
                            null,
                            false
                        )
                    }
                }
            }

            this.applyStyleAfterLoad()
            parkingInfoData?.let { this.parkingDetailListenerCallback?.onParkingUpdated(it) }
        }
    }

    // Cleared on every call, even when the source was missing.
    this.parkingNeedBoundsUpdate = false

    this.addParkingLegendView()

    this.addParkingFloorView()
    // Always reports true, whatever the style block did.
    onComplete?.invoke(true)

}
