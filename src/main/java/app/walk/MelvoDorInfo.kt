/*
 * Holds walk-challenge details as display strings.
 */
package app.walk

/**
 * All fields are Strings, and the count and mileage defaults already include a unit suffix.
 */
data class MelvoDorInfo(
    var displayName: String = "",
    var conditions: String = "",
    var periodDate: String = "",
    var totalCount: String = "0 걸음",
    var dailyCountLimit: String = "0 걸음",
    var totalMileage: String = "0 M",
    var countPerMileage: String = "",
    var mileagePerCash: String = "",
    var notice: String = ""
)
