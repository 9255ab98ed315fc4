package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * 호출 비용 정보
 */
class CallFeeData : Serializable {
    /** 호출 비용  */
    val callFee: Int

    /** 호출 비용 아이디  */
    val callFeeId: String
        get() = field

    /**
     * The fee starts at zero and the id starts empty when the response leaves them out.
     */
    init {
        callFee = 0
        callFeeId = ""
    }
}
