/*
 * Survey answer mapped by Gson, where the four coordinate fields use shorter JSON keys given by
 * SerializedName.
 */
package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName

class SurveyAnswerEntityData {
    var answerId: Int = 0
    var selectedValue: String = ""
    var textInputValue: String = ""
    @SerializedName("endLat")
    var endLatitude: Double = 0.0
    var numericInputValue: Int = 0
    var questionId: Int = 0
    /**
     * A missing JSON key leaves the coordinate at its 0.0 default, not null.
     */
    @SerializedName("startLat")
    var startLatitude: Double = 0.0
    @SerializedName("startLon")
    var startLongitude: Double = 0.0
    @SerializedName("endLon")
    var endLongitude: Double = 0.0
}
