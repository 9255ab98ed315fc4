/*
 * Survey header together with its questions and their answers, using the same renamed JSON keys as
 * SurveyInfoEntityData.
 */
package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SurveyInfoQuestionWithAnswerData : Serializable{
    var surveyId: String = ""
    @SerializedName("surveyTitle")
    var title: String = ""
    @SerializedName("surveyDesc")
    var description: String = ""
    /**
     * Each question carries its own answer list, and this list starts empty.
     */
    var questions: MutableList<SurveyQuestionWithAnswerEntityData> = mutableListOf()
    var applyStartDt: String = ""
    var applyEndDt: String = ""
    var target: String = "PASSENGER"
    @SerializedName("targetType")
    var targetLimitYn: String = ""
}
