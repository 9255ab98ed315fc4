package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * Times, elapsed time and penalty default to zero and can only be set inside this class.
 */
class PenaltyFeeData : Serializable {
    // 백엔드에서 만드는 penaltyId
    val penaltyId = ""
    // 콜 ID
    val callId = ""
    // 위약금부과시작
    var applyTimeStart = 0
        private set
    // 위약금부과종료
    var applyTimeEnd = 0
        private set
    // 경과 시간 (배차 시점부터 위약금 발생 시점까지의 시간차)
    var elapsedTime = 0
        private set
    // 위약금금액
    var penalty = 0
        private set
}
