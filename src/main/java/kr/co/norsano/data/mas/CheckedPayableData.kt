package kr.co.norsano.data.mas

import java.io.Serializable

// API를 통해 조회한 가승인 상태의 카드와 포인트 승인 결과를 담고 있습니다.
class CheckedPayableData : Serializable {
    /**
     * Every field here is nullable and starts null, so an absent key stays null rather than 0.
     */
    var responseCode // SUCCESS, PARTIAL_SUCCESS
            : String? = null

    var approvalCode // 가 승인번호
            : String? = null

    var nrNumber: String? = null // 네이버페이 결제 번호
    var trAmt // 결제 금액 (카드 포함)
            : Int? = null

    var cardUsedTrPoint // 카드에서 포인트 사용금액
            : Int? = null

    var userUsedTrPoint // 유저가 사용한 포인트 (네이버페이 적립)
            : Int? = null
}
