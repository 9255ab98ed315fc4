/*
 * Pairs image entries with lists of style entries, each map keyed by a string.
 */
package app.parking

data class ParkingPatternInfo(
    val images: Map<String, ParkingImageInfo>,
    val styles: Map<String, List<ParkingStyleInfo>>
)
