/*
 * Holds one parking lot's identity, floor list, outline coordinates, car position and slot
 * details. The selected floor is kept in a private MutableLiveData, reached only through
 * getSelectFloor and setSelectFloor. Builder.build and deepCopy each create a fresh holder seeded
 * with the current floor, so changing the floor on one of those instances never reaches another.
 */
package com.jaldavia.mapsdk.dataclass

import androidx.lifecycle.MutableLiveData
import com.mapbox.geojson.Point

/**
 * _select_floor is a constructor property, so the generated equals, hashCode and copy work on the
 * holder object itself, not on its floor string. copy() therefore shares one holder with the
 * original, while deepCopy does not.
 */
data class ParkingLotInfo(
    var name_code: String = "",
    var floor_info: List<String> = emptyList(),
    var parking_lot_id: Int? = null,
    var parking_lot_name: String? = null,
    var parking_lot_name_en: String? = null,
    private var _select_floor: MutableLiveData<String> = MutableLiveData(""),
    var coordinates: List<Point> = emptyList(),
    var carPoint: Point? = null,
    var parking_slot: String = "",
    var parking_zone: String = "",
    var parking_circle: Boolean? = false
) {

    /**
     * Only the floor holder is recreated. The floor_info, coordinates and carPoint references are
     * passed through, so both instances point at the same list and Point objects.
     */
    fun deepCopy(): ParkingLotInfo = ParkingLotInfo(
        name_code = name_code,
        floor_info = floor_info,
        parking_lot_id = parking_lot_id,
        parking_lot_name = parking_lot_name,
        parking_lot_name_en = parking_lot_name_en,
        _select_floor = MutableLiveData(_select_floor.value ?: ""),
        coordinates = coordinates,
        carPoint = carPoint,
        parking_slot = parking_slot,
        parking_zone = parking_zone,
        parking_circle = parking_circle,
    )

    // Getter for selectFloor
    fun getSelectFloor(): String {
        // A holder with no value reads back as an empty string, matching the default.
        return _select_floor.value ?: ""
    }

    // Setter for selectFloor
    fun setSelectFloor(value: String) {
        // Assigning value goes through LiveData.setValue, which must run on the main thread; on
        // any other thread it throws instead of updating.
        _select_floor.value = value
    }
    /**
     * Each chained setter returns this same Builder, and any field left unset keeps the primary
     * constructor's default.
     */
    class Builder() {
        var name_code: String = ""
        var floor_info: List<String> = emptyList()
        var parking_lot_id: Int? = null
        var parking_lot_name: String? = null
        var parking_lot_name_en: String? = null
        private var _select_floor: MutableLiveData<String> = MutableLiveData("")
        var coordinates: List<Point> = emptyList()
        var carPoint: Point? = null
        var parking_slot: String = ""
        var parking_zone: String = ""
        var parking_circle: Boolean? = false

        fun name_code(name_code: String) = apply { this.name_code = name_code }
        fun floor_info(floor_info: List<String>) = apply { this.floor_info = floor_info }
        fun parking_lot_id(parking_lot_id: Int?) = apply { this.parking_lot_id = parking_lot_id }
        fun parking_lot_name(parking_lot_name: String?) =
            apply { this.parking_lot_name = parking_lot_name }

        fun parking_lot_name_en(parking_lot_name_en: String?) =
            apply { this.parking_lot_name_en = parking_lot_name_en }

        /**
         * Writes into the builder's own holder, so LiveData's main-thread rule applies here too.
         */
        fun select_floor(select_floor: String) = apply { this._select_floor.value = select_floor }
        fun coordinates(coordinates: List<Point>) = apply { this.coordinates = coordinates }
        fun carPoint(carPoint: Point?) = apply { this.carPoint = carPoint }
        fun parking_slot(parking_slot: String) = apply { this.parking_slot = parking_slot }
        fun parking_zone(parking_zone: String) = apply { this.parking_zone = parking_zone }
        /**
         * Takes a non-null Boolean, so the builder can never set parking_circle to null, although
         * the field allows it.
         */
        fun parking_circle(parking_circle: Boolean) = apply { this.parking_circle = parking_circle }

        fun build(): ParkingLotInfo {
            // Each instance gets its own holder, seeded with the builder's current floor, so
            // later select_floor calls do not change instances built earlier.
            return ParkingLotInfo(
                name_code = name_code,
                floor_info = floor_info,
                parking_lot_id = parking_lot_id,
                parking_lot_name = parking_lot_name,
                parking_lot_name_en = parking_lot_name_en,
                _select_floor = MutableLiveData(_select_floor.value ?: ""),
                coordinates = coordinates,
                carPoint = carPoint,
                parking_slot = parking_slot,
                parking_zone = parking_zone,
                parking_circle = parking_circle,
            )
        }
    }
}
