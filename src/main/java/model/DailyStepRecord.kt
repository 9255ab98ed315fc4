package model

/**
 * Steps of one owner on one day (date "yyyy-MM-dd"), either for one hour ("00" to "23") or summed
 * over the day, with the first and last save times that went into it.
 */
data class DailyStepRecord(
    val ownerId: String = "",
    val date: String = "",
    val hour: String = "",
    var count: Long = 0L,
    val startTimestamp: String? = null,
    val endTimestamp: String? = null,
)
