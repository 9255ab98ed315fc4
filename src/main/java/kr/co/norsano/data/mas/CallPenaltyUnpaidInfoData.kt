package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * 호출 미납 페널티 정보
 */
class CallPenaltyUnpaidInfoData : Serializable {
    /** 호출 아이디  */
    val callId: String
        get() = field

    /** 호출 미납 페널티 금액  */
    val callPenalty: Int

    /** 호출 미납 페널티 재부과 날짜 및 시간  */
    val callPenaltyDt: String? = null
        get() = field

    /**
     * The call id starts empty and the penalty starts at zero, while callPenaltyDt stays null
     * instead.
     */
    init {
        callId = ""
        callPenalty = 0
    }
}
