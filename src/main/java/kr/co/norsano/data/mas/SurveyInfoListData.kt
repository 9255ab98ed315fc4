/*
 * Wraps the list of survey summaries, which starts as an empty mutable list.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class SurveyInfoListData : Serializable{
    var surveyList: MutableList<SurveyInfoEntityData> = mutableListOf()
}
