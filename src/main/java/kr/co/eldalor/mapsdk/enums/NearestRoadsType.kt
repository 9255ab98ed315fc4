/*
 * Road types with lowercase string values that only module code may reassign.
 */
package kr.co.eldalor.mapsdk.enums

enum class NearestRoadsType(value: String) {
    ADDRESS("address"),
    VEHICLE("vehicle"),
    PEDESTRIAN("pedestrian");

    var value: String = value
        internal set
}
