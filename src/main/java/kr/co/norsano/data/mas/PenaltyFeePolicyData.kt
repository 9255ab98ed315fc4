package kr.co.norsano.data.mas

import java.io.Serializable

class PenaltyFeePolicyData : Serializable {
    // 위약금 정책 ID
    val callOptionId = ""
    // 위약금 팝업 문구
    val penaltyPopupDesc = ""
    // 위약금 정책 리스트
    var penaltys : List<CallPenaltyPolicyData>? = null
        /**
         * Stays null until filled, so callers must handle null as well as an empty list.
         */
        private set
}
