/*
 * Groups mission step items with the challenge status, the converted total and step counts.
 */
package app.walk

import com.dorletec.konawalk.presentation.model.ChallengeStatus

/**
 * Unset values default to an empty list, UNKNOWN status and zero counts.
 */
data class MelvoDorMissionInfo(
    val missionItemList: List<MelvoDorMissionItem> = ArrayList(),
    var challengeStatus: ChallengeStatus = ChallengeStatus.UNKNOWN,
    var convertedTotalAmount: String = "0 원",
    var totalCount: Long = 0L,
    var todayStep: Long = 0
)
