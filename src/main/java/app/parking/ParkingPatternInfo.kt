package app.parking

/**
 * Both maps are keyed by string; one style key can hold several entries.
 */
data class ParkingPatternInfo(
    val image: Map<String, ParkingImageInfo>,
    val style: Map<String, List<ParkingStyleInfo>>
)
