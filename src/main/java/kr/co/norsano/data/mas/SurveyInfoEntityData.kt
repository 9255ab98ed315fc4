/*
 * Serializable survey summary; Gson fills title, description and targetLimitYn from the keys
 * surveyTitle, surveyDesc and targetType.
 */
package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SurveyInfoEntityData : Serializable{
    var surveyId: String = ""
    @SerializedName("surveyTitle")
    var title: String = ""
    @SerializedName("surveyDesc")
    var description: String = ""
    var applyStartDt: String = ""
    var applyEndDt: String = ""
    /**
     * Stays PASSENGER when the JSON has no target key.
     */
    var target: String = "PASSENGER"
    @SerializedName("targetType")
    var targetLimitYn: String = ""
    var payRewardDt: String = "" // 포인트 지급 날짜
    var userId: String = ""
    var created: String = ""
    var updated: String = ""
}
