package app.parking

/**
 * Marker, Line, Fill 스타일 정보
 */
data class ParkingStyleInfo(
    val scp: Any?,
    val sw: Double,
    val f: Long?,
    val ms: Any?,
    val ls: Double,
    val fo: Double,
    val lu: String?,
    val m: String? = "",
    val sc: String?,
    val sd: Any?,
    val r: Long = 0,
    val t : Long?,
    val v : Boolean?,
    val lc : String?,
    val so: Double,
    val fc: String?
)
