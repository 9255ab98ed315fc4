package app.parking

/**
 * Each slot type keeps a slot and font color for both styles.
 */
data class ParkingLegendStyleData(
    val slotType: String,
    val name: String,
    val name_en: String,
    val slotColorBasic: String,
    val fontColorBasic: String,
    val slotColorBlack: String,
    val fontColorBlack: String
)
