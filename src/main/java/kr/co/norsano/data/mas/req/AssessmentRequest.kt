package kr.co.norsano.data.mas.req

/**
 * 기사평가
 *
 */
class AssessmentRequest : AssessmentReqData() {
    /**
     * Adds only the appraiser fields. Everything else comes from AssessmentReqData.
     */
    var appraiser : String = ""            // 평가자 (CUS_, DRV_ 로 시작해야 함)
    var assessmentType = ""       // 평가 대상(기사, 예약대행)
}
