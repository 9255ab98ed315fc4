/*
 * Holds a slot type's legend labels and its colors for light and dark modes.
 */
package app.parking

data class ParkingLegendStyleData(
    val slotType: String,
    val koLabel: String,
    val defaultLabel: String,
    val bgColor: String,
    val textColor: String,
    val bgColorDark: String,
    val textColorDark: String
)
