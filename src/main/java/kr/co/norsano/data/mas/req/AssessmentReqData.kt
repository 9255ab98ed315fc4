package kr.co.norsano.data.mas.req

import java.io.Serializable
import java.util.ArrayList

/**
 * Open so AssessmentRequest can extend it. Only contents may be null, and checkFlag starts as "N".
 */
open class AssessmentReqData : Serializable {
    var contents : String? = null         // 평가 의견 (택시기사 평가의 경우에만 필요함)
    var callId : String = ""              // 배차 ID
    var assessment : String = ""          // 호출자의 평가
    var checkFlag = "N"                   // 신고 여부
    var assessmentDetails : List<Int> = ArrayList()           // 평가항목 검색 조건
}
