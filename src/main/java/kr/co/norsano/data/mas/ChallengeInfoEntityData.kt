package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields start with a default, so a key absent from the payload leaves "" or 0 here;
 * rewardList alone starts null.
 */
class ChallengeInfoEntityData : Serializable {
    var challengeId = 0 // 챌린지 no
    var title = "" // 챌린지 명
    var description = "" // 챌린지 설명
    @SerializedName("useYn")
    var useYn = "" // 사용 여부
    var applyStartDt = "" // 신청 시작 시간
    var applyEndDt = "" // 신청 종료 시간
    var execStartDt = "" // 챌린지 실행 시작 시간
    var execEndDt = "" // 챌린지 실행 종료 시간
    var execPeriod = "" // 챌린지 실행 기간
    var unit = "" // 시간 단위
    var goalCnt = 0 // 목표 횟수
    var goalMinCnt = 0 // 최소 목표 횟수
    var goalMaxCnt = 0 // 최대 목표 횟수
    var targetType = "" // 이용 제한
    var targetLimitYn = "" // 이용 제한 유무
    var passengerBenefitMaxAmt = 0 // 승객 혜택 최대 금액
    var userId = "" // 작성자
    var rewardCalcMethod = "" // 보상 계산 방법 OCC DMN
    var rewardType = "" // 보상 종류
    var created = ""
    var updated = ""
    /**
     * Stays null, not empty, when the payload has no reward list, so check it before iterating.
     */
    var rewardList: List<ChallengeRewardEntityData>? = null
}
