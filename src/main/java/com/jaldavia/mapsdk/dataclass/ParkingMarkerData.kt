/*
 * Describes one parking marker to be drawn as map layers: its position, slot and zone text, icon
 * bitmap and anchor, owning lot code, floor, and optional placement relative to other layers.
 * Three layer ids are derived from layerId by generateLayerIds. Builder.build calls it after
 * construction, while code using the constructor or copy directly must call it before reading the
 * ids.
 */
package com.jaldavia.mapsdk.dataclass

import android.graphics.Bitmap
import app.parking.ParkingMarkerIds
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

data class ParkingMarkerData(
    var layerId : String = "",
    var point: Point? = null,
    var parking_slot : String = "",
    var parking_zone : String = "",
    var image : Bitmap? = null,
    var iconAllowOverlap : Boolean = true,
    var iconAnchor : IconAnchor = IconAnchor.BOTTOM,
    var parkingNameCode : String = "",
    var floor : String = "",
    var addLayerAbove : String? = null,
    var addLayerBelow : String? = null,
    var addLayerAt : Int? = null,
){

    /**
     * These ids are declared in the class body, so the generated equals, hashCode, toString and
     * copy leave them out; a copy() starts with all three empty.
     */
    var iconLayerId : String = ""
    var lineLayerId : String = ""
     var labelLayerId : String = ""


    /**
     * Each id is layerId, an underscore, then a ParkingMarkerIds constant. For example, layerId
     * "A12" gives iconLayerId "A12_" followed by SOURCE_ID. The ids are not refreshed when layerId
     * changes later, so this must be rerun after any change.
     */
    fun generateLayerIds() {
        iconLayerId = "${this.layerId}_${ParkingMarkerIds.SOURCE_ID}"
        lineLayerId = "${this.layerId}_${ParkingMarkerIds.LAYER_ID}"
        labelLayerId = "${this.layerId}_${ParkingMarkerIds.IMAGE}"
    }


    /**
     * All fields are private, unlike in ParkingLotInfo.Builder, so values can only be supplied
     * through the chained setters.
     */
    class Builder {
        private var layerId: String = ""
        private var point: Point? = null
        private var parking_slot: String = ""
        private var parking_zone: String = ""
        private var image: Bitmap? = null
        private var iconAllowOverlap: Boolean = true
        private var iconAnchor: IconAnchor =IconAnchor.BOTTOM
        private var parkingNameCode: String  = ""
        private var floor: String  = ""
        private var addLayerAbove: String? = null
        private var addLayerBelow: String? = null
        private var addLayerAt: Int? = null

        fun layerId(layerId: String) = apply { this.layerId = layerId }
        /**
         * point stays null unless this is called, even though the setter itself accepts only
         * non-null Points.
         */
        fun point(point: Point) = apply { this.point = point }
        fun parking_slot(parking_slot: String) = apply { this.parking_slot = parking_slot }
        fun parking_zone(parking_zone: String) = apply { this.parking_zone = parking_zone }
        fun image(image: Bitmap?) = apply { this.image = image }
        fun iconAllowOverlap(iconAllowOverlap: Boolean) =
            apply { this.iconAllowOverlap = iconAllowOverlap }

        fun iconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }

        fun parkingNameCode(parkingNameCode: String) =
            apply { this.parkingNameCode = parkingNameCode }

        fun floor(floor : String) = apply { this.floor = floor }

        /**
         * These three setters take non-null values, and any placement never set stays null in the
         * built marker.
         */
        fun addLayerAbove(addLayerAbove: String) = apply { this.addLayerAbove = addLayerAbove }
        fun addLayerBelow(addLayerBelow: String) = apply { this.addLayerBelow = addLayerBelow }
        fun addLayerAt(addLayerAt: Int) = apply { this.addLayerAt = addLayerAt }

        fun build(): ParkingMarkerData {
            val markerData = ParkingMarkerData(
                layerId = layerId,
                point = point,
                parking_slot = parking_slot,
                parking_zone = parking_zone,
                image = image,
                iconAllowOverlap = iconAllowOverlap,
                iconAnchor = iconAnchor,
                parkingNameCode = parkingNameCode,
                floor = floor,
                addLayerAbove = addLayerAbove,
                addLayerBelow = addLayerBelow,
                addLayerAt = addLayerAt
            )
            // Runs after construction because the ids are body properties that the constructor
            // leaves empty.
            markerData.generateLayerIds()
            return markerData
        }
    }


}
