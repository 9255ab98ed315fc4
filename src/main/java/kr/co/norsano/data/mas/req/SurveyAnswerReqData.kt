package kr.co.norsano.data.mas.req

import kr.co.norsano.data.mas.SurveyAnswerEntityData

/**
 * Every field has a default, so it builds with no arguments and answers starts empty.
 */
class SurveyAnswerReqData() {

    /**
     * 설문 ID
     */
    var surveyId: String = String.EMPTY

    /**
     * 보내온 아이디
     */
    var userId: String = String.EMPTY

    /**
     * 응답 내용
     */
    var answers: List<SurveyAnswerEntityData> = arrayListOf()

    /**
     * 추천 번호
     */
    var inviteCode: String = String.EMPTY
}
