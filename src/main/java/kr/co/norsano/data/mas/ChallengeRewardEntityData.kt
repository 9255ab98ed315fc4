package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * One entry of ChallengeInfoEntityData.rewardList, pairing a target count with its reward amount.
 */
class ChallengeRewardEntityData : Serializable {
    var challengeId = 0 // Exec id
    var cnt = 0 // 목표 횟수
    var rewardPolicyId = "" // 보상 정책 id
    var rewardAmt = 0 // 보상 금액
    var rewardDesc = "" // 보상 설명
    var created = ""
    var updated = ""
}
