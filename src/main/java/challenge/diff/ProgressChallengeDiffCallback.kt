package challenge.diff

import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData

import diff.BaseDiffCallback

/**
 * 진행 중인 챌린지 diff 콜백
 * - 아이템 식별값은 `challengeId`, 내용비교는 equals 사용
 * - 필드 중 1개라도 달라지면 동등하지 않음으로 판단하여 RecyclerView 애니메이션 동작
 */
class ProgressChallengeDiffCallback : BaseDiffCallback<EmProgressChallengeSimpleData>() {

    /**
     * A matching challengeId with different fields is reported as a change, so DiffUtil rebinds
     * that row instead of removing and inserting it.
     */
    override fun areItemsTheSame(
        oldItem: EmProgressChallengeSimpleData,
        newItem: EmProgressChallengeSimpleData
    ): Boolean {
        return isSameChallengeId(oldItem, newItem)
    }

    override fun areContentsTheSame(
        oldItem: EmProgressChallengeSimpleData,
        newItem: EmProgressChallengeSimpleData
    ): Boolean {
        // The result depends entirely on EmProgressChallengeSimpleData.equals.
        return hasSameContent(oldItem, newItem)
    }

    /**
     * 챌린지 ID를 기반으로 아이템이 동일한지 확인
     * - RecyclerView가 같은 아이템을 추적하는 데 필요
     */
    fun isSameChallengeId(
        oldItem: EmProgressChallengeSimpleData,
        newItem: EmProgressChallengeSimpleData
    ): Boolean = oldItem.challengeId == newItem.challengeId

    /**
     * 아이템 내용 비교 → 하나라도 다르면 false → 리스트 갱신
     */
    fun hasSameContent(
        oldItem: EmProgressChallengeSimpleData,
        newItem: EmProgressChallengeSimpleData
    ): Boolean = oldItem == newItem

}
