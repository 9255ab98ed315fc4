package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * Amounts and counts default to zero and have private setters, so callers can only read them.
 */
class PassengerUnpaidData : Serializable {
    // 미납자Id
    val targetId = ""
    // 유저 or 보호자
    val target = ""
    // 콜 미납 금액
    var unpaidTotalAmt = 0
        private set
    // 콜 미납 횟수
    var unpaidCount = 0
        private set
    // 위약금 미납 금액
    var unpaidPenaltyTotalAmt = 0
        private set
    // 위약금 미납 횟수
    var unpaidPenaltyCount = 0
        private set
}
