/*
 * One survey question with its list of SurveyAnswerEntityData answers, empty by default.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class SurveyQuestionWithAnswerEntityData : Serializable {
    var questionId: String = ""
    var questionText: String = ""
    var questionType: String = ""
    var answers: List<SurveyAnswerEntityData> = mutableListOf()
}
