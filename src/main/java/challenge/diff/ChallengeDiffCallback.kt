package challenge.diff

import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate

import diff.BaseDiffCallback

/**
 * 챌린지정보 공통 diff 콜백
 * - 아이템 식별은 equals, 내용비교는 [EmChallengeInfoDate.challengeId]를 사용
 */
class ChallengeDiffCallback : BaseDiffCallback<EmChallengeInfoDate>() {

    /**
     * Because identity uses full equals, a changed field produces a remove-and-insert rather than
     * an in-place update.
     */
    override fun areItemsTheSame(oldItem: EmChallengeInfoDate, newItem: EmChallengeInfoDate): Boolean = isSameItem(oldItem, newItem)

    override fun areContentsTheSame(oldItem: EmChallengeInfoDate, newItem: EmChallengeInfoDate): Boolean = hasSameChallengeId(oldItem, newItem)

    /**
     * content 비교를 위한 챌린지 ID 값 비교
     */
    fun hasSameChallengeId(oldItem: EmChallengeInfoDate, newItem: EmChallengeInfoDate): Boolean = oldItem.challengeId == newItem.challengeId

    fun isSameItem(oldItem: EmChallengeInfoDate, newItem: EmChallengeInfoDate): Boolean = oldItem == newItem
}
