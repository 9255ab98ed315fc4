package kr.co.norsano.enums.taxi

/** Where a taxi banner is shown; location is the value the banner request sends. */
enum class TaxiBannerLocation(val location: String) {
    MENU("MENU"),
}
