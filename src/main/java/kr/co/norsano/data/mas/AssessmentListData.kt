package kr.co.norsano.data.mas

/**
 * 기사 별 리스트
 */
class AssessmentListData {
    /**
     * The list starts empty instead of null when there are no assessments.
     */
    var assessmentList: List<AssessmentData> = arrayListOf()

}
