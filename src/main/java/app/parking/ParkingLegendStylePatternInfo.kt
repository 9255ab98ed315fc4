package app.parking

/**
 * The parking legend styles, keyed by slot type.
 */
class ParkingLegendStylePatternInfo(infos: Map<String, ParkingLegendStyleData>) {
    val patterns: Map<String, ParkingLegendStyleData> = infos
}
