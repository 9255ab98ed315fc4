package app.walk

/**
 * No field has a default, so every construction must pass all eleven values. The status flags are
 * separate booleans, so they can combine.
 */
data class MelvoDorMissionItem(
    var step: Long,                 // 단계
    var moveCount: Long,            // 달성 걸음수
    var iconImageUrl: String,             // 기부이미지
    var achievedMileage: Long,      // 누적마일리지
    var rewardCash: Long,           // 리워드 금액
    var isConverted: Boolean,       // 미션 해당 단계에 대한 마일리지 전환 여부
    var isConvertExpire: Boolean,   // 전환 기간에 포함되지 않았는지 여부
    var isStepComplete: Boolean,    // 단계미션 성공
    var isChallengeEnd: Boolean,    // 챌린지 종료
    var isBudgetEnd: Boolean,        // 소진 여부
    var isAutoEnable: Boolean        // 자동기부설정 유무
)
