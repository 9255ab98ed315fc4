/*
 * Renders one row of a mileage-step list for an eco challenge: the step's icon, title, reward, a
 * status tag, a swap button and a guide line. Callers use the four-argument bind, which stores the
 * shared challenge data and the cycle flag and then runs the overridden bind. In the overridden
 * bind, a chain of status checks sets two local flags, isSwapping and isSwappable. Those flags
 * then choose the tag colours, whether the swap button is active, and whether the bottom guide is
 * shown. A tap on an active button passes the row's mission step to onSelectMileageSwap.
 */
package com.dorletec.konamoney.screen.eco.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import app.binding.EcoMileageItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.screen.eco.contract.EcoDetailContract
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.formatLongNumber
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.MissionStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.MissionPolicyData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData

class EcoMileageListViewHolder(
    viewGroup: ViewGroup,
    private val onSelectMileageSwap: EcoDetailContract.OnSelectMileageSwap,
) : BaseViewHolder(EcoMileageItemBinding.inflate(LayoutInflater.from(viewGroup.context),
    viewGroup, false)) {
    /**
     * Shared by every row and set only by the four-argument bind; reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var challengeInfoData: UserChallengeInfoData
    /**
     * Chooses the cycle wording for both the title and the guide text; it stays false until the
     * four-argument bind sets it.
     */
    private var isCycle = false

    /**
     * Needs challengeInfoData and isCycle already set, so it should be reached through the
     * four-argument bind rather than called directly by an adapter.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Throws ClassCastException for any other item type; after this cast, item is used as
        // MissionPolicyData for the rest of the method.
        item as MissionPolicyData

        GlideUtil.displayImage(context, item.iconImgUrl, (binding as EcoMileageItemBinding).ivStep)

        (binding as EcoMileageItemBinding).tvStepTitle.text = if (isCycle) {
            // The cycle title fills only the accumulated-mileage goal, not the count.
            String.format(context.getString(R.string.eco_detail_swap_guide1_cycle),
                item.goalAccMileage.formatLongNumber())
        } else {
            // The non-cycle title fills the goal count first and then the mileage goal, in that
            // order.
            String.format(context.getString(R.string.eco_detail_swap_guide1),
                item.goalAccCount.formatLongNumber(), item.goalAccMileage.formatLongNumber())
        }

        (binding as EcoMileageItemBinding).tvStepReward.text =
            String.format(context.getString(R.string.eco_detail_swap_guide2),
                item.goalAmt.formatWonLong())

        // 해당 마일리스 스탭의 미션 리스트
        val missionList =
            challengeInfoData.missions.filter { item.missionStep == it.missionPk.missionStep }

        val missionStepList = challengeInfoData.missionPolicies.sortedBy { it.missionStep }

        // 태그 강조 표시 여부 (교환 완료 또는 챌린지 진행 중)
        var isSwapping = false

        // 교환 가능 상태
        var isSwappable = false

        (binding as EcoMileageItemBinding).tvTag.run {
            // Only the first mission of this step is checked, and the order of the branches is the
            // priority. A CASH_SUCCESS mission shows "complete" even when no deposit exists. A
            // missing deposit then outranks CASH_AVAILABLE, an ended challenge and PLAY.
            if (missionList.isNotEmpty() && missionList.first().status == MissionStatus.CASH_SUCCESS) {
                isSwapping = true
                this.text = this@EcoMileageListViewHolder.context.getString(R.string.eco_detail_tag_swap_complete)
            } else if (challengeInfoData.challenge.depositExistsYn != YnStatus.Y) {
                // 보증금이 없으면 교환 불가(챌린지 종료로 표시)
                this.text = this@EcoMileageListViewHolder.context.getString(R.string.eco_detail_tag_challenge_end)
            } else if (missionList.isNotEmpty() && missionList.first().status == MissionStatus.CASH_AVAILABLE) {
                // 교환 가능.
                this.text = if (missionList.first().expiryPayDt?.let { expiryPayDt ->
                        isExpired(expiryPayDt)
                    } == true) {
                    // If expiryPayDt is at or before currentTime, for example 10:00 against 10:00,
                    // the tag shows "disabled" and isSwappable stays false. A null expiryPayDt
                    // compares as not true, so the row falls through to "available".
                    this@EcoMileageListViewHolder.context.getString(R.string.eco_detail_tag_swap_disalbe)
                } else {
                    isSwappable = true
                    this@EcoMileageListViewHolder.context.getString(R.string.eco_detail_tag_swap_available)
                }
            } else if (isChallengeEnded()) {
                this.text = this@EcoMileageListViewHolder.context.getString(R.string.eco_detail_tag_challenge_end)
            } else if (missionList.isNotEmpty() && missionList.first().status == MissionStatus.PLAY) {
                isSwapping = true
                this.text = this@EcoMileageListViewHolder.context.getString(R.string.eco_detail_tag_challenge)
            } else {
                // An empty mission list ends up here unless the challenge has ended.
                this.text = this@EcoMileageListViewHolder.context.getString(R.string.eco_detail_tag_wait)
            }
        }

        // Completed, in-progress and swappable rows get the step's own colour; every other state
        // gets the grey style in the else branch.
        if (isSwapping || isSwappable) {
            // Steps 1 to 10 each have their own text style and background; any other step value
            // reuses the step 1 colours.
            when (item.missionStep.toInt()) {
                1 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_3dc597_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_123dc597_all_10)
                }
                2 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_195ddd_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_12195ddd_all_10)
                }
                3 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_9d56ff_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_129d56ff_all_10)
                }
                4 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_fa56b0_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_12fa56b0_all_10)
                }
                5 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_fda100_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_12fda100_all_10)
                }
                6 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_ff7430_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_12ff7430_all_10)
                }
                7 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_29c149_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_1229c149_all_10)
                }
                8 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_1cbde8_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_121cbde8_all_10)
                }
                9 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_5237dd_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_125237dd_all_10)
                }
                10 -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_ff356e_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_12ff356e_all_10)
                }
                else -> {
                    (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_3dc597_12B)
                    (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_123dc597_all_10)
                }
            }
        } else {
            (binding as EcoMileageItemBinding).tvTag.applyTextStyle(R.style.f_666666_12B)
            (binding as EcoMileageItemBinding).tvTag.setBackgroundResource(R.drawable.rectangle_12666666_all_10)
        }

        // 교환 버튼
        if (isSwappable) {
            (binding as EcoMileageItemBinding).tvSwapBtn.run {
                this.applyTextStyle(R.style.f_8764ff_13R)
                this.setBackgroundResource(R.drawable.rectangle_1a8764ff_all_18)
                // The listener is set again on every bind because rows are recycled. The lambda
                // captures this bind's item, so a tap reports the step shown at the time of
                // binding.
                this.setOnClickListener {
                    onSelectMileageSwap.selectMileageSwap(item.missionStep)
                }
            }
        } else {
            (binding as EcoMileageItemBinding).tvSwapBtn.run {
                this.applyTextStyle(R.style.f_999999_13R)
                this.setBackgroundResource(R.drawable.rectangle_f2f2f2_all_18)
                // Clearing the listener keeps a recycled row from still firing the swap of a step
                // it showed earlier.
                this.setOnClickListener(null)
            }
        }

        // 교환 가능할 때만 하단 안내 표시
        if (isSwappable) {
            (binding as EcoMileageItemBinding).groupBottomGuide.visibility = View.VISIBLE
        } else {
            (binding as EcoMileageItemBinding).groupBottomGuide.visibility = View.GONE
        }

        // 교환가능기간설정
        (binding as EcoMileageItemBinding).tvGuide.text = if (isCycle) {
            // The guide takes the challenge's limitPeriod in both variants; only the template
            // string differs.
            String.format(context.getString(R.string.eco_detail_swap_guide_cycle),
                challengeInfoData.challenge.limitPeriod)
        } else {
            String.format(context.getString(R.string.eco_detail_swap_guide),
                challengeInfoData.challenge.limitPeriod)
        }
    }

    /**
     * 챌린지 기간 만료가 되었는지 여부 확인
     */
    fun isChallengeEnded(): Boolean {
        // Both timestamps are parsed with the same pattern, and equality counts as ended. With
        // currentTime equal to toDt, this returns true.
        return KonaDateUtil.parseDateTimeMillis(challengeInfoData.currentTime,
            "yyyy-MM-dd'T'HH:mm:ss") >= KonaDateUtil.parseDateTimeMillis(
            challengeInfoData.challenge.toDt, "yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * 보증금 환급 만료일 보다 지났는지 여부
     */
    private fun isExpired(dateTime: String): Boolean {
        // Follows the same rule as isChallengeEnded, but measures currentTime against the given
        // refund expiry time; a time exactly equal to the expiry counts as expired.
        return KonaDateUtil.parseDateTimeMillis(challengeInfoData.currentTime,
            "yyyy-MM-dd'T'HH:mm:ss") >= KonaDateUtil.parseDateTimeMillis(dateTime,
            "yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * This is the entry point for binding a row; it supplies the state that the overridden bind
     * depends on.
     */
    fun bind(
        item: Any,
        position: Int,
        challengeInfoData: UserChallengeInfoData,
        isCycle: Boolean,
    ) {
        // These assignments must happen before the delegation below, because the two-argument bind
        // reads both fields right away.
        this.challengeInfoData = challengeInfoData
        this.isCycle = isCycle
        bind(item, position)
    }

    companion object {
        /**
         * Holds the simple class name, for use as a log tag.
         */
        val TAG: String = EcoMileageListViewHolder::class.java.simpleName
    }
}
